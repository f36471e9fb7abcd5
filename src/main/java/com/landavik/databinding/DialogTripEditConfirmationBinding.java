/*
 * Binds a dialog_trip_edit_confirmation view tree to three of its descendants. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the ids one by one and either
 * builds the binding or throws on the first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of the dialog_trip_edit_confirmation layout.
 */
public final class DialogTripEditConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as a plain View, unlike text and editButton. Only View methods are available through
   * this field, whatever the actual widget is.
   */
  @NonNull
  public final View additionalText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView editButton;

  private DialogTripEditConfirmationBinding(@NonNull View rootView, @NonNull View additionalText, @NonNull TextView text, @NonNull TextView editButton) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.text = text;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripEditConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: there is no parent for layout parameters and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripEditConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_trip_edit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripEditConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.additionalText;
      // A null here means no descendant of rootView has this id, and control leaves the block with
      // id already set for the message.
      View additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.editButton;
      // editButton is typed as a TextView, so the view with this id must be a TextView or a
      // subclass of it, or the assignment throws ClassCastException.
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      return new DialogTripEditConfirmationBinding(rootView, additionalText, text, editButton);
    }
    // Example: if additionalText is found but text is not, the message names R.id.text, and
    // editButton is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
