/*
 * Binds the fragment_add_password screen: a container, header, description, a password input as a
 * TextInputLayout with its TextInputEditText, and a save button with its progress bar. Both
 * inflate overloads build the view tree from that layout and pass the root to bind, which resolves
 * the seven ids in a fixed order and builds an immutable holder around a ScrollView root. A caller
 * with a root inflated elsewhere can call bind directly. If any id is absent, bind throws a
 * NullPointerException naming the first missing one, so no partly filled binding is returned.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddPasswordBinding implements ViewBinding {
  /**
   * Private and typed ScrollView, which bind guarantees through its cast; reached by callers
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addPasswordContainer;

  @NonNull
  public final TextView addPasswordDescription;

  @NonNull
  public final TextView addPasswordHeader;

  @NonNull
  public final TextInputLayout addPasswordInputLayout;

  @NonNull
  public final TextInputEditText addPasswordInputText;

  @NonNull
  public final Button addPasswordSaveButton;

  @NonNull
  public final ProgressBar addPasswordSaveButtonProgress;

  private FragmentAddPasswordBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addPasswordContainer, @NonNull TextView addPasswordDescription,
      @NonNull TextView addPasswordHeader, @NonNull TextInputLayout addPasswordInputLayout,
      @NonNull TextInputEditText addPasswordInputText, @NonNull Button addPasswordSaveButton,
      @NonNull ProgressBar addPasswordSaveButtonProgress) {
    this.rootView = rootView;
    this.addPasswordContainer = addPasswordContainer;
    this.addPasswordDescription = addPasswordDescription;
    this.addPasswordHeader = addPasswordHeader;
    this.addPasswordInputLayout = addPasswordInputLayout;
    this.addPasswordInputText = addPasswordInputText;
    this.addPasswordSaveButton = addPasswordSaveButton;
    this.addPasswordSaveButtonProgress = addPasswordSaveButtonProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because addView below does the
    // attaching and the parent only supplies layout params here. With a null parent and
    // attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.fragment_add_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_password_container;
      ConstraintLayout addPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordContainer == null) {
        break missingId;
      }

      id = R.id.add_password_description;
      TextView addPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordDescription == null) {
        break missingId;
      }

      id = R.id.add_password_header;
      TextView addPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordHeader == null) {
        break missingId;
      }

      id = R.id.add_password_input_layout;
      // The wrapper and its inner edit text are looked up on their own from the root, so each
      // absence is reported under its own id.
      TextInputLayout addPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.add_password_input_text;
      TextInputEditText addPasswordInputText = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordInputText == null) {
        break missingId;
      }

      id = R.id.add_password_save_button;
      Button addPasswordSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordSaveButton == null) {
        break missingId;
      }

      id = R.id.add_password_save_button_progress;
      // The last lookup, so its id is reported only when the six views before it were all found.
      ProgressBar addPasswordSaveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordSaveButtonProgress == null) {
        break missingId;
      }

      // Runs after every lookup succeeds; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentAddPasswordBinding((ScrollView) rootView, addPasswordContainer,
          addPasswordDescription, addPasswordHeader, addPasswordInputLayout, addPasswordInputText,
          addPasswordSaveButton, addPasswordSaveButtonProgress);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/entry form. If
    // add_password_header and add_password_save_button are both missing, the header check comes
    // first and only its id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
