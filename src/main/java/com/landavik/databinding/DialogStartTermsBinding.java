/*
 * Binds the start-terms dialog layout, a LinearLayout root holding an accept button and a message
 * text. bind finds both by id in order and returns the holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogStartTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startTermsDialogAcceptButton;

  @NonNull
  public final TextView startTermsDialogMessage;

  private DialogStartTermsBinding(@NonNull LinearLayout rootView,
      @NonNull Button startTermsDialogAcceptButton, @NonNull TextView startTermsDialogMessage) {
    this.rootView = rootView;
    this.startTermsDialogAcceptButton = startTermsDialogAcceptButton;
    this.startTermsDialogMessage = startTermsDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is attached by hand below, so bind gets the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_start_terms, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartTermsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // If the accept button is missing, the message is never searched and the exception names
    // start_terms_dialog_accept_button. The message's id is reported only when the button exists.
    missingId: {
      id = R.id.start_terms_dialog_accept_button;
      Button startTermsDialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (startTermsDialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.start_terms_dialog_message;
      TextView startTermsDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (startTermsDialogMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after both lookups pass.
      return new DialogStartTermsBinding((LinearLayout) rootView, startTermsDialogAcceptButton,
          startTermsDialogMessage);
    }
    // Resolves the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
