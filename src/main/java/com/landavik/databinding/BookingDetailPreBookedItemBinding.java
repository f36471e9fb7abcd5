/*
 * Holds the title and subtitle views, the route views from, via and to, and the icVia view of one
 * layout. inflate creates the layout and passes it to bind. bind finds every view by id beneath
 * the root and throws a NullPointerException naming the first one missing, so a layout lacking any
 * of the six views cannot be bound.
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
 * Holds the views of the booking_detail_pre_booked_item layout: a title, a subtitle and the route.
 */
public final class BookingDetailPreBookedItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView to;

  /**
   * A plain View, so any view type in the layout can carry this id.
   */
  @NonNull
  public final View icVia;

  private BookingDetailPreBookedItemBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView from, @NonNull TextView via, @NonNull TextView to, @NonNull View icVia) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.from = from;
    this.via = via;
    this.to = to;
    this.icVia = icVia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailPreBookedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailPreBookedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's own root while a
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.booking_detail_pre_booked_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailPreBookedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // via and icVia are required like the rest, so a route without a stop still needs both views
    // in the layout.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.via;
      TextView via = ViewBindings.findChildViewById(rootView, id);
      if (via == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.icVia;
      View icVia = ViewBindings.findChildViewById(rootView, id);
      if (icVia == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new BookingDetailPreBookedItemBinding(rootView, title, subtitle, from, via, to, icVia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing to view, for example, gives a message ending in a name of the form package:id/to.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
