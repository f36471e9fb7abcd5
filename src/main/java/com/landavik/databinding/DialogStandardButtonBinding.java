/*
 * Wraps a layout whose root is itself a single Button, so the binding holds only that root and
 * does no child lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class DialogStandardButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private DialogStandardButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attachment is handled below, so bind receives the
    // Button itself.
    View root = inflater.inflate(R.layout.dialog_standard_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardButtonBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below, since casting null succeeds, and would
    // be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a Button fails here with a ClassCastException.
    return new DialogStandardButtonBinding((Button) rootView);
  }
}
