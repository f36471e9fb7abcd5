/*
 * Binds a menu_payments_item_voucher tree, whose root is a ConstraintLayout, to two TextViews for
 * its date and price. Both inflate overloads end in bind. bind looks up the two ids in order and
 * casts the root last. A missing view gives a NullPointerException naming its id, and a root of
 * another type gives a ClassCastException.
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

/**
 * Holds the views of R.layout.menu_payments_item_voucher.
 */
public final class MenuPaymentsItemVoucherBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot can return that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuPaymentsItemVoucherDate;

  @NonNull
  public final TextView menuPaymentsItemVoucherPrice;

  private MenuPaymentsItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuPaymentsItemVoucherDate,
      @NonNull TextView menuPaymentsItemVoucherPrice) {
    this.rootView = rootView;
    this.menuPaymentsItemVoucherDate = menuPaymentsItemVoucherDate;
    this.menuPaymentsItemVoucherPrice = menuPaymentsItemVoucherPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentsItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPaymentsItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind always receives the layout root. Attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_payments_item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentsItemVoucherBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.menuPaymentsItemVoucherDate;
      // If the date view is absent, the price lookup is skipped and the message names
      // R.id.menuPaymentsItemVoucherDate.
      TextView menuPaymentsItemVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemVoucherDate == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemVoucherPrice;
      TextView menuPaymentsItemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemVoucherPrice == null) {
        break missingId;
      }

      // The root cast follows the successful lookups, so a missing child is always reported before
      // a wrong root type.
      return new MenuPaymentsItemVoucherBinding((ConstraintLayout) rootView,
          menuPaymentsItemVoucherDate, menuPaymentsItemVoucherPrice);
    }
    // getResourceName turns the int id into its package:type/entry name so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
