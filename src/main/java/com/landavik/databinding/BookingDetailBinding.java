/*
 * Binds the booking_detail layout: a RelativeLayout root with a book-trip Button, a LinearLayout
 * item list, a NestedScrollView, an ETA CardView with a title and an icon, and a scroll indicator
 * image. inflate builds the tree and passes it to bind. bind resolves the seven ids in order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id. Callers can therefore use the public fields directly, without null checks.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class BookingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bookingConfirmBookTripButton;

  @NonNull
  public final LinearLayout bookingConfirmItemList;

  @NonNull
  public final NestedScrollView bookingConfirmScrollview;

  @NonNull
  public final TextView bookingEtaTitle;

  @NonNull
  public final CardView etaCardView;

  @NonNull
  public final ImageView etaDetailsIcon;

  @NonNull
  public final ImageView imageViewScrollIndicator;

  private BookingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bookingConfirmBookTripButton, @NonNull LinearLayout bookingConfirmItemList,
      @NonNull NestedScrollView bookingConfirmScrollview, @NonNull TextView bookingEtaTitle,
      @NonNull CardView etaCardView, @NonNull ImageView etaDetailsIcon,
      @NonNull ImageView imageViewScrollIndicator) {
    this.rootView = rootView;
    this.bookingConfirmBookTripButton = bookingConfirmBookTripButton;
    this.bookingConfirmItemList = bookingConfirmItemList;
    this.bookingConfirmScrollview = bookingConfirmScrollview;
    this.bookingEtaTitle = bookingEtaTitle;
    this.etaCardView = etaCardView;
    this.etaDetailsIcon = etaDetailsIcon;
    this.imageViewScrollIndicator = imageViewScrollIndicator;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload, parent is null, so the inflated root gets no layout params
    // from a parent. Passing a parent lets those params be built even when the view is not
    // attached.
    View root = inflater.inflate(R.layout.booking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailBinding bind(@NonNull View rootView) {
    // id doubles as the error report: after any failed lookup it still holds the id that came back
    // null.
    int id;
    missingId: {
      // The ids here mix camelCase and snake_case entries, for example
      // bookingConfirmBookTripButton and booking_confirm_item_list. Renaming an id in the layout
      // must be matched by the R.id constant used here, or that lookup breaks to the error path.
      id = R.id.bookingConfirmBookTripButton;
      Button bookingConfirmBookTripButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmBookTripButton == null) {
        break missingId;
      }

      id = R.id.booking_confirm_item_list;
      LinearLayout bookingConfirmItemList = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmItemList == null) {
        break missingId;
      }

      id = R.id.booking_confirm_scrollview;
      // The declared type must match the class used in the layout for this id, or the assignment
      // fails with a ClassCastException rather than the missing-view error.
      NestedScrollView bookingConfirmScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmScrollview == null) {
        break missingId;
      }

      id = R.id.bookingEtaTitle;
      TextView bookingEtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingEtaTitle == null) {
        break missingId;
      }

      id = R.id.etaCardView;
      CardView etaCardView = ViewBindings.findChildViewById(rootView, id);
      if (etaCardView == null) {
        break missingId;
      }

      id = R.id.etaDetailsIcon;
      ImageView etaDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (etaDetailsIcon == null) {
        break missingId;
      }

      id = R.id.imageViewScrollIndicator;
      ImageView imageViewScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScrollIndicator == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root is then cast to RelativeLayout.
      return new BookingDetailBinding((RelativeLayout) rootView, bookingConfirmBookTripButton,
          bookingConfirmItemList, bookingConfirmScrollview, bookingEtaTitle, etaCardView,
          etaDetailsIcon, imageViewScrollIndicator);
    }
    // For example, if etaCardView is missing, id holds R.id.etaCardView, and the message is
    // "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
