/*
 * Binds booking_detail_campaign_item: a RelativeLayout root with a base item LinearLayout, a
 * bottom separator, an icon ImageView and a title TextView. Unlike the action item binding, the
 * icon uses the booking_detail_item_icon id and is looked up after the separator. bind returns a
 * binding with every field non-null, or throws a NullPointerException naming the first missing id.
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

public final class BookingDetailCampaignItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingConfirmBaseItemLayout;

  @NonNull
  public final View bookingDetailItemBottomSeparator;

  @NonNull
  public final ImageView bookingDetailItemIcon;

  @NonNull
  public final TextView bookingDetailItemTitle;

  private BookingDetailCampaignItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingConfirmBaseItemLayout,
      @NonNull View bookingDetailItemBottomSeparator, @NonNull ImageView bookingDetailItemIcon,
      @NonNull TextView bookingDetailItemTitle) {
    this.rootView = rootView;
    this.bookingConfirmBaseItemLayout = bookingConfirmBaseItemLayout;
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
  public static BookingDetailCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent when attachToParent is true, so that case needs a non-null
    // parent; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.booking_detail_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailCampaignItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order. For example, if only the title is missing, the first three pass, the
    // break fires at the title check, and id is left as booking_detail_item_title.
    missingId: {
      id = R.id.booking_confirm_base_item_layout;
      LinearLayout bookingConfirmBaseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmBaseItemLayout == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_bottom_separator;
      // Typed as a plain View, so any view class with this id passes.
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

      // Casts the root to RelativeLayout; a layout with a different root type fails here with a
      // ClassCastException.
      return new BookingDetailCampaignItemBinding((RelativeLayout) rootView,
          bookingConfirmBaseItemLayout, bookingDetailItemBottomSeparator, bookingDetailItemIcon,
          bookingDetailItemTitle);
    }
    // Builds the message from the resource name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
