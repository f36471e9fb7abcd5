/*
 * Gives typed access to menu_favorites_fragment: a RecyclerView list, a SwipeRefreshLayout and a
 * title under a ConstraintLayout root. inflate builds the view tree and hands its root to bind,
 * which looks up the three views by id. It returns a binding only when all three are found, and
 * otherwise throws naming the first missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuFavoritesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuFavoritesRv;

  /**
   * Exposes the pull-to-refresh container, so callers can attach a refresh listener and turn the
   * refreshing indicator off when loading ends.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private MenuFavoritesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuFavoritesRv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.menuFavoritesRv = menuFavoritesRv;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving the root free to be added later, for
    // example as a fragment view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching is left to addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFavoritesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is looked up first, so if both it and refreshLayout are missing the message names
      // menu_favorites_rv.
      id = R.id.menu_favorites_rv;
      RecyclerView menuFavoritesRv = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritesRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout once all lookups succeed, and throws
      // ClassCastException for another root type.
      return new MenuFavoritesFragmentBinding((ConstraintLayout) rootView, menuFavoritesRv,
          refreshLayout, title);
    }
    // Resolves the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
