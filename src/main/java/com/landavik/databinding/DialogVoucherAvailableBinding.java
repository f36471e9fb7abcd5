/*
 * Binds the dialog_voucher_available layout to a title, a subtitle and a background image. The
 * inflate overloads create the tree and pass its root to bind, which resolves the three ids and
 * builds the binding around a ConstraintLayout root. Any missing id makes bind throw a
 * NullPointerException naming that id.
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

public final class DialogVoucherAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voucherAvailableDialogSubtitle;

  @NonNull
  public final TextView voucherAvailableDialogTitle;

  @NonNull
  public final ImageView voucherBackground;

  private DialogVoucherAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView voucherAvailableDialogSubtitle,
      @NonNull TextView voucherAvailableDialogTitle, @NonNull ImageView voucherBackground) {
    this.rootView = rootView;
    this.voucherAvailableDialogSubtitle = voucherAvailableDialogSubtitle;
    this.voucherAvailableDialogTitle = voucherAvailableDialogTitle;
    this.voucherBackground = voucherBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_voucher_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.voucher_available_dialog_subtitle;
      TextView voucherAvailableDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.voucher_available_dialog_title;
      TextView voucherAvailableDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherAvailableDialogTitle == null) {
        break missingId;
      }

      id = R.id.voucher_background;
      // Declared as ImageView, so a view with this id whose type is not an ImageView fails at this
      // assignment with ClassCastException rather than through the missing-id path.
      ImageView voucherBackground = ViewBindings.findChildViewById(rootView, id);
      if (voucherBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after every lookup has passed.
      return new DialogVoucherAvailableBinding((ConstraintLayout) rootView,
          voucherAvailableDialogSubtitle, voucherAvailableDialogTitle, voucherBackground);
    }
    // Lookups run subtitle, title, background, so when several are absent the subtitle id is the
    // one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
