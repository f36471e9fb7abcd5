/*
 * Binds one active-trip card: a MaterialCardView root wrapping a ConstraintLayout with title and
 * description texts, three images and a Google Maps MapView. inflate loads menu_trips_item_active
 * and passes the root to bind. bind finds the seven children by ID in order and throws a
 * NullPointerException naming the first one missing. The three-argument inflate takes layout
 * params from a given parent while leaving attachment to the caller's flag.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;

public final class MenuTripsItemActiveBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView menuTripsItemActiveDescription;

  @NonNull
  public final ImageView menuTripsItemActiveIcon;

  /**
   * The binding only stores this MapView reference and calls none of its lifecycle methods. Any
   * code that shows the map has to drive the MapView lifecycle itself.
   */
  @NonNull
  public final MapView menuTripsItemActiveMap;

  @NonNull
  public final TextView menuTripsItemActiveTitle;

  @NonNull
  public final ImageView menuTripsItemOptionsIcon;

  @NonNull
  public final ImageView menuTripsItemOptionsMapIcon;

  private MenuTripsItemActiveBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView menuTripsItemActiveDescription,
      @NonNull ImageView menuTripsItemActiveIcon, @NonNull MapView menuTripsItemActiveMap,
      @NonNull TextView menuTripsItemActiveTitle, @NonNull ImageView menuTripsItemOptionsIcon,
      @NonNull ImageView menuTripsItemOptionsMapIcon) {
    this.rootView = rootView;
    this.container = container;
    this.menuTripsItemActiveDescription = menuTripsItemActiveDescription;
    this.menuTripsItemActiveIcon = menuTripsItemActiveIcon;
    this.menuTripsItemActiveMap = menuTripsItemActiveMap;
    this.menuTripsItemActiveTitle = menuTripsItemActiveTitle;
    this.menuTripsItemOptionsIcon = menuTripsItemOptionsIcon;
    this.menuTripsItemOptionsMapIcon = menuTripsItemOptionsMapIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripsItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripsItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the card gets the parent's layout params.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_trips_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripsItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out with id still naming that view. For
    // example, if container and the description are found but menuTripsItemActiveIcon is not, id
    // is R.id.menuTripsItemActiveIcon and the exception message ends with that resource's name.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menu_trips_item_active_description;
      TextView menuTripsItemActiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemActiveDescription == null) {
        break missingId;
      }

      id = R.id.menuTripsItemActiveIcon;
      ImageView menuTripsItemActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemActiveIcon == null) {
        break missingId;
      }

      id = R.id.menuTripsItemActiveMap;
      MapView menuTripsItemActiveMap = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemActiveMap == null) {
        break missingId;
      }

      id = R.id.menu_trips_item_active_title;
      TextView menuTripsItemActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemActiveTitle == null) {
        break missingId;
      }

      id = R.id.menuTripsItemOptionsIcon;
      ImageView menuTripsItemOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemOptionsIcon == null) {
        break missingId;
      }

      id = R.id.menuTripsItemOptionsMapIcon;
      ImageView menuTripsItemOptionsMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemOptionsMapIcon == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the layout root to be a
      // MaterialCardView.
      return new MenuTripsItemActiveBinding((MaterialCardView) rootView, container,
          menuTripsItemActiveDescription, menuTripsItemActiveIcon, menuTripsItemActiveMap,
          menuTripsItemActiveTitle, menuTripsItemOptionsIcon, menuTripsItemOptionsMapIcon);
    }
    // Builds the error message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
