/*
 * Binds a menu_profile_add_email tree, whose root is a ConstraintLayout, to a Material text field,
 * its enclosing input layout, a save button and a progress bar. inflate creates the tree and
 * passes its root to bind. bind resolves the four ids in order and builds the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first one missing. The root
 * is cast to ConstraintLayout after the lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landavik.R;

/**
 * Holds the views of R.layout.menu_profile_add_email.
 */
public final class MenuProfileAddEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id and not through emailInputLayout, because findChildViewById searches
   * the whole subtree below the root.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final Button saveButton;

  /**
   * Bound separately from saveButton, so the two can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar saveButtonProgress;

  private MenuProfileAddEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull Button saveButton, @NonNull ProgressBar saveButtonProgress) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.menu_profile_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileAddEmailBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.emailEditText;
      // The edit text is checked before its layout, so if both are missing the message names
      // R.id.emailEditText.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // The view with this id must be a Button or a subclass, or the assignment throws
      // ClassCastException.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonProgress;
      ProgressBar saveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonProgress == null) {
        break missingId;
      }

      // All four children are non-null here. The cast of rootView is the last step that can fail.
      return new MenuProfileAddEmailBinding((ConstraintLayout) rootView, emailEditText,
          emailInputLayout, saveButton, saveButtonProgress);
    }
    // Example: if only saveButtonProgress is missing, the three earlier lookups succeed and the
    // message names R.id.saveButtonProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
