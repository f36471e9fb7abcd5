/*
 * Wraps a booking_detail_status_item view tree and exposes five of its descendants as final
 * fields. Both inflate overloads lead to bind, which looks up each view by id in a fixed order.
 * The instance is built only when all five views are found. Otherwise bind throws a
 * NullPointerException naming the first absent id. The fields are final and set once, so if views
 * in the tree are later replaced, the binding still points at the old ones until bind is called
 * again.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of the booking_detail_status_item layout: a status title and subtitle with two progress bars.
 */
public final class BookingDetailStatusItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextView bookingDetailItemTitle;

  @NonNull
  public final TextView bookingConfirmItemSubtitle;

  @NonNull
  public final View bookingStatusProgressBar;

  @NonNull
  public final View bookingStatusProgressBar2;

  /**
   * The constructor is private, so instances come only from bind, and bind passes it only non-null
   * views.
   */
  private BookingDetailStatusItemBinding(@NonNull View rootView, @NonNull View container, @NonNull TextView bookingDetailItemTitle, @NonNull TextView bookingConfirmItemSubtitle, @NonNull View bookingStatusProgressBar, @NonNull View bookingStatusProgressBar2) {
    this.rootView = rootView;
    this.container = container;
    this.bookingDetailItemTitle = bookingDetailItemTitle;
    this.bookingConfirmItemSubtitle = bookingConfirmItemSubtitle;
    this.bookingStatusProgressBar = bookingStatusProgressBar;
    this.bookingStatusProgressBar2 = bookingStatusProgressBar2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. A non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.booking_detail_status_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailStatusItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches the descendants of rootView and yields null when none matches.
      // A null sends control past the block to the throw.
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_title;
      // The generic result is cast to TextView on this assignment, so a view of another type with
      // this id raises ClassCastException instead of the missing-view error.
      TextView bookingDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemTitle == null) {
        break missingId;
      }

      id = R.id.booking_confirm_item_subtitle;
      TextView bookingConfirmItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmItemSubtitle == null) {
        break missingId;
      }

      id = R.id.booking_status_progress_bar;
      View bookingStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.booking_status_progress_bar2;
      View bookingStatusProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusProgressBar2 == null) {
        break missingId;
      }

      return new BookingDetailStatusItemBinding(rootView, container, bookingDetailItemTitle, bookingConfirmItemSubtitle, bookingStatusProgressBar, bookingStatusProgressBar2);
    }
    // Example: if container and title are found but the subtitle is not, id still holds
    // R.id.booking_confirm_item_subtitle. That id's full resource name goes into the message, and
    // the two progress bars are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
