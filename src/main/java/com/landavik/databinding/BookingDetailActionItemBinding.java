/*
 * Binds booking_detail_action_item: a RelativeLayout root with a LinearLayout base item layout, an
 * icon ImageView, a bottom separator and a title TextView. bind resolves the four children in
 * order. It returns a binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so the fields are never null.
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

public final class BookingDetailActionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookingConfirmBaseItemLayout;

  @NonNull
  public final ImageView bookingConfirmItemIcon;

  @NonNull
  public final View bookingDetailItemBottomSeparator;

  @NonNull
  public final TextView bookingDetailItemTitle;

  private BookingDetailActionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookingConfirmBaseItemLayout,
      @NonNull ImageView bookingConfirmItemIcon, @NonNull View bookingDetailItemBottomSeparator,
      @NonNull TextView bookingDetailItemTitle) {
    this.rootView = rootView;
    this.bookingConfirmBaseItemLayout = bookingConfirmBaseItemLayout;
    this.bookingConfirmItemIcon = bookingConfirmItemIcon;
    this.bookingDetailItemBottomSeparator = bookingDetailItemBottomSeparator;
    this.bookingDetailItemTitle = bookingDetailItemTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false even when attachToParent is true, and the view is added afterwards
    // with addView. The returned root is therefore always the inflated layout and never the
    // parent.
    View root = inflater.inflate(R.layout.booking_detail_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both the icon and the title are absent, the
    // break at the icon check fires first, and the message names booking_confirm_item_icon.
    missingId: {
      id = R.id.booking_confirm_base_item_layout;
      LinearLayout bookingConfirmBaseItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmBaseItemLayout == null) {
        break missingId;
      }

      id = R.id.booking_confirm_item_icon;
      ImageView bookingConfirmItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmItemIcon == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_bottom_separator;
      // Typed as a plain View, so a view of any class that carries this id is accepted.
      View bookingDetailItemBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemBottomSeparator == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_title;
      TextView bookingDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemTitle == null) {
        break missingId;
      }

      return new BookingDetailActionItemBinding((RelativeLayout) rootView,
          bookingConfirmBaseItemLayout, bookingConfirmItemIcon, bookingDetailItemBottomSeparator,
          bookingDetailItemTitle);
    }
    // Once the labelled block is left, id still holds the id of the failed lookup, which is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
