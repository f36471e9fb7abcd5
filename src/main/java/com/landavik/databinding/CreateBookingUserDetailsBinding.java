/*
 * Wraps the create_booking_user_details layout so callers reach its eight named child views
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds every child by id and only then calls the private constructor,
 * so an instance exists only when all children were found. Callers that already hold an inflated
 * tree can call bind directly. getRoot returns the ScrollView at the top of the tree, which is
 * what a caller must add to a container when it did not ask inflate to attach it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.PhoneNumberInputField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateBookingUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createBookingUserDetailsDescription;

  @NonNull
  public final TextView createBookingUserDetailsHeader;

  @NonNull
  public final TextInputLayout createBookingUserDetailsNameLayout;

  @NonNull
  public final TextInputEditText createBookingUserDetailsNameText;

  /**
   * A custom input view from the app's own package; a view of another type under this id fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final PhoneNumberInputField createBookingUserDetailsPhone;

  @NonNull
  public final Button createBookingUserDetailsSaveButton;

  @NonNull
  public final ProgressBar createBookingUserDetailsSaveButtonProgress;

  @NonNull
  public final TextView createBookingUserDetailsSignIn;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private CreateBookingUserDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView createBookingUserDetailsDescription,
      @NonNull TextView createBookingUserDetailsHeader,
      @NonNull TextInputLayout createBookingUserDetailsNameLayout,
      @NonNull TextInputEditText createBookingUserDetailsNameText,
      @NonNull PhoneNumberInputField createBookingUserDetailsPhone,
      @NonNull Button createBookingUserDetailsSaveButton,
      @NonNull ProgressBar createBookingUserDetailsSaveButtonProgress,
      @NonNull TextView createBookingUserDetailsSignIn) {
    this.rootView = rootView;
    this.createBookingUserDetailsDescription = createBookingUserDetailsDescription;
    this.createBookingUserDetailsHeader = createBookingUserDetailsHeader;
    this.createBookingUserDetailsNameLayout = createBookingUserDetailsNameLayout;
    this.createBookingUserDetailsNameText = createBookingUserDetailsNameText;
    this.createBookingUserDetailsPhone = createBookingUserDetailsPhone;
    this.createBookingUserDetailsSaveButton = createBookingUserDetailsSaveButton;
    this.createBookingUserDetailsSaveButtonProgress = createBookingUserDetailsSaveButtonProgress;
    this.createBookingUserDetailsSignIn = createBookingUserDetailsSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same object that was passed to bind, cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static CreateBookingUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBookingUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done separately below so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.create_booking_user_details, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws here, after the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CreateBookingUserDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // skipping the return and falling through to the throw. Checks run in field order, so if both
    // the header and the sign-in view are absent, the header check breaks first and only the
    // header id is reported.
    missingId: {
      id = R.id.create_booking_user_details_description;
      TextView createBookingUserDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsDescription == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_header;
      TextView createBookingUserDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsHeader == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_name_layout;
      TextInputLayout createBookingUserDetailsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsNameLayout == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_name_text;
      TextInputEditText createBookingUserDetailsNameText = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsNameText == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_phone;
      PhoneNumberInputField createBookingUserDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsPhone == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_save_button;
      Button createBookingUserDetailsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsSaveButton == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_save_button_progress;
      ProgressBar createBookingUserDetailsSaveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsSaveButtonProgress == null) {
        break missingId;
      }

      id = R.id.create_booking_user_details_sign_in;
      TextView createBookingUserDetailsSignIn = ViewBindings.findChildViewById(rootView, id);
      if (createBookingUserDetailsSignIn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException, not
      // the missing-view message, if the layout's root is not a ScrollView.
      return new CreateBookingUserDetailsBinding((ScrollView) rootView,
          createBookingUserDetailsDescription, createBookingUserDetailsHeader,
          createBookingUserDetailsNameLayout, createBookingUserDetailsNameText,
          createBookingUserDetailsPhone, createBookingUserDetailsSaveButton,
          createBookingUserDetailsSaveButtonProgress, createBookingUserDetailsSignIn);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact view
    // whose lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
