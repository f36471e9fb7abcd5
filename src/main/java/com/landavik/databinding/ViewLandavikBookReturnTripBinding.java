/*
 * Gives typed access to a return-trip layout with two RelativeLayouts and two TextViews. Callers
 * either go through an inflate overload, which hands the freshly inflated root to bind, or bind an
 * existing view. bind resolves all four children before building the instance, and getRoot returns
 * the FrameLayout so the caller can place it in a screen.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Binds view_landavik_book_return_trip. The root must be a FrameLayout, and the four child ids
 * must all be present, or bind throws.
 */
public final class ViewLandavikBookReturnTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout imageBookReturn;

  @NonNull
  public final TextView returnTripMessage;

  @NonNull
  public final TextView returnTripTitle;

  @NonNull
  public final RelativeLayout tripReturnView;

  private ViewLandavikBookReturnTripBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout imageBookReturn, @NonNull TextView returnTripMessage,
      @NonNull TextView returnTripTitle, @NonNull RelativeLayout tripReturnView) {
    this.rootView = rootView;
    this.imageBookReturn = imageBookReturn;
    this.returnTripMessage = returnTripMessage;
    this.returnTripTitle = returnTripTitle;
    this.tripReturnView = tripReturnView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandavikBookReturnTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandavikBookReturnTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root rather than the
    // parent. Attaching, if wanted, happens by hand on the next line.
    View root = inflater.inflate(R.layout.view_landavik_book_return_trip, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandavikBookReturnTripBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. The lookup
    // order is image_book_return, return_trip_message, return_trip_title, trip_return_view.
    missingId: {
      id = R.id.image_book_return;
      // A view with this id but another type fails the generic result's cast with
      // ClassCastException.
      RelativeLayout imageBookReturn = ViewBindings.findChildViewById(rootView, id);
      if (imageBookReturn == null) {
        break missingId;
      }

      id = R.id.return_trip_message;
      TextView returnTripMessage = ViewBindings.findChildViewById(rootView, id);
      if (returnTripMessage == null) {
        break missingId;
      }

      id = R.id.return_trip_title;
      TextView returnTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnTripTitle == null) {
        break missingId;
      }

      id = R.id.trip_return_view;
      RelativeLayout tripReturnView = ViewBindings.findChildViewById(rootView, id);
      if (tripReturnView == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new ViewLandavikBookReturnTripBinding((FrameLayout) rootView, imageBookReturn,
          returnTripMessage, returnTripTitle, tripReturnView);
    }
    // The numeric id is turned into its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
