/*
 * Binds the dialog_select_passenger_option layout, whose root LinearLayout is also the
 * listPassengerOptions field. bind therefore does no lookups beyond a null check and a cast.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class DialogSelectPassengerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listPassengerOptions;

  private DialogSelectPassengerOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listPassengerOptions) {
    this.rootView = rootView;
    this.listPassengerOptions = listPassengerOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPassengerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPassengerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself reaches bind, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_passenger_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPassengerOptionBinding bind(@NonNull View rootView) {
    // Runtime guard, since @NonNull is not checked when the code runs: a null root would otherwise
    // pass the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to the same LinearLayout. A root of another type throws ClassCastException
    // here.
    LinearLayout listPassengerOptions = (LinearLayout) rootView;

    return new DialogSelectPassengerOptionBinding((LinearLayout) rootView, listPassengerOptions);
  }
}
