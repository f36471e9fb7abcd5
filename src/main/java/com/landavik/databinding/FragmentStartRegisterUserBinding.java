/*
 * Binds the fragment_start_register_user layout, a ScrollView holding eleven required children.
 * Among them are name and password inputs with their layouts, a PhoneNumberInputField, a terms
 * check box, and a button paired with a progress bar. inflate builds the tree and passes its root
 * to bind, which resolves each child by ID in field order. bind calls the private constructor only
 * after all eleven are found. Every binding therefore holds a full set of non-null views, and a
 * layout missing any of them fails at bind time with a NullPointerException that names the ID.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.PhoneNumberInputField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStartRegisterUserBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated root to ScrollView, throwing
   * ClassCastException if the layout's top element differs.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field below comes from a lookup that bind has already verified, so callers
   * can use them without null checks.
   */
  @NonNull
  public final TextView startRegisterUserEnteredEmail;

  @NonNull
  public final TextView startRegisterUserHeader;

  @NonNull
  public final TextInputLayout startRegisterUserNameLayout;

  @NonNull
  public final TextInputEditText startRegisterUserNameText;

  @NonNull
  public final Button startRegisterUserNextButton;

  @NonNull
  public final ProgressBar startRegisterUserNextButtonProgress;

  @NonNull
  public final TextInputLayout startRegisterUserPasswordLayout;

  @NonNull
  public final TextInputEditText startRegisterUserPasswordText;

  @NonNull
  public final PhoneNumberInputField startRegisterUserPhone;

  @NonNull
  public final TextView startRegisterUserTerms;

  @NonNull
  public final CheckBox startRegisterUserTermsCheckbox;

  /**
   * Assigns without checks; bind is its only caller and has already rejected nulls.
   */
  private FragmentStartRegisterUserBinding(@NonNull ScrollView rootView,
      @NonNull TextView startRegisterUserEnteredEmail,
      @NonNull TextView startRegisterUserHeader,
      @NonNull TextInputLayout startRegisterUserNameLayout,
      @NonNull TextInputEditText startRegisterUserNameText,
      @NonNull Button startRegisterUserNextButton,
      @NonNull ProgressBar startRegisterUserNextButtonProgress,
      @NonNull TextInputLayout startRegisterUserPasswordLayout,
      @NonNull TextInputEditText startRegisterUserPasswordText,
      @NonNull PhoneNumberInputField startRegisterUserPhone, @NonNull TextView startRegisterUserTerms,
      @NonNull CheckBox startRegisterUserTermsCheckbox) {
    this.rootView = rootView;
    this.startRegisterUserEnteredEmail = startRegisterUserEnteredEmail;
    this.startRegisterUserHeader = startRegisterUserHeader;
    this.startRegisterUserNameLayout = startRegisterUserNameLayout;
    this.startRegisterUserNameText = startRegisterUserNameText;
    this.startRegisterUserNextButton = startRegisterUserNextButton;
    this.startRegisterUserNextButtonProgress = startRegisterUserNextButtonProgress;
    this.startRegisterUserPasswordLayout = startRegisterUserPasswordLayout;
    this.startRegisterUserPasswordText = startRegisterUserPasswordText;
    this.startRegisterUserPhone = startRegisterUserPhone;
    this.startRegisterUserTerms = startRegisterUserTerms;
    this.startRegisterUserTermsCheckbox = startRegisterUserTermsCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself for bind. Attaching is left
    // to addView, which throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_start_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartRegisterUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is declared outside the block so that after a break it still holds the failed lookup's ID
    // for the message below. With eleven lookups in sequence, only the first absent view is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.start_register_user_entered_email;
      TextView startRegisterUserEnteredEmail = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserEnteredEmail == null) {
        break missingId;
      }

      id = R.id.start_register_user_header;
      TextView startRegisterUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserHeader == null) {
        break missingId;
      }

      id = R.id.start_register_user_name_layout;
      TextInputLayout startRegisterUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserNameLayout == null) {
        break missingId;
      }

      id = R.id.start_register_user_name_text;
      TextInputEditText startRegisterUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserNameText == null) {
        break missingId;
      }

      id = R.id.start_register_user_next_button;
      Button startRegisterUserNextButton = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserNextButton == null) {
        break missingId;
      }

      id = R.id.start_register_user_next_button_progress;
      ProgressBar startRegisterUserNextButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserNextButtonProgress == null) {
        break missingId;
      }

      id = R.id.start_register_user_password_layout;
      TextInputLayout startRegisterUserPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserPasswordLayout == null) {
        break missingId;
      }

      id = R.id.start_register_user_password_text;
      TextInputEditText startRegisterUserPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserPasswordText == null) {
        break missingId;
      }

      // Found by the same generic lookup, but the assignment to PhoneNumberInputField means a
      // layout placing another view class under this ID throws ClassCastException here, not the
      // missing-view error.
      id = R.id.start_register_user_phone;
      PhoneNumberInputField startRegisterUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserPhone == null) {
        break missingId;
      }

      id = R.id.start_register_user_terms;
      TextView startRegisterUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserTerms == null) {
        break missingId;
      }

      // Last of the eleven lookups; a missing checkbox is reported only if every earlier view was
      // present.
      id = R.id.start_register_user_terms_checkbox;
      CheckBox startRegisterUserTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (startRegisterUserTermsCheckbox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new FragmentStartRegisterUserBinding((ScrollView) rootView,
          startRegisterUserEnteredEmail, startRegisterUserHeader, startRegisterUserNameLayout,
          startRegisterUserNameText, startRegisterUserNextButton,
          startRegisterUserNextButtonProgress, startRegisterUserPasswordLayout,
          startRegisterUserPasswordText, startRegisterUserPhone, startRegisterUserTerms,
          startRegisterUserTermsCheckbox);
    }
    // Maps the numeric ID to its package:type/entry name. For example, an absent checkbox yields a
    // message ending in id/start_register_user_terms_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
