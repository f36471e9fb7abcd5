/*
 * Binds booking_detail_icon_option_item: a RelativeLayout root with a base item LinearLayout, an
 * indicator ImageView, a bottom separator, an icon ImageView and a title TextView. inflate builds
 * the tree and passes it to bind. bind looks up the five ids in order and either builds a binding
 * with every field non-null or throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class BookingDetailIconOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingConfirmBaseItemLayout;

  @NonNull
  public final ImageView bookingConfirmItemIndicatorImage;

  @NonNull
  public final View bookingDetailItemBottomSeparator;

  @NonNull
  public final ImageView bookingDetailItemIcon;

  @NonNull
  public final TextView bookingDetailItemTitle;

  private BookingDetailIconOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingConfirmBaseItemLayout,
      @NonNull ImageView bookingConfirmItemIndicatorImage,
      @NonNull View bookingDetailItemBottomSeparator, @NonNull ImageView bookingDetailItemIcon,
      @NonNull TextView bookingDetailItemTitle) {
    this.rootView = rootView;
    this.bookingConfirmBaseItemLayout = bookingConfirmBaseItemLayout;
    this.bookingConfirmItemIndicatorImage = bookingConfirmItemIndicatorImage;
    this.bookingDetailItemBottomSeparator = bookingDetailItemBottomSeparator;
    this.bookingDetailItemIcon = bookingDetailItemIcon;
    this.bookingDetailItemTitle = bookingDetailItemTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailIconOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailIconOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding always wraps the inflated root, even when it is attached, because
    // attachRoot is false and attaching is done with addView.
    View root = inflater.inflate(R.layout.booking_detail_icon_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailIconOptionItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it identifies the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.booking_confirm_base_item_layout;
      LinearLayout bookingConfirmBaseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmBaseItemLayout == null) {
        break missingId;
      }

      id = R.id.booking_confirm_item_indicator_image;
      // Both ImageView fields are told apart only by id. Swapping the indicator and icon ids in
      // the layout would swap which field refers to which view, with no error, since both are
      // ImageView.
      ImageView bookingConfirmItemIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmItemIndicatorImage == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_bottom_separator;
      // Typed as a plain View, so any view class with this id is accepted.
      View bookingDetailItemBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemBottomSeparator == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_icon;
      ImageView bookingDetailItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemIcon == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_title;
      TextView bookingDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the root is cast to RelativeLayout.
      return new BookingDetailIconOptionItemBinding((RelativeLayout) rootView,
          bookingConfirmBaseItemLayout, bookingConfirmItemIndicatorImage,
          bookingDetailItemBottomSeparator, bookingDetailItemIcon, bookingDetailItemTitle);
    }
    // For example, if the indicator image is missing, id is
    // R.id.booking_confirm_item_indicator_image, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
