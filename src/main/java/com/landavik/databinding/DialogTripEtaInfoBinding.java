/*
 * Wraps the root of a dialog_trip_eta_info tree without looking up any descendant, so bind
 * succeeds for any non-null view.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

/**
 * Holds the root of the dialog_trip_eta_info layout, which has no looked-up views.
 */
public final class DialogTripEtaInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogTripEtaInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripEtaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripEtaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating unattached. This needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trip_eta_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripEtaInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check rejects a null argument
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogTripEtaInfoBinding(rootView);
  }
}
