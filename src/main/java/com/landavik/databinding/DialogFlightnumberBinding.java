/*
 * Gives typed access to the dialog_flightnumber layout, a TextInputLayout root that contains one
 * TextInputEditText. Both inflate overloads end in bind, which creates the instance only after the
 * text field is found by id.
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
public final class DialogFlightnumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Identical reference to rootView: the layout's root is this field wrapper itself.
   */
  @NonNull
  public final TextInputLayout dialogFlightnumberLayout;

  @NonNull
  public final TextInputEditText dialogFlightnumberText;

  private DialogFlightnumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dialogFlightnumberLayout,
      @NonNull TextInputEditText dialogFlightnumberText) {
    this.rootView = rootView;
    this.dialogFlightnumberLayout = dialogFlightnumberLayout;
    this.dialogFlightnumberText = dialogFlightnumberText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlightnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no parent layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation instead of by the inflater, so the returned view is the
    // layout's own root; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_flightnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightnumberBinding bind(@NonNull View rootView) {
    // This cast runs before the id lookup, so a root of the wrong class fails with
    // ClassCastException instead of the missing-view error.
    TextInputLayout dialogFlightnumberLayout = (TextInputLayout) rootView;

    int id;
    missingId: {
      id = R.id.dialog_flightnumber_text;
      TextInputEditText dialogFlightnumberText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlightnumberText == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as the layout field.
      return new DialogFlightnumberBinding((TextInputLayout) rootView, dialogFlightnumberLayout,
          dialogFlightnumberText);
    }
    // The lookup failed: id holds the text field's id, which is turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
