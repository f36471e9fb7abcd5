/*
 * Binds the dialog_payment_cost_item layout, a ConstraintLayout root with two required TextViews
 * for price and title. inflate builds the tree and delegates to bind, which finds both children
 * and throws a NullPointerException naming the first one missing.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogPaymentCostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPaymentItemPrice;

  @NonNull
  public final TextView dialogPaymentItemTitle;

  private DialogPaymentCostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPaymentItemPrice, @NonNull TextView dialogPaymentItemTitle) {
    this.rootView = rootView;
    this.dialogPaymentItemPrice = dialogPaymentItemPrice;
    this.dialogPaymentItemTitle = dialogPaymentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentCostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentCostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root. A given parent still supplies
    // layout params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.dialog_payment_cost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentCostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Price is looked up before title, so if both are missing only dialog_payment_item_price is
    // named.
    missingId: {
      id = R.id.dialog_payment_item_price;
      TextView dialogPaymentItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentItemPrice == null) {
        break missingId;
      }

      id = R.id.dialog_payment_item_title;
      TextView dialogPaymentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentItemTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogPaymentCostItemBinding((ConstraintLayout) rootView, dialogPaymentItemPrice,
          dialogPaymentItemTitle);
    }
    // id holds the failed lookup's ID whenever the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
