/*
 * Holds the views of the trips list screen: a SwipeRefreshLayout root containing a book button, a
 * no-history layout and the trips RecyclerView. inflate loads menu_trips_fragment and passes the
 * root to bind. bind finds the three children by ID and fails with a NullPointerException naming
 * the first absent one. The swipe refresh field is not looked up separately, because it is the
 * root.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuTripsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final LinearLayout menuTripsNoHistory;

  @NonNull
  public final RecyclerView menuTripsRv;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout menuTripsSwipeRefresh;

  private MenuTripsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button bookButton, @NonNull LinearLayout menuTripsNoHistory,
      @NonNull RecyclerView menuTripsRv, @NonNull SwipeRefreshLayout menuTripsSwipeRefresh) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.menuTripsNoHistory = menuTripsNoHistory;
    this.menuTripsRv = menuTripsRv;
    this.menuTripsSwipeRefresh = menuTripsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_trips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookButton;
      Button bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.menuTripsNoHistory;
      LinearLayout menuTripsNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsNoHistory == null) {
        break missingId;
      }

      // Only this resource ID has to match the layout; the field name can differ from it in form.
      id = R.id.menu_trips_rv;
      RecyclerView menuTripsRv = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsRv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because ViewBindings.findChildViewById searches
      // only the children of the given view and never matches the view itself.
      SwipeRefreshLayout menuTripsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new MenuTripsFragmentBinding((SwipeRefreshLayout) rootView, bookButton,
          menuTripsNoHistory, menuTripsRv, menuTripsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
