/*
 * Binds the fragment_add_email screen: a container, header, description, logo, an email input made
 * of a TextInputLayout and its TextInputEditText, and a save button with its progress bar. The
 * inflate overloads build the tree from that layout and pass its root to bind, which resolves the
 * eight ids in order and wraps them around a ScrollView root. The input wrapper and its edit text
 * are stored as separate fields, so callers can reach the entered text and the wrapper's own
 * properties without walking the hierarchy. Any missing id makes bind throw with that id's
 * resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentAddEmailBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that type; callers read it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addEmailContainer;

  @NonNull
  public final TextView addEmailDescription;

  @NonNull
  public final TextView addEmailHeader;

  @NonNull
  public final TextInputLayout addEmailInputLayout;

  @NonNull
  public final TextInputEditText addEmailInputText;

  @NonNull
  public final ImageView addEmailLogo;

  @NonNull
  public final Button addEmailSaveButton;

  @NonNull
  public final ProgressBar addEmailSaveButtonProgress;

  private FragmentAddEmailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addEmailContainer, @NonNull TextView addEmailDescription,
      @NonNull TextView addEmailHeader, @NonNull TextInputLayout addEmailInputLayout,
      @NonNull TextInputEditText addEmailInputText, @NonNull ImageView addEmailLogo,
      @NonNull Button addEmailSaveButton, @NonNull ProgressBar addEmailSaveButtonProgress) {
    this.rootView = rootView;
    this.addEmailContainer = addEmailContainer;
    this.addEmailDescription = addEmailDescription;
    this.addEmailHeader = addEmailHeader;
    this.addEmailInputLayout = addEmailInputLayout;
    this.addEmailInputText = addEmailInputText;
    this.addEmailLogo = addEmailLogo;
    this.addEmailSaveButton = addEmailSaveButton;
    this.addEmailSaveButtonProgress = addEmailSaveButtonProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is left to addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.add_email_container;
      ConstraintLayout addEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (addEmailContainer == null) {
        break missingId;
      }

      id = R.id.add_email_description;
      TextView addEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (addEmailDescription == null) {
        break missingId;
      }

      id = R.id.add_email_header;
      TextView addEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (addEmailHeader == null) {
        break missingId;
      }

      id = R.id.add_email_input_layout;
      // The wrapper and the edit text inside it are found separately from the root, so either one
      // missing is reported under its own id.
      TextInputLayout addEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.add_email_input_text;
      // Declared as TextInputEditText, so a plain EditText under this id fails with
      // ClassCastException at this assignment.
      TextInputEditText addEmailInputText = ViewBindings.findChildViewById(rootView, id);
      if (addEmailInputText == null) {
        break missingId;
      }

      id = R.id.add_email_logo;
      ImageView addEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (addEmailLogo == null) {
        break missingId;
      }

      id = R.id.add_email_save_button;
      Button addEmailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailSaveButton == null) {
        break missingId;
      }

      id = R.id.add_email_save_button_progress;
      // The save button and its progress bar are bound separately, so callers can toggle each one
      // on its own.
      ProgressBar addEmailSaveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (addEmailSaveButtonProgress == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the ScrollView cast still throws
      // ClassCastException for a root of another type.
      return new FragmentAddEmailBinding((ScrollView) rootView, addEmailContainer,
          addEmailDescription, addEmailHeader, addEmailInputLayout, addEmailInputText, addEmailLogo,
          addEmailSaveButton, addEmailSaveButtonProgress);
    }
    // id holds the lookup that failed first. For example, a layout missing only add_email_logo
    // passes five checks, breaks on the sixth, and reports the logo id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
