/*
 * Binds one favorites_item row: divider, updating loader, title, description, icon and star
 * container, under a RelativeLayout root. The inflate overloads build the row from the layout and
 * pass the root to bind; a caller holding a root inflated elsewhere can call bind directly. bind
 * checks the six ids in a fixed order, throws naming the first one absent, and otherwise builds an
 * immutable holder whose fields point into that row.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class FavoritesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar favoriteUpdatingLoader;

  @NonNull
  public final TextView favoritesItemDescription;

  @NonNull
  public final ImageView favoritesItemIcon;

  @NonNull
  public final TextView favoritesItemTitle;

  @NonNull
  public final FrameLayout starlayout;

  private FavoritesItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ProgressBar favoriteUpdatingLoader, @NonNull TextView favoritesItemDescription,
      @NonNull ImageView favoritesItemIcon, @NonNull TextView favoritesItemTitle,
      @NonNull FrameLayout starlayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.favoriteUpdatingLoader = favoriteUpdatingLoader;
    this.favoritesItemDescription = favoritesItemDescription;
    this.favoritesItemIcon = favoritesItemIcon;
    this.favoritesItemTitle = favoritesItemTitle;
    this.starlayout = starlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here, so a row sized against a container is not yet
    // added; attachToParent true adds it, and with a null parent that addView throws.
    View root = inflater.inflate(R.layout.favorites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any view type carrying the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_updating_loader;
      ProgressBar favoriteUpdatingLoader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteUpdatingLoader == null) {
        break missingId;
      }

      id = R.id.favorites_item_description;
      TextView favoritesItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemDescription == null) {
        break missingId;
      }

      id = R.id.favorites_item_icon;
      ImageView favoritesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemIcon == null) {
        break missingId;
      }

      id = R.id.favorites_item_title;
      TextView favoritesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesItemTitle == null) {
        break missingId;
      }

      id = R.id.starlayout;
      // starlayout is the last lookup, so it is reported as missing only when the five views
      // before it all exist.
      FrameLayout starlayout = ViewBindings.findChildViewById(rootView, id);
      if (starlayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FavoritesItemBinding((RelativeLayout) rootView, divider, favoriteUpdatingLoader,
          favoritesItemDescription, favoritesItemIcon, favoritesItemTitle, starlayout);
    }
    // id holds the failing lookup's resource id; getResourceName converts it to its full
    // package:type/entry name, e.g. a row lacking favorites_item_icon but holding the divider,
    // loader and description reports the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
