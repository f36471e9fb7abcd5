/*
 * Binds the dialog_email_receipt layout, whose root is itself a TextInputLayout wrapping one
 * TextInputEditText; inflate builds the view tree and bind checks for the single text child before
 * creating the instance.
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

/**
 * @noinspection ALL
 */
public final class DialogEmailReceiptBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Refers to the same object as rootView, exposed a second time under the layout's name.
   */
  @NonNull
  public final TextInputLayout dialogEmailLayout;

  @NonNull
  public final TextInputEditText dialogEmailText;

  private DialogEmailReceiptBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dialogEmailLayout, @NonNull TextInputEditText dialogEmailText) {
    this.rootView = rootView;
    this.dialogEmailLayout = dialogEmailLayout;
    this.dialogEmailText = dialogEmailText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a parent, if given, only informs layout parameters; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_email_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailReceiptBinding bind(@NonNull View rootView) {
    // Taken by cast rather than by lookup because the root itself is the email layout; a root of
    // any other class throws ClassCastException here, before any id check.
    TextInputLayout dialogEmailLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.dialog_email_text;
      // The only child lookup; if it returns null, id still names it when the labelled block
      // exits, and the exception below reports it.
      TextInputEditText dialogEmailText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailText == null) {
        break missingId;
      }

      return new DialogEmailReceiptBinding((TextInputLayout) rootView, dialogEmailLayout,
          dialogEmailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
