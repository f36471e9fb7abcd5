/*
 * Binds the phone_number_input_field layout, whose root is a Material TextInputLayout holding one
 * TextInputEditText. The root doubles as phoneNumberLayout, so only the edit text is looked up by
 * id. bind throws, naming phone_number_text, when that child is absent.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PhoneNumberInputFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Refers to the same TextInputLayout object as rootView.
   */
  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberText;

  private PhoneNumberInputFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull TextInputEditText phoneNumberText) {
    this.rootView = rootView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.phone_number_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputFieldBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException even
    // when phone_number_text would have been found.
    TextInputLayout phoneNumberLayout = (TextInputLayout) rootView;

    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.phone_number_text;
      TextInputEditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      return new PhoneNumberInputFieldBinding((TextInputLayout) rootView, phoneNumberLayout,
          phoneNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
