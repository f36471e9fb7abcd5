/*
 * Gives typed access to one row of the menu_favorites_add_item layout: a title, a description, an
 * icon and an indicator image under a ConstraintLayout root. inflate builds the row and passes its
 * root to bind, which looks up all four views and returns a binding only when every one is
 * present. As a row binding it is suited to a list adapter, inflating with the list as parent and
 * attachToParent false.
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

public final class MenuFavoritesAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuFavoritesAddItemDescription;

  @NonNull
  public final ImageView menuFavoritesAddItemIcon;

  /**
   * A second ImageView besides the icon; callers must use the right field, because both have the
   * same type and the compiler cannot tell them apart.
   */
  @NonNull
  public final ImageView menuFavoritesAddItemIndicator;

  @NonNull
  public final TextView menuFavoritesAddItemTitle;

  private MenuFavoritesAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuFavoritesAddItemDescription,
      @NonNull ImageView menuFavoritesAddItemIcon,
      @NonNull ImageView menuFavoritesAddItemIndicator,
      @NonNull TextView menuFavoritesAddItemTitle) {
    this.rootView = rootView;
    this.menuFavoritesAddItemDescription = menuFavoritesAddItemDescription;
    this.menuFavoritesAddItemIcon = menuFavoritesAddItemIcon;
    this.menuFavoritesAddItemIndicator = menuFavoritesAddItemIndicator;
    this.menuFavoritesAddItemTitle = menuFavoritesAddItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFavoritesAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; inside a list, the three-argument form with the
    // list as parent gives correct layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFavoritesAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the row layout params matching its container; false defers attachment, and
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_favorites_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFavoritesAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is description, icon, indicator, title, so when both icon and title are
      // missing the error names menu_favorites_add_item_icon.
      id = R.id.menu_favorites_add_item_description;
      TextView menuFavoritesAddItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddItemDescription == null) {
        break missingId;
      }

      id = R.id.menu_favorites_add_item_icon;
      ImageView menuFavoritesAddItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddItemIcon == null) {
        break missingId;
      }

      // This id is written in camel case while its neighbours use snake case, so it must match the
      // layout under exactly this spelling.
      id = R.id.menuFavoritesAddItemIndicator;
      ImageView menuFavoritesAddItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddItemIndicator == null) {
        break missingId;
      }

      id = R.id.menu_favorites_add_item_title;
      TextView menuFavoritesAddItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all four lookups succeed; any other root type
      // throws ClassCastException.
      return new MenuFavoritesAddItemBinding((ConstraintLayout) rootView,
          menuFavoritesAddItemDescription, menuFavoritesAddItemIcon,
          menuFavoritesAddItemIndicator, menuFavoritesAddItemTitle);
    }
    // id still names the view whose lookup returned null, because each break comes right after id
    // is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
