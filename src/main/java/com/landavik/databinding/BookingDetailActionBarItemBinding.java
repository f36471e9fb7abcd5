/*
 * Binds the booking_detail_action_bar_item layout: a ConstraintLayout root holding four action
 * TextViews, a separator view and a LinearLayout buttons container. inflate builds the view tree
 * and hands it to bind, which looks up each of the six children by id. The binding is built only
 * once all six are found. If any is absent, bind throws instead of returning a partial binding, so
 * every public field is non-null for the binding's lifetime.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class BookingDetailActionBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionDetails;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final TextView actionOptions;

  @NonNull
  public final View bookingDetailItemBottomSeparator;

  @NonNull
  public final LinearLayout buttonsContainer;

  private BookingDetailActionBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCancel, @NonNull TextView actionDetails, @NonNull TextView actionEdit,
      @NonNull TextView actionOptions, @NonNull View bookingDetailItemBottomSeparator,
      @NonNull LinearLayout buttonsContainer) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionDetails = actionDetails;
    this.actionEdit = actionEdit;
    this.actionOptions = actionOptions;
    this.bookingDetailItemBottomSeparator = bookingDetailItemBottomSeparator;
    this.buttonsContainer = buttonsContainer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailActionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailActionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_detail_action_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailActionBarItemBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the latest lookup, so after a break it names exactly the
    // first view that was not found.
    int id;
    // A null lookup breaks out of this labelled block to the shared error path; reaching the
    // return means all six lookups succeeded.
    missingId: {
      id = R.id.action_cancel;
      // findChildViewById returns null when no descendant has the id. The result type comes from
      // the assignment, so a view of another class with this id fails here with a
      // ClassCastException.
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_details;
      TextView actionDetails = ViewBindings.findChildViewById(rootView, id);
      if (actionDetails == null) {
        break missingId;
      }

      id = R.id.action_edit;
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_options;
      TextView actionOptions = ViewBindings.findChildViewById(rootView, id);
      if (actionOptions == null) {
        break missingId;
      }

      id = R.id.booking_detail_item_bottom_separator;
      View bookingDetailItemBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailItemBottomSeparator == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails at this
      // cast.
      return new BookingDetailActionBarItemBinding((ConstraintLayout) rootView, actionCancel,
          actionDetails, actionEdit, actionOptions, bookingDetailItemBottomSeparator,
          buttonsContainer);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // one ending in id/action_options, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
