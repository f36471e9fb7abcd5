/*
 * Binds the search screen layout. inflate builds the tree from R.layout.activity_search and passes
 * its root to bind. bind finds twelve plain views and one included layout by id, then hands them
 * with the root to the private constructor. The included voucher_added_success_screen is wrapped
 * in its own FullscreenCheckmarkBinding, so its children are reached through that nested binding
 * rather than through fields here. Any absent required id stops binding with an exception that
 * names it.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar bookingLoader;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final TextView dragDownLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space searchAnimationSpace;

  @NonNull
  public final ImageView searchButtonLeft;

  @NonNull
  public final ImageView searchButtonRight;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final LinearLayout searchTopLayout;

  /**
   * Nested binding built from the view found under voucher_added_success_screen; it covers that
   * part of this same tree, not a separate one.
   */
  @NonNull
  public final FullscreenCheckmarkBinding voucherAddedSuccessScreen;

  /**
   * Private, so instances only come from bind once every lookup has succeeded.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull ProgressBar bookingLoader, @NonNull LinearLayout bottomSheet,
      @NonNull CoordinatorLayout bottomSheetContainer, @NonNull TextView dragDownLabel,
      @NonNull TextView header, @NonNull RecyclerView recyclerView,
      @NonNull Space searchAnimationSpace, @NonNull ImageView searchButtonLeft,
      @NonNull ImageView searchButtonRight, @NonNull EditText searchField,
      @NonNull LinearLayout searchTopLayout,
      @NonNull FullscreenCheckmarkBinding voucherAddedSuccessScreen) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bookingLoader = bookingLoader;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
    this.dragDownLabel = dragDownLabel;
    this.header = header;
    this.recyclerView = recyclerView;
    this.searchAnimationSpace = searchAnimationSpace;
    this.searchButtonLeft = searchButtonLeft;
    this.searchButtonRight = searchButtonRight;
    this.searchField = searchField;
    this.searchTopLayout = searchTopLayout;
    this.voucherAddedSuccessScreen = voucherAddedSuccessScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a given parent still shapes its
    // LayoutParams; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views below rootView in the listed order; rootView must be a FrameLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // The first view missing in this order is the one reported. If header and recyclerView were
    // both absent, only header would appear in the message.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.booking_loader;
      ProgressBar bookingLoader = ViewBindings.findChildViewById(rootView, id);
      if (bookingLoader == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.drag_down_label;
      TextView dragDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (dragDownLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_animation_space;
      Space searchAnimationSpace = ViewBindings.findChildViewById(rootView, id);
      if (searchAnimationSpace == null) {
        break missingId;
      }

      id = R.id.search_button_left;
      ImageView searchButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonLeft == null) {
        break missingId;
      }

      id = R.id.search_button_right;
      ImageView searchButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonRight == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_top_layout;
      LinearLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTopLayout == null) {
        break missingId;
      }

      id = R.id.voucher_added_success_screen;
      // Fetched as a plain View because only its presence is checked here; its typed children come
      // from the nested bind call.
      View voucherAddedSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (voucherAddedSuccessScreen == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      FullscreenCheckmarkBinding binding_voucherAddedSuccessScreen = FullscreenCheckmarkBinding.bind(voucherAddedSuccessScreen);

      // Casting the root throws ClassCastException if it is not a FrameLayout, even when all
      // children were found.
      return new ActivitySearchBinding((FrameLayout) rootView, backButton, bookingLoader,
          bottomSheet, bottomSheetContainer, dragDownLabel, header, recyclerView,
          searchAnimationSpace, searchButtonLeft, searchButtonRight, searchField, searchTopLayout,
          binding_voucherAddedSuccessScreen);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
