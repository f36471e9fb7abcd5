/*
 * Binds the dialog_location_unavailable layout, a ConstraintLayout with a globe image, a message
 * text and a button. Inflation and binding are split, so a view inflated elsewhere can be bound
 * with bind alone. Both paths check the three children in order and throw NullPointerException
 * naming the first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * @noinspection ALL
 */
public final class DialogLocationUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView globeIcon;

  @NonNull
  public final TextView locationMessage;

  @NonNull
  public final Button locationUnavailablePickAddress;

  private DialogLocationUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView globeIcon, @NonNull TextView locationMessage,
      @NonNull Button locationUnavailablePickAddress) {
    this.rootView = rootView;
    this.globeIcon = globeIcon;
    this.locationMessage = locationMessage;
    this.locationUnavailablePickAddress = locationUnavailablePickAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_location_unavailable, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.globe_icon;
      // The lookup is generic, so a view with this id but another class throws ClassCastException
      // at this assignment.
      ImageView globeIcon = ViewBindings.findChildViewById(rootView, id);
      if (globeIcon == null) {
        break missingId;
      }

      id = R.id.location_message;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      id = R.id.location_unavailable_pick_address;
      Button locationUnavailablePickAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationUnavailablePickAddress == null) {
        break missingId;
      }

      // The root cast comes last, so a mismatched root class is reported only once all three
      // children are present.
      return new DialogLocationUnavailableBinding((ConstraintLayout) rootView, globeIcon,
          locationMessage, locationUnavailablePickAddress);
    }
    // id names the lookup that returned null; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
