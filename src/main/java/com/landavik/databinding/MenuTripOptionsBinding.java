/*
 * Gives typed access to the trip options layout: four text actions inside a RelativeLayout root.
 * inflate loads menu_trip_options and calls bind. bind finds the four actions by ID in declaration
 * order and stops at the first missing one with a NullPointerException naming it. The container
 * field is not looked up, because it is the root itself.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuTripOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBookAgain;

  @NonNull
  public final TextView actionBookReturn;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionOpenDetails;

  /**
   * The same object as rootView, since the root plays this role.
   */
  @NonNull
  public final RelativeLayout buttonsContainer;

  private MenuTripOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBookAgain, @NonNull TextView actionBookReturn,
      @NonNull TextView actionCancel, @NonNull TextView actionOpenDetails,
      @NonNull RelativeLayout buttonsContainer) {
    this.rootView = rootView;
    this.actionBookAgain = actionBookAgain;
    this.actionBookReturn = actionBookReturn;
    this.actionCancel = actionCancel;
    this.actionOpenDetails = actionOpenDetails;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation only. Attaching happens below, and only
    // when requested; in that case parent must not be null.
    View root = inflater.inflate(R.layout.menu_trip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction while id still holds the ID whose lookup
    // returned null. For example, if actionCancel is absent, the first two lookups succeed, id
    // becomes R.id.actionCancel, and that name appears in the exception.
    missingId: {
      id = R.id.actionBookAgain;
      TextView actionBookAgain = ViewBindings.findChildViewById(rootView, id);
      if (actionBookAgain == null) {
        break missingId;
      }

      id = R.id.actionBookReturn;
      TextView actionBookReturn = ViewBindings.findChildViewById(rootView, id);
      if (actionBookReturn == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionOpenDetails;
      TextView actionOpenDetails = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenDetails == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so both this cast and the one below need a
      // RelativeLayout root; otherwise they throw ClassCastException.
      RelativeLayout buttonsContainer = (RelativeLayout) rootView;

      return new MenuTripOptionsBinding((RelativeLayout) rootView, actionBookAgain, actionBookReturn,
          actionCancel, actionOpenDetails, buttonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
