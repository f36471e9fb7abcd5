/*
 * Gives typed access to the views of menu_favorites_add_fragment: a search EditText, a
 * RecyclerView list, a divider and a title, all under a ConstraintLayout root. inflate builds the
 * view tree and passes its root to bind, which looks up each view by id. It returns a binding only
 * when all four exist, and otherwise throws naming the first missing id. Callers set up the list's
 * adapter and listen to the search field through these fields.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuFavoritesAddFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because nothing beyond its placement is needed from it.
   */
  @NonNull
  public final View menuFavoritesAddDivider;

  /**
   * The binding only exposes the list; the adapter and layout manager still have to be set by the
   * caller before items show.
   */
  @NonNull
  public final RecyclerView menuFavoritesAddRv;

  @NonNull
  public final EditText menuFavoritesAddSearch;

  @NonNull
  public final TextView title;

  private MenuFavoritesAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View menuFavoritesAddDivider, @NonNull RecyclerView menuFavoritesAddRv,
      @NonNull EditText menuFavoritesAddSearch, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuFavoritesAddDivider = menuFavoritesAddDivider;
    this.menuFavoritesAddRv = menuFavoritesAddRv;
    this.menuFavoritesAddSearch = menuFavoritesAddSearch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFavoritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFavoritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while false leaves attachment to the check below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_favorites_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFavoritesAddFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run divider, list, search, title, so if the list and title are both missing the
      // error names menu_favorites_add_rv.
      id = R.id.menu_favorites_add_divider;
      View menuFavoritesAddDivider = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddDivider == null) {
        break missingId;
      }

      id = R.id.menu_favorites_add_rv;
      RecyclerView menuFavoritesAddRv = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddRv == null) {
        break missingId;
      }

      id = R.id.menu_favorites_add_search;
      EditText menuFavoritesAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesAddSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // when all four views were found.
      return new MenuFavoritesAddFragmentBinding((ConstraintLayout) rootView,
          menuFavoritesAddDivider, menuFavoritesAddRv, menuFavoritesAddSearch, title);
    }
    // id still holds the failed lookup, because every break happens directly after id is set and
    // the view is found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
