/*
 * Wraps the FrameLayout at the root of the add_braintree_payment_activity layout so callers get it
 * already typed. Both inflate overloads end in bind, which checks for null and casts. The binding
 * exposes no child views, so getRoot is its only accessor.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class AddBraintreePaymentActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AddBraintreePaymentActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBraintreePaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBraintreePaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachRoot false, so the result is always the layout's own root. With
    // attachToParent true, the caller must pass a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.add_braintree_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBraintreePaymentActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddBraintreePaymentActivityBinding((FrameLayout) rootView);
  }
}
