/*
 * Binds booking_detail_edit_booking_item, a layout made of a single TextView root. bind checks for
 * null, then casts the root once and stores it as both rootView and bookingDetailItemTitle. No
 * child lookup can fail, and getRoot and bookingDetailItemTitle are the same view.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class BookingDetailEditBookingItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bookingDetailItemTitle;

  private BookingDetailEditBookingItemBinding(@NonNull TextView rootView,
      @NonNull TextView bookingDetailItemTitle) {
    this.rootView = rootView;
    this.bookingDetailItemTitle = bookingDetailItemTitle;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailEditBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailEditBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_edit_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailEditBookingItemBinding bind(@NonNull View rootView) {
    // A null reference casts without error in Java, so without this check a binding with null
    // fields would be built. The check fails early with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView bookingDetailItemTitle = (TextView) rootView;

    return new BookingDetailEditBookingItemBinding((TextView) rootView, bookingDetailItemTitle);
  }
}
