/*
 * Holds typed references to the trip detail screen's views under a ConstraintLayout root: a map
 * card with a fragment container, a scrolling area, a list and four text views. Either inflate
 * overload loads the menu_trip_detail_fragment layout and hands its root to bind. bind looks up
 * each child by ID in a fixed order and builds an instance only when all nine are found. The first
 * missing ID stops the search and raises a NullPointerException naming it, so a layout edit that
 * drops or renames one of these IDs fails at bind time.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is a final
 * reference into the single view tree that was passed to bind.
 */
public final class MenuTripDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradientBg;

  @NonNull
  public final CardView mapCardView;

  @NonNull
  public final NestedScrollView menuTripDetailFavoriteScroll;

  @NonNull
  public final FragmentContainerView menuTripDetailMapFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tripAddressFromInfo;

  @NonNull
  public final TextView tripAddressViaInfo;

  @NonNull
  public final TextView tripOrderId;

  @NonNull
  public final TextView tripTitle;

  private MenuTripDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientBg, @NonNull CardView mapCardView,
      @NonNull NestedScrollView menuTripDetailFavoriteScroll,
      @NonNull FragmentContainerView menuTripDetailMapFragmentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView tripAddressFromInfo,
      @NonNull TextView tripAddressViaInfo, @NonNull TextView tripOrderId,
      @NonNull TextView tripTitle) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.mapCardView = mapCardView;
    this.menuTripDetailFavoriteScroll = menuTripDetailFavoriteScroll;
    this.menuTripDetailMapFragmentContainer = menuTripDetailMapFragmentContainer;
    this.recyclerView = recyclerView;
    this.tripAddressFromInfo = tripAddressFromInfo;
    this.tripAddressViaInfo = tripAddressViaInfo;
    this.tripOrderId = tripOrderId;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but false keeps
    // it detached; attaching is left to the flag below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.menu_trip_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if mapCardView is absent, id stays R.id.mapCardView and the exception
    // names that resource.
    missingId: {
      id = R.id.gradientBg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      CardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = R.id.menuTripDetailFavoriteScroll;
      NestedScrollView menuTripDetailFavoriteScroll = ViewBindings.findChildViewById(rootView, id);
      if (menuTripDetailFavoriteScroll == null) {
        break missingId;
      }

      id = R.id.menuTripDetailMapFragmentContainer;
      FragmentContainerView menuTripDetailMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuTripDetailMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tripAddressFromInfo;
      TextView tripAddressFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripAddressFromInfo == null) {
        break missingId;
      }

      id = R.id.tripAddressViaInfo;
      TextView tripAddressViaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripAddressViaInfo == null) {
        break missingId;
      }

      id = R.id.tripOrderId;
      TextView tripOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tripOrderId == null) {
        break missingId;
      }

      id = R.id.tripTitle;
      TextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes it throw
      // ClassCastException.
      return new MenuTripDetailFragmentBinding((ConstraintLayout) rootView, gradientBg, mapCardView,
          menuTripDetailFavoriteScroll, menuTripDetailMapFragmentContainer, recyclerView,
          tripAddressFromInfo, tripAddressViaInfo, tripOrderId, tripTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
