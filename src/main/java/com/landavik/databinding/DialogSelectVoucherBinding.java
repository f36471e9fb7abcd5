/*
 * Binds the voucher-selection dialog layout into one immutable holder. Both inflate overloads
 * build R.layout.dialog_select_voucher and pass its root to bind. bind looks up six child views by
 * id and returns an instance only when all six are present; otherwise it throws a
 * NullPointerException naming the first absent id. Callers reach each view through the public
 * final fields and the whole tree through getRoot.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogSelectVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addVoucherCode;

  @NonNull
  public final View bookingDetailItemBottomSeparator;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noVoucher;

  @NonNull
  public final TextView voucherHeader;

  @NonNull
  public final RecyclerView vouchersListView;

  private DialogSelectVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addVoucherCode, @NonNull View bookingDetailItemBottomSeparator,
      @NonNull View divider, @NonNull TextView noVoucher, @NonNull TextView voucherHeader,
      @NonNull RecyclerView vouchersListView) {
    this.rootView = rootView;
    this.addVoucherCode = addVoucherCode;
    this.bookingDetailItemBottomSeparator = bookingDetailItemBottomSeparator;
    this.divider = divider;
    this.noVoucher = noVoucher;
    this.voucherHeader = voucherHeader;
    this.vouchersListView = vouchersListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_voucher, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVoucherBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if
    // add_voucher_code exists but booking_detail_item_bottom_separator does not, id holds the
    // separator's id at the break and the later four views are never searched.
    missingId: {
      id = R.id.add_voucher_code;
      TextView addVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (addVoucherCode == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_bottom_separator;
      View bookingDetailItemBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemBottomSeparator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_voucher;
      TextView noVoucher = ViewBindings.findChildViewById(rootView, id);
      if (noVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      TextView voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.vouchers_listView;
      RecyclerView vouchersListView = ViewBindings.findChildViewById(rootView, id);
      if (vouchersListView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, and this cast is reached only after all six
      // lookups succeed.
      return new DialogSelectVoucherBinding((ConstraintLayout) rootView, addVoucherCode,
          bookingDetailItemBottomSeparator, divider, noVoucher, voucherHeader, vouchersListView);
    }
    // Turns the numeric id left in id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
