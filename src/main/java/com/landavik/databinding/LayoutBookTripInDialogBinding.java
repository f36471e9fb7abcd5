/*
 * Binds the trip-booking dialog layout. It holds from, via and to texts with their icons, a time
 * title, and as-soon-as-possible and later choices, each a RelativeLayout container with its own
 * title. bind looks up eleven children by id and reuses the root as layoutContainer. It returns a
 * binding only when all are present and otherwise throws with the first missing view's resource
 * name. Both inflate overloads build the layout and then defer to bind.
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

public final class LayoutBookTripInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerAsSoonAsPossible;

  @NonNull
  public final RelativeLayout containerLater;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView icFrom;

  @NonNull
  public final ImageView icTo;

  @NonNull
  public final ImageView icVia;

  /**
   * Not a child: bind assigns the root here, so this field and getRoot give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleAsSoonAsPossible;

  @NonNull
  public final TextView titleLater;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView via;

  /**
   * Parameter order is alphabetical with the root first, and the call in bind must keep it. from,
   * to and via are all TextViews, and the three icons are all ImageViews, so a swap within either
   * group compiles silently.
   */
  private LayoutBookTripInDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerAsSoonAsPossible, @NonNull RelativeLayout containerLater,
      @NonNull TextView from, @NonNull ImageView icFrom, @NonNull ImageView icTo,
      @NonNull ImageView icVia, @NonNull LinearLayout layoutContainer, @NonNull TextView timeTitle,
      @NonNull TextView titleAsSoonAsPossible, @NonNull TextView titleLater, @NonNull TextView to,
      @NonNull TextView via) {
    this.rootView = rootView;
    this.containerAsSoonAsPossible = containerAsSoonAsPossible;
    this.containerLater = containerLater;
    this.from = from;
    this.icFrom = icFrom;
    this.icTo = icTo;
    this.icVia = icVia;
    this.layoutContainer = layoutContainer;
    this.timeTitle = timeTitle;
    this.titleAsSoonAsPossible = titleAsSoonAsPossible;
    this.titleLater = titleLater;
    this.to = to;
    this.via = via;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookTripInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookTripInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params. A true attachToParent requires
    // parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_book_trip_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookTripInDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out with id set to its own id. For example, a missing ic_via
    // ends here with id = R.id.ic_via, and the later lookups never run.
    missingId: {
      id = R.id.containerAsSoonAsPossible;
      RelativeLayout containerAsSoonAsPossible = ViewBindings.findChildViewById(rootView, id);
      if (containerAsSoonAsPossible == null) {
        break missingId;
      }

      id = R.id.containerLater;
      RelativeLayout containerLater = ViewBindings.findChildViewById(rootView, id);
      if (containerLater == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.ic_from;
      ImageView icFrom = ViewBindings.findChildViewById(rootView, id);
      if (icFrom == null) {
        break missingId;
      }

      id = R.id.ic_to;
      ImageView icTo = ViewBindings.findChildViewById(rootView, id);
      if (icTo == null) {
        break missingId;
      }

      id = R.id.ic_via;
      ImageView icVia = ViewBindings.findChildViewById(rootView, id);
      if (icVia == null) {
        break missingId;
      }

      // There is no lookup, so id is not changed. A root that is not a LinearLayout throws
      // ClassCastException at this cast instead of the named error.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.titleAsSoonAsPossible;
      TextView titleAsSoonAsPossible = ViewBindings.findChildViewById(rootView, id);
      if (titleAsSoonAsPossible == null) {
        break missingId;
      }

      id = R.id.titleLater;
      TextView titleLater = ViewBindings.findChildViewById(rootView, id);
      if (titleLater == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.via;
      TextView via = ViewBindings.findChildViewById(rootView, id);
      if (via == null) {
        break missingId;
      }

      // rootView is cast a second time here; it and layoutContainer are one object.
      return new LayoutBookTripInDialogBinding((LinearLayout) rootView,
          containerAsSoonAsPossible, containerLater, from, icFrom, icTo, icVia, layoutContainer,
          timeTitle, titleAsSoonAsPossible, titleLater, to, via);
    }
    // Turns the saved id into its full resource name, so the message names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
