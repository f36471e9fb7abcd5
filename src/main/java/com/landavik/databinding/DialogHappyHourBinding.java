/*
 * Binds the dialog_happy_hour layout: a ConstraintLayout holding a title, a description and a
 * button. bind looks up the three children by id in the order button, description, title, and
 * throws NullPointerException naming the first one absent. The container field is simply the root
 * itself. inflate calls bind on the freshly inflated tree, so callers get either a complete
 * binding or an exception.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * @noinspection ALL
 */
public final class DialogHappyHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogHappyHourButton;

  /**
   * Same object as rootView; the root layout is exposed under this name.
   */
  @NonNull
  public final ConstraintLayout dialogHappyHourContainer;

  @NonNull
  public final TextView dialogHappyHourDescription;

  @NonNull
  public final TextView dialogHappyHourTitle;

  private DialogHappyHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogHappyHourButton, @NonNull ConstraintLayout dialogHappyHourContainer,
      @NonNull TextView dialogHappyHourDescription, @NonNull TextView dialogHappyHourTitle) {
    this.rootView = rootView;
    this.dialogHappyHourButton = dialogHappyHourButton;
    this.dialogHappyHourContainer = dialogHappyHourContainer;
    this.dialogHappyHourDescription = dialogHappyHourDescription;
    this.dialogHappyHourTitle = dialogHappyHourTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHappyHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHappyHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_happy_hour, parent, false);
    // A non-null parent is required here; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHappyHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_happy_hour_button;
      Button dialogHappyHourButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogHappyHourButton == null) {
        break missingId;
      }

      // Taken from the root by cast, between two lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only after the button has been found.
      ConstraintLayout dialogHappyHourContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_happy_hour_description;
      TextView dialogHappyHourDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogHappyHourDescription == null) {
        break missingId;
      }

      id = R.id.dialog_happy_hour_title;
      TextView dialogHappyHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHappyHourTitle == null) {
        break missingId;
      }

      // rootView is cast once more for the root field; both casts act on the same object, so they
      // succeed or fail together.
      return new DialogHappyHourBinding((ConstraintLayout) rootView, dialogHappyHourButton,
          dialogHappyHourContainer, dialogHappyHourDescription, dialogHappyHourTitle);
    }
    // id still holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
