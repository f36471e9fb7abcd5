/*
 * Binds the voucher_item layout, a ConstraintLayout root holding three TextViews and two
 * ImageViews exposed as public final fields. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind; bind can also wrap a view inflated
 * elsewhere. bind looks up the five children in a fixed order and builds the instance only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView incompatible;

  @NonNull
  public final TextView voucherExpiryDate;

  @NonNull
  public final ImageView voucherItemArrow;

  @NonNull
  public final TextView voucherPrice;

  @NonNull
  public final ImageView voucherSelectedIcon;

  private VoucherItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView incompatible,
      @NonNull TextView voucherExpiryDate, @NonNull ImageView voucherItemArrow,
      @NonNull TextView voucherPrice, @NonNull ImageView voucherSelectedIcon) {
    this.rootView = rootView;
    this.incompatible = incompatible;
    this.voucherExpiryDate = voucherExpiryDate;
    this.voucherItemArrow = voucherItemArrow;
    this.voucherPrice = voucherPrice;
    this.voucherSelectedIcon = voucherSelectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root, which bind later
    // casts. Attaching to the parent is done separately below.
    View root = inflater.inflate(R.layout.voucher_item, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the first missing child. The order is
    // incompatible, voucherExpiryDate, voucher_item_arrow, voucher_price, voucher_selected_icon;
    // if voucher_price and incompatible are both absent, incompatible is reported.
    missingId: {
      id = R.id.incompatible;
      // A view with this id but of another type fails the cast of the generic result with
      // ClassCastException instead of returning null.
      TextView incompatible = ViewBindings.findChildViewById(rootView, id);
      if (incompatible == null) {
        break missingId;
      }

      id = R.id.voucherExpiryDate;
      TextView voucherExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpiryDate == null) {
        break missingId;
      }

      id = R.id.voucher_item_arrow;
      ImageView voucherItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemArrow == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      TextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      id = R.id.voucher_selected_icon;
      ImageView voucherSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherSelectedIcon == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeed, so a missing child is
      // reported before a non-ConstraintLayout root would raise ClassCastException.
      return new VoucherItemBinding((ConstraintLayout) rootView, incompatible, voucherExpiryDate,
          voucherItemArrow, voucherPrice, voucherSelectedIcon);
    }
    // Converts the numeric id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
