/*
 * Binds the dialog_edit_traveller layout, rooted in a ConstraintLayout, to a Material name field
 * (layout plus edit text) and a PhoneNumberInputField. inflate produces the view tree and passes
 * its root to bind. bind finds the three views by id in field order and either builds the binding
 * or throws a NullPointerException naming the first id it did not find.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.PhoneNumberInputField;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogEditTravellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dialogEditTravellerNameLayout;

  @NonNull
  public final TextInputEditText dialogEditTravellerNameText;

  /**
   * The view under this id must be of this class, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final PhoneNumberInputField dialogEditTravellerPhone;

  private DialogEditTravellerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dialogEditTravellerNameLayout,
      @NonNull TextInputEditText dialogEditTravellerNameText,
      @NonNull PhoneNumberInputField dialogEditTravellerPhone) {
    this.rootView = rootView;
    this.dialogEditTravellerNameLayout = dialogEditTravellerNameLayout;
    this.dialogEditTravellerNameText = dialogEditTravellerNameText;
    this.dialogEditTravellerPhone = dialogEditTravellerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. Attaching is
    // done by the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTravellerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups skip rootView itself, so each id must sit on a descendant of the root.
      id = R.id.dialog_edit_traveller_name_layout;
      TextInputLayout dialogEditTravellerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTravellerNameLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_traveller_name_text;
      TextInputEditText dialogEditTravellerNameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTravellerNameText == null) {
        break missingId;
      }

      id = R.id.dialog_edit_traveller_phone;
      PhoneNumberInputField dialogEditTravellerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTravellerPhone == null) {
        break missingId;
      }

      // The root is cast only after the three lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogEditTravellerBinding((ConstraintLayout) rootView,
          dialogEditTravellerNameLayout, dialogEditTravellerNameText, dialogEditTravellerPhone);
    }
    // With the name layout and text found but the phone field missing, id is
    // R.id.dialog_edit_traveller_phone and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
