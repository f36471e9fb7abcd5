/*
 * Binds the payments list screen, whose root is a SwipeRefreshLayout that wraps a RecyclerView.
 * Bind requires the list by id and reuses the root itself as the swipe-refresh field. As a result,
 * getRoot and menuPaymentsSwipeRefresh return the same object.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuPaymentsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView menuPaymentsRv;

  // Same object as rootView; bind does not look it up by id.
  @NonNull
  public final SwipeRefreshLayout menuPaymentsSwipeRefresh;

  private MenuPaymentsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView menuPaymentsRv,
      @NonNull SwipeRefreshLayout menuPaymentsSwipeRefresh) {
    this.rootView = rootView;
    this.menuPaymentsRv = menuPaymentsRv;
    this.menuPaymentsSwipeRefresh = menuPaymentsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the SwipeRefreshLayout itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_payments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentsFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    // The list is the only view checked by id, so any break reports menu_payments_rv.
    missingId: {
      id = R.id.menu_payments_rv;
      RecyclerView menuPaymentsRv = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsRv == null) {
        break missingId;
      }

      // No lookup is needed because the swipe-refresh view is the root. This step cannot break to
      // the error path; a root of another type throws ClassCastException instead.
      SwipeRefreshLayout menuPaymentsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new MenuPaymentsFragmentBinding((SwipeRefreshLayout) rootView, menuPaymentsRv,
          menuPaymentsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
