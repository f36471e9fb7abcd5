/*
 * Binds the dialog_select_streetnumber layout, whose root is a Material TextInputLayout that is
 * also exposed as selectStreetnumberLayout. bind casts the root and looks up its one required
 * child, the TextInputEditText. It throws a NullPointerException with that child's resource name
 * if the child is absent. Only one lookup is needed, so no labeled block is used.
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

public final class DialogSelectStreetnumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout selectStreetnumberLayout;

  @NonNull
  public final TextInputEditText selectStreetnumberText;

  private DialogSelectStreetnumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout selectStreetnumberLayout,
      @NonNull TextInputEditText selectStreetnumberText) {
    this.rootView = rootView;
    this.selectStreetnumberLayout = selectStreetnumberLayout;
    this.selectStreetnumberText = selectStreetnumberText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStreetnumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStreetnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the TextInputLayout root. Attaching is done by
    // hand only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_streetnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStreetnumberBinding bind(@NonNull View rootView) {
    // The root itself serves as the layout field; the cast throws ClassCastException if the root
    // is another type.
    TextInputLayout selectStreetnumberLayout = (TextInputLayout) rootView;

    int id = R.id.select_streetnumber_text;
    TextInputEditText selectStreetnumberText = ViewBindings.findChildViewById(rootView, id);
    // A null result means the edit text was not found under this root, and the error names
    // select_streetnumber_text via getResourceName.
    if (selectStreetnumberText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Root and selectStreetnumberLayout are the same object after this constructor call.
    return new DialogSelectStreetnumberBinding((TextInputLayout) rootView, selectStreetnumberLayout,
        selectStreetnumberText);
  }
}
