/*
 * Gives typed access to the icon and title of the menu_add_favorites_item layout, whose root must
 * be a ConstraintLayout. inflate builds the view tree and passes its root to bind, which looks up
 * both views and returns a binding only when both are present. If either is missing, bind throws
 * with the name of the first one missing.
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

public final class MenuAddFavoritesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuFavoritesItemIcon;

  @NonNull
  public final TextView menuFavoritesItemTitle;

  private MenuAddFavoritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuFavoritesItemIcon, @NonNull TextView menuFavoritesItemTitle) {
    this.rootView = rootView;
    this.menuFavoritesItemIcon = menuFavoritesItemIcon;
    this.menuFavoritesItemTitle = menuFavoritesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAddFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAddFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.menu_add_favorites_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAddFavoritesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing the error names
      // menuFavoritesItemIcon.
      id = R.id.menuFavoritesItemIcon;
      ImageView menuFavoritesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemIcon == null) {
        break missingId;
      }

      id = R.id.menuFavoritesItemTitle;
      TextView menuFavoritesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after both lookups succeed and throws ClassCastException
      // for any other root type.
      return new MenuAddFavoritesItemBinding((ConstraintLayout) rootView, menuFavoritesItemIcon,
          menuFavoritesItemTitle);
    }
    // id holds the id of the failed lookup, because each break follows straight after id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
