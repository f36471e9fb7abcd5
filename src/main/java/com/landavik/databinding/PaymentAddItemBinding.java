/*
 * Binds the payment_add_item layout, whose root is itself a single TextView, so bind does no id
 * lookups and can fail only on a null or wrongly typed root.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class PaymentAddItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView addPaymentMethod;

  private PaymentAddItemBinding(@NonNull TextView rootView, @NonNull TextView addPaymentMethod) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAddItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields; the check fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only exposed view is the root itself, so addPaymentMethod and getRoot return the same
    // TextView object.
    TextView addPaymentMethod = (TextView) rootView;

    return new PaymentAddItemBinding((TextView) rootView, addPaymentMethod);
  }
}
