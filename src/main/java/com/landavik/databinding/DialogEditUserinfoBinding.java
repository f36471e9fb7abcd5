/*
 * Holds typed references to the views of the dialog_edit_userinfo layout under a ConstraintLayout
 * root: name, email and password fields, each as a TextInputLayout wrapper plus its
 * TextInputEditText, and a PhoneNumberInputField. Both inflate overloads end in bind, which
 * resolves every child by resource id and passes them to the private constructor. An instance
 * therefore exists only once all seven views have been found. Callers read the public fields
 * directly and hand getRoot to whatever hosts the dialog.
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

/**
 * @noinspection ALL
 */
public final class DialogEditUserinfoBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; a layout with another root
   * class fails that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dialogEditUserinfoEmailLayout;

  @NonNull
  public final TextInputEditText dialogEditUserinfoEmailText;

  @NonNull
  public final TextInputLayout dialogEditUserinfoNameLayout;

  @NonNull
  public final TextInputEditText dialogEditUserinfoNameText;

  @NonNull
  public final TextInputLayout dialogEditUserinfoPasswordLayout;

  @NonNull
  public final TextInputEditText dialogEditUserinfoPasswordText;

  @NonNull
  public final PhoneNumberInputField dialogEditUserinfoPhone;

  private DialogEditUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dialogEditUserinfoEmailLayout,
      @NonNull TextInputEditText dialogEditUserinfoEmailText,
      @NonNull TextInputLayout dialogEditUserinfoNameLayout,
      @NonNull TextInputEditText dialogEditUserinfoNameText,
      @NonNull TextInputLayout dialogEditUserinfoPasswordLayout,
      @NonNull TextInputEditText dialogEditUserinfoPasswordText,
      @NonNull PhoneNumberInputField dialogEditUserinfoPhone) {
    this.rootView = rootView;
    this.dialogEditUserinfoEmailLayout = dialogEditUserinfoEmailLayout;
    this.dialogEditUserinfoEmailText = dialogEditUserinfoEmailText;
    this.dialogEditUserinfoNameLayout = dialogEditUserinfoNameLayout;
    this.dialogEditUserinfoNameText = dialogEditUserinfoNameText;
    this.dialogEditUserinfoPasswordLayout = dialogEditUserinfoPasswordLayout;
    this.dialogEditUserinfoPasswordText = dialogEditUserinfoPasswordText;
    this.dialogEditUserinfoPhone = dialogEditUserinfoPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the hierarchy detached, with no parent to supply layout parameters; the caller
    // attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a parent only supplies layout parameters. With
    // attachToRoot true, LayoutInflater would return the parent instead of the layout's own root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_edit_userinfo, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserinfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; a labelled break leaves the block with id still
    // naming the view that was not found, which the error message below reports.
    int id;
    // Lookups run in field order and stop at the first absent view, so only that id is reported
    // even when several are missing.
    missingId: {
      id = R.id.dialog_edit_userinfo_email_layout;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this id but another class raises ClassCastException rather than the missing-view error.
      TextInputLayout dialogEditUserinfoEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoEmailLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_email_text;
      TextInputEditText dialogEditUserinfoEmailText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoEmailText == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_name_layout;
      TextInputLayout dialogEditUserinfoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoNameLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_name_text;
      TextInputEditText dialogEditUserinfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoNameText == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_password_layout;
      TextInputLayout dialogEditUserinfoPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoPasswordLayout == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_password_text;
      TextInputEditText dialogEditUserinfoPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoPasswordText == null) {
        break missingId;
      }

      id = R.id.dialog_edit_userinfo_phone;
      PhoneNumberInputField dialogEditUserinfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditUserinfoPhone == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new DialogEditUserinfoBinding((ConstraintLayout) rootView,
          dialogEditUserinfoEmailLayout, dialogEditUserinfoEmailText, dialogEditUserinfoNameLayout,
          dialogEditUserinfoNameText, dialogEditUserinfoPasswordLayout, dialogEditUserinfoPasswordText,
          dialogEditUserinfoPhone);
    }
    // Turns the numeric id into its full resource name (package:type/entry) for the message;
    // getResourceName throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
