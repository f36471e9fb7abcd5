/*
 * Inflates or wraps the payment_item layout, a LinearLayout root holding four TextViews and two
 * ImageViews, and keeps typed final references to them. Callers either inflate a fresh tree,
 * optionally attached to a parent, or pass an existing root to bind. bind verifies that all six
 * ids are present before building the binding. A single missing view fails the whole bind with an
 * exception naming it, so a returned binding never has a null field.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentDefaultLabel;

  @NonNull
  public final TextView paymentItemDescription;

  @NonNull
  public final ImageView paymentItemIcon;

  @NonNull
  public final ImageView paymentItemMessageIcon;

  @NonNull
  public final TextView paymentItemTitle;

  @NonNull
  public final TextView paymentWarningLabel;

  private PaymentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentDefaultLabel, @NonNull TextView paymentItemDescription,
      @NonNull ImageView paymentItemIcon, @NonNull ImageView paymentItemMessageIcon,
      @NonNull TextView paymentItemTitle, @NonNull TextView paymentWarningLabel) {
    this.rootView = rootView;
    this.paymentDefaultLabel = paymentDefaultLabel;
    this.paymentItemDescription = paymentItemDescription;
    this.paymentItemIcon = paymentItemIcon;
    this.paymentItemMessageIcon = paymentItemMessageIcon;
    this.paymentItemTitle = paymentItemTitle;
    this.paymentWarningLabel = paymentWarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the inflated LinearLayout rather than the parent.
    // The cast in bind relies on that, so attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If payment_item_icon is absent, the method stops there
      // and never checks the message icon, title or warning label.
      id = R.id.payment_default_label;
      TextView paymentDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDefaultLabel == null) {
        break missingId;
      }

      id = R.id.payment_item_description;
      TextView paymentItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemDescription == null) {
        break missingId;
      }

      id = R.id.payment_item_icon;
      ImageView paymentItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemIcon == null) {
        break missingId;
      }

      id = R.id.payment_item_message_icon;
      ImageView paymentItemMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemMessageIcon == null) {
        break missingId;
      }

      id = R.id.payment_item_title;
      TextView paymentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemTitle == null) {
        break missingId;
      }

      id = R.id.payment_warning_label;
      TextView paymentWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentWarningLabel == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrongly typed root surfaces as
      // ClassCastException rather than the missing-view message.
      return new PaymentItemBinding((LinearLayout) rootView, paymentDefaultLabel,
          paymentItemDescription, paymentItemIcon, paymentItemMessageIcon, paymentItemTitle,
          paymentWarningLabel);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
