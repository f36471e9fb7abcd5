/*
 * Wraps one search result row: the city name, the street name, a leading icon, a trailing chevron
 * and a divider line. inflate builds the row from R.layout.list_item_search, optionally adds it to
 * the parent, and then hands it to bind. bind finds the five children in a fixed order and throws
 * at the first one absent. Several layout ids use snake_case, such as city_name, while the
 * matching fields use camelCase.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronView;

  @NonNull
  public final TextView cityName;

  /**
   * Typed as a plain View because bind only needs it to exist, without any widget-specific API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoritesItemIconSearch;

  @NonNull
  public final TextView streetName;

  private ListItemSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chevronView,
      @NonNull TextView cityName, @NonNull View divider,
      @NonNull ImageView favoritesItemIconSearch, @NonNull TextView streetName) {
    this.rootView = rootView;
    this.chevronView = chevronView;
    this.cityName = cityName;
    this.divider = divider;
    this.favoritesItemIconSearch = favoritesItemIconSearch;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root, which is then attached by hand only
    // if requested.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    // Needs a non-null parent when true, because addView is called on parent without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run chevronView, city_name, divider, favorites_item_icon_search, street_name,
    // and id is reassigned before each. For example, if divider is missing, the first two succeed,
    // and the error names R.id.divider.
    missingId: {
      id = R.id.chevronView;
      ImageView chevronView = ViewBindings.findChildViewById(rootView, id);
      if (chevronView == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is untyped to a widget, so any view class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorites_item_icon_search;
      ImageView favoritesItemIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemIconSearch == null) {
        break missingId;
      }

      id = R.id.street_name;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemSearchBinding((RelativeLayout) rootView, chevronView, cityName, divider,
          favoritesItemIconSearch, streetName);
    }
    // Turns the id left by the break into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
