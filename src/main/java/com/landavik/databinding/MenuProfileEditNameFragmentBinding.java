/*
 * Gives typed access to the name edit screen's views: the error text, name field, save button and
 * progress bar under a root ConstraintLayout. The inflate overloads inflate the layout detached,
 * attach it only when asked, and pass the root to bind. bind finds each child by id and builds the
 * binding only once all four exist. A binding's fields are final and point at the views found at
 * bind time.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of R.layout.menu_profile_edit_name_fragment.
 */
public final class MenuProfileEditNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ProgressBar sendButtonProgress;

  private MenuProfileEditNameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull EditText nameEditText, @NonNull Button saveButton,
      @NonNull ProgressBar sendButtonProgress) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
    this.sendButtonProgress = sendButtonProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent-derived layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_profile_edit_name_fragment, parent, false);
    // The root is added only after it was inflated detached, so attachToParent set to true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditNameFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out of the block. If
    // saveButton and sendButtonProgress are both absent, the message names saveButton.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sendButtonProgress;
      ProgressBar sendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonProgress == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MenuProfileEditNameFragmentBinding((ConstraintLayout) rootView, errorText,
          nameEditText, saveButton, sendButtonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
