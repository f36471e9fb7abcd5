/*
 * Inflates the fragment_start_add_payment layout, or wraps a view already inflated from it, and
 * exposes its root ScrollView with six child views: a Button, an ImageView, a LinearLayout and
 * three TextViews. Creation always ends in bind, whether it is called directly or through either
 * inflate overload. bind checks the six ids in a fixed order and either returns a complete binding
 * or throws at the first id with no matching view, naming it.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FragmentStartAddPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned once in the private constructor, so a binding refers
   * only to the views of the root it was built from.
   */
  @NonNull
  public final Button selectAddPaymentButton;

  @NonNull
  public final ImageView startAddPaymentCards;

  @NonNull
  public final TextView startAddPaymentDescriptionBody;

  @NonNull
  public final LinearLayout startAddPaymentDescriptionContainer;

  @NonNull
  public final TextView startAddPaymentHeader;

  @NonNull
  public final TextView startAddPaymentVoucherMessage;

  private FragmentStartAddPaymentBinding(@NonNull ScrollView rootView,
      @NonNull Button selectAddPaymentButton, @NonNull ImageView startAddPaymentCards,
      @NonNull TextView startAddPaymentDescriptionBody,
      @NonNull LinearLayout startAddPaymentDescriptionContainer,
      @NonNull TextView startAddPaymentHeader, @NonNull TextView startAddPaymentVoucherMessage) {
    this.rootView = rootView;
    this.selectAddPaymentButton = selectAddPaymentButton;
    this.startAddPaymentCards = startAddPaymentCards;
    this.startAddPaymentDescriptionBody = startAddPaymentDescriptionBody;
    this.startAddPaymentDescriptionContainer = startAddPaymentDescriptionContainer;
    this.startAddPaymentHeader = startAddPaymentHeader;
    this.startAddPaymentVoucherMessage = startAddPaymentVoucherMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching; if the caller needs the root in a
    // container, it must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent generate the root's layout params without
    // adding it; the explicit addView below then attaches it, and that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartAddPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order below decides which id is reported when several views are missing. With
    // both start_add_payment_cards and start_add_payment_header absent, the cards id is reported,
    // because it is checked second and the header fifth.
    missingId: {
      id = R.id.select_add_payment_button;
      Button selectAddPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddPaymentButton == null) {
        break missingId;
      }

      id = R.id.start_add_payment_cards;
      ImageView startAddPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (startAddPaymentCards == null) {
        break missingId;
      }

      id = R.id.start_add_payment_description_body;
      TextView startAddPaymentDescriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (startAddPaymentDescriptionBody == null) {
        break missingId;
      }

      id = R.id.start_add_payment_description_container;
      LinearLayout startAddPaymentDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (startAddPaymentDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.start_add_payment_header;
      TextView startAddPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (startAddPaymentHeader == null) {
        break missingId;
      }

      id = R.id.start_add_payment_voucher_message;
      TextView startAddPaymentVoucherMessage = ViewBindings.findChildViewById(rootView, id);
      if (startAddPaymentVoucherMessage == null) {
        break missingId;
      }

      // The ScrollView cast comes after all six null checks, so a wrongly typed root that has
      // every child surfaces as ClassCastException, not as a missing-view message.
      return new FragmentStartAddPaymentBinding((ScrollView) rootView, selectAddPaymentButton,
          startAddPaymentCards, startAddPaymentDescriptionBody, startAddPaymentDescriptionContainer,
          startAddPaymentHeader, startAddPaymentVoucherMessage);
    }
    // getResourceName turns the int id back into its package:id/entry form, so the message can
    // name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
