/*
 * Gives typed access to the six views of the marker layout, whose root must be a ConstraintLayout.
 * inflate turns the layout into a view tree and hands its root to bind. bind looks up each
 * required view by id, in a fixed order, and returns a binding only when all six are found;
 * otherwise it throws with the resource name of the first one missing. Callers use the public
 * fields to update the pin, arrow, time, time unit and tooltip views.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingMapPinArrowImage;

  @NonNull
  public final LinearLayout markerLayout;

  @NonNull
  public final LinearLayout markerPin;

  @NonNull
  public final TextView markerTimeText;

  @NonNull
  public final TextView markerTimeUnitText;

  @NonNull
  public final TextView markerTooltip;

  private MarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingMapPinArrowImage, @NonNull LinearLayout markerLayout,
      @NonNull LinearLayout markerPin, @NonNull TextView markerTimeText,
      @NonNull TextView markerTimeUnitText, @NonNull TextView markerTooltip) {
    this.rootView = rootView;
    this.bookingMapPinArrowImage = bookingMapPinArrowImage;
    this.markerLayout = markerLayout;
    this.markerPin = markerPin;
    this.markerTimeText = markerTimeText;
    this.markerTimeUnitText = markerTimeUnitText;
    this.markerTooltip = markerTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false defers attachment to the check below; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error reports the
      // earliest one; with both marker_pin and marker_tooltip absent, it names marker_pin.
      id = R.id.booking_map_pin_arrow_image;
      ImageView bookingMapPinArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingMapPinArrowImage == null) {
        break missingId;
      }

      id = R.id.marker_layout;
      LinearLayout markerLayout = ViewBindings.findChildViewById(rootView, id);
      if (markerLayout == null) {
        break missingId;
      }

      id = R.id.marker_pin;
      LinearLayout markerPin = ViewBindings.findChildViewById(rootView, id);
      if (markerPin == null) {
        break missingId;
      }

      id = R.id.marker_time_text;
      TextView markerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (markerTimeText == null) {
        break missingId;
      }

      id = R.id.marker_time_unit_text;
      TextView markerTimeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (markerTimeUnitText == null) {
        break missingId;
      }

      id = R.id.marker_tooltip;
      TextView markerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (markerTooltip == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a marker layout whose root is not a
      // ConstraintLayout throws ClassCastException here, after all six lookups have succeeded.
      return new MarkerBinding((ConstraintLayout) rootView, bookingMapPinArrowImage, markerLayout,
          markerPin, markerTimeText, markerTimeUnitText, markerTooltip);
    }
    // id still holds the lookup that failed, because every break happens right after id is set and
    // that view is found to be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
