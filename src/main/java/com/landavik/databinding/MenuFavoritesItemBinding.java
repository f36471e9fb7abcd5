/*
 * Holds direct references to the child views of the favorites-item layout, so callers can read and
 * change them without looking them up again. Both inflate overloads load the layout and pass its
 * root to bind. Bind finds five required children by id, casts the root to ConstraintLayout and
 * builds the holder through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so a holder returned by bind has no null
 * fields. getRoot returns the same root view that bind received.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuFavoritesItemBinding implements ViewBinding {
  // The layout's top-level view, kept private and exposed through getRoot. Bind casts it to
  // ConstraintLayout, so a root of another type fails with ClassCastException.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuFavoritesArrow;

  @NonNull
  public final TextView menuFavoritesItemDescription;

  @NonNull
  public final ImageView menuFavoritesItemIcon;

  @NonNull
  public final ProgressBar menuFavoritesItemProgress;

  @NonNull
  public final TextView menuFavoritesItemTitle;

  private MenuFavoritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuFavoritesArrow, @NonNull TextView menuFavoritesItemDescription,
      @NonNull ImageView menuFavoritesItemIcon, @NonNull ProgressBar menuFavoritesItemProgress,
      @NonNull TextView menuFavoritesItemTitle) {
    this.rootView = rootView;
    this.menuFavoritesArrow = menuFavoritesArrow;
    this.menuFavoritesItemDescription = menuFavoritesItemDescription;
    this.menuFavoritesItemIcon = menuFavoritesItemIcon;
    this.menuFavoritesItemProgress = menuFavoritesItemProgress;
    this.menuFavoritesItemTitle = menuFavoritesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is inflated without parent layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout params.
    // Attaching is done by hand below, so root is always the inflated view and never the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.menu_favorites_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFavoritesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id holding the lookup that failed. For example, if the arrow and description are found but
    // the icon is not, id is R.id.menuFavoritesItemIcon when the exception is thrown.
    missingId: {
      id = R.id.menuFavoritesArrow;
      ImageView menuFavoritesArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesArrow == null) {
        break missingId;
      }

      id = R.id.menuFavoritesItemDescription;
      TextView menuFavoritesItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemDescription == null) {
        break missingId;
      }

      id = R.id.menuFavoritesItemIcon;
      ImageView menuFavoritesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemIcon == null) {
        break missingId;
      }

      id = R.id.menuFavoritesItemProgress;
      ProgressBar menuFavoritesItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemProgress == null) {
        break missingId;
      }

      id = R.id.menuFavoritesItemTitle;
      TextView menuFavoritesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new MenuFavoritesItemBinding((ConstraintLayout) rootView, menuFavoritesArrow,
          menuFavoritesItemDescription, menuFavoritesItemIcon, menuFavoritesItemProgress,
          menuFavoritesItemTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
