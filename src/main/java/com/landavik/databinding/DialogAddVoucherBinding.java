/*
 * Binds dialog_add_voucher, whose root is a TextInputLayout wrapping the voucher code's
 * TextInputEditText. bind takes the root by cast and uses it both as rootView and as
 * dialogAddVoucherCodeLayout, then finds the edit text by id. A binding is returned only when that
 * edit text exists; otherwise bind throws a NullPointerException naming its id.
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

public final class DialogAddVoucherBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * The same instance as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final TextInputLayout dialogAddVoucherCodeLayout;

  @NonNull
  public final TextInputEditText dialogAddVoucherCodeText;

  private DialogAddVoucherBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dialogAddVoucherCodeLayout,
      @NonNull TextInputEditText dialogAddVoucherCodeText) {
    this.rootView = rootView;
    this.dialogAddVoucherCodeLayout = dialogAddVoucherCodeLayout;
    this.dialogAddVoucherCodeText = dialogAddVoucherCodeText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextInputLayout itself; attaching happens below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVoucherBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    TextInputLayout dialogAddVoucherCodeLayout;
    int id;
    missingId: {
      // The root is taken by cast, not by lookup, so a root of another type throws
      // ClassCastException here before the edit text is searched for.
      dialogAddVoucherCodeLayout = (TextInputLayout) rootView;
      id = R.id.dialog_add_voucher_code_text;
      TextInputEditText dialogAddVoucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddVoucherCodeText == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and dialogAddVoucherCodeLayout.
      return new DialogAddVoucherBinding(dialogAddVoucherCodeLayout, dialogAddVoucherCodeLayout,
          dialogAddVoucherCodeText);
    }
    // Reached only when the edit-text lookup failed, so the message always names
    // dialog_add_voucher_code_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
