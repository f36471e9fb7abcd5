/*
 * Gives typed access to the voucher detail layout: two guidelines, the price, expiry, title,
 * info-message, payment and FAQ texts, and the root ConstraintLayout. inflate builds the layout
 * and delegates to bind, which resolves each child by id in field order and throws naming the
 * first id it cannot resolve. voucherDetailLayout is not looked up but taken from the root, so it
 * and getRoot return the same object.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView paymentDetailInfoMessage;

  @NonNull
  public final TextView paymentInfoTitle;

  @NonNull
  public final TextView voucherDetailInfoMessage;

  /**
   * Refers to the root itself, not to a child, so changes made through it act on the layout's top
   * view.
   */
  @NonNull
  public final ConstraintLayout voucherDetailLayout;

  @NonNull
  public final TextView voucherExpiryDate;

  @NonNull
  public final TextView voucherInfoFaq;

  @NonNull
  public final TextView voucherInfoTitle;

  @NonNull
  public final TextView voucherPrice;

  /**
   * Parameters run in alphabetical order of names, with the root first, and the call in bind must
   * match that order. Seven of them are TextViews, so a misplaced argument still compiles.
   */
  private FragmentVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView paymentDetailInfoMessage, @NonNull TextView paymentInfoTitle,
      @NonNull TextView voucherDetailInfoMessage, @NonNull ConstraintLayout voucherDetailLayout,
      @NonNull TextView voucherExpiryDate, @NonNull TextView voucherInfoFaq,
      @NonNull TextView voucherInfoTitle, @NonNull TextView voucherPrice) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.paymentDetailInfoMessage = paymentDetailInfoMessage;
    this.paymentInfoTitle = paymentInfoTitle;
    this.voucherDetailInfoMessage = voucherDetailInfoMessage;
    this.voucherDetailLayout = voucherDetailLayout;
    this.voucherExpiryDate = voucherExpiryDate;
    this.voucherInfoFaq = voucherInfoFaq;
    this.voucherInfoTitle = voucherInfoTitle;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching happens in the addView below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, the break skips the return and lands on the throw with id naming that
    // lookup.
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.payment_detail_info_message;
      TextView paymentDetailInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailInfoMessage == null) {
        break missingId;
      }

      id = R.id.payment_info_title;
      TextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.voucher_detail_info_message;
      TextView voucherDetailInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (voucherDetailInfoMessage == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated; the root is reused by cast. A root of the
      // wrong type throws ClassCastException here, and a later failure reports the id of its own
      // lookup.
      ConstraintLayout voucherDetailLayout = (ConstraintLayout) rootView;

      id = R.id.voucherExpiryDate;
      TextView voucherExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpiryDate == null) {
        break missingId;
      }

      id = R.id.voucher_info_faq;
      TextView voucherInfoFaq = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoFaq == null) {
        break missingId;
      }

      id = R.id.voucher_info_title;
      TextView voucherInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfoTitle == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      TextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      // The first argument and voucherDetailLayout are casts of the same rootView.
      return new FragmentVoucherDetailBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, paymentDetailInfoMessage, paymentInfoTitle, voucherDetailInfoMessage,
          voucherDetailLayout, voucherExpiryDate, voucherInfoFaq, voucherInfoTitle, voucherPrice);
    }
    // For example, a layout without voucher_price reaches here with id = R.id.voucher_price, and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
