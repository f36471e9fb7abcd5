/*
 * Inflates or wraps the payment_fragment layout and exposes its NestedScrollView root together
 * with four TextViews, two RecyclerViews, and the root again as paymentVoucherScroll. The inflate
 * overloads delegate to bind, which resolves each child by id in a fixed order. It either
 * constructs the binding with all of them or throws for the first id it cannot find. Each binding
 * wraps exactly one view tree and shares nothing with other instances.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addPaymentMethod;

  @NonNull
  public final TextView addVoucherCode;

  @NonNull
  public final RecyclerView paymentListView;

  @NonNull
  public final TextView paymentMethodHeader;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it by id.
   */
  @NonNull
  public final NestedScrollView paymentVoucherScroll;

  @NonNull
  public final TextView voucherHeader;

  @NonNull
  public final TextView voucherInfo;

  @NonNull
  public final RecyclerView vouchersListView;

  private PaymentFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addPaymentMethod, @NonNull TextView addVoucherCode,
      @NonNull RecyclerView paymentListView, @NonNull TextView paymentMethodHeader,
      @NonNull NestedScrollView paymentVoucherScroll, @NonNull TextView voucherHeader,
      @NonNull TextView voucherInfo, @NonNull RecyclerView vouchersListView) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.addVoucherCode = addVoucherCode;
    this.paymentListView = paymentListView;
    this.paymentMethodHeader = paymentMethodHeader;
    this.paymentVoucherScroll = paymentVoucherScroll;
    this.voucherHeader = voucherHeader;
    this.voucherInfo = voucherInfo;
    this.vouchersListView = vouchersListView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
    // The manual addView below does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both add_payment_method and
      // voucher_info are absent, the exception names add_payment_method because the block exits at
      // the first null.
      id = R.id.add_payment_method;
      TextView addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.add_voucher_code;
      TextView addVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherCode == null) {
        break missingId;
      }

      id = R.id.payment_listView;
      RecyclerView paymentListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListView == null) {
        break missingId;
      }

      id = R.id.payment_method_header;
      TextView paymentMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      // This field has no id check. The root is cast directly, so a root that is not a
      // NestedScrollView throws ClassCastException here, after the first four lookups have already
      // succeeded.
      NestedScrollView paymentVoucherScroll = (NestedScrollView) rootView;

      id = R.id.voucher_header;
      TextView voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.voucher_info;
      TextView voucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfo == null) {
        break missingId;
      }

      id = R.id.vouchers_listView;
      RecyclerView vouchersListView = ViewBindings.findChildViewById(rootView, id);
      if (vouchersListView == null) {
        break missingId;
      }

      return new PaymentFragmentBinding((NestedScrollView) rootView, addPaymentMethod,
          addVoucherCode, paymentListView, paymentMethodHeader, paymentVoucherScroll, voucherHeader,
          voucherInfo, vouchersListView);
    }
    // id still holds the last value assigned before the break. getResourceName turns it into the
    // full package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
