/*
 * Binds the voucher payment dialog layout, which holds three buttons, a container, a divider and a
 * nested voucher-info layout. Both inflate overloads build R.layout.dialog_select_voucher_payment
 * and hand its root to bind. bind resolves the six ids in order, wraps the voucher-info view in a
 * DialogVoucherAvailableBinding, and returns a holder only when every lookup succeeds. A missing
 * view ends in a NullPointerException carrying that view's resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogSelectVoucherPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookingOverlayFromButtons;

  @NonNull
  public final View divider;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  /**
   * This is a binding over the voucher-info subtree, not a raw view, so that subtree's children
   * are reached through it rather than through fields here.
   */
  @NonNull
  public final DialogVoucherAvailableBinding voucherInfo;

  private DialogSelectVoucherPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookingOverlayFromButtons, @NonNull View divider,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull Button tertiaryButton, @NonNull DialogVoucherAvailableBinding voucherInfo) {
    this.rootView = rootView;
    this.bookingOverlayFromButtons = bookingOverlayFromButtons;
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.voucherInfo = voucherInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the parent shape the root's layout params. It
    // also keeps inflate returning the layout root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_select_voucher_payment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVoucherPaymentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.booking_overlay_from_buttons;
      LinearLayout bookingOverlayFromButtons = ViewBindings.findChildViewById(rootView, id);
      if (bookingOverlayFromButtons == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.voucher_info;
      // Only the voucher-info root is found here. Its inner views are resolved by the nested bind
      // on the next line, which runs only after the five earlier lookups have passed.
      View voucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfo == null) {
        break missingId;
      }
      // Anything this nested bind raises propagates out unchanged, before the cast below is
      // reached.
      DialogVoucherAvailableBinding binding_voucherInfo = DialogVoucherAvailableBinding.bind(voucherInfo);

      // The layout root must be a ConstraintLayout, or this cast fails even though all views were
      // found.
      return new DialogSelectVoucherPaymentBinding((ConstraintLayout) rootView,
          bookingOverlayFromButtons, divider, primaryButton, secondaryButton, tertiaryButton,
          binding_voucherInfo);
    }
    // For example, if only tertiary_button is absent, the four earlier lookups pass, id is left at
    // R.id.tertiary_button, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
