/*
 * Binds the initial menu screen: rows for favorites, help, history, payments and the profile, plus
 * a login button, a scroll container and a settings icon. Bind looks these eight up in that order,
 * casts the root to ConstraintLayout and throws a NullPointerException naming the first id it
 * cannot find. The About row is the one field bind does not check. The constructor fills it with
 * findViewById on the root after the other fields are assigned.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuInitialFragmentBinding implements ViewBinding {
  // The top-level ConstraintLayout; the scroll container and all the rows are found beneath it.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuInitialItemFavorite;

  @NonNull
  public final TextView menuInitialItemHelp;

  @NonNull
  public final TextView menuInitialItemHistory;

  @NonNull
  public final TextView menuInitialItemPayment;

  @NonNull
  public final Button menuInitialLoginButton;

  @NonNull
  public final TextView menuInitialProfile;

  @NonNull
  public final ScrollView menuInitialScroll;

  @NonNull
  public final ImageView menuSettingsButton;

  /** The row that opens About; bound by findViewById so the constructor keeps its arguments. */
  @NonNull
  public final TextView menuInitialItemAbout;

  private MenuInitialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuInitialItemFavorite, @NonNull TextView menuInitialItemHelp,
      @NonNull TextView menuInitialItemHistory, @NonNull TextView menuInitialItemPayment,
      @NonNull Button menuInitialLoginButton, @NonNull TextView menuInitialProfile,
      @NonNull ScrollView menuInitialScroll, @NonNull ImageView menuSettingsButton) {
    this.rootView = rootView;
    this.menuInitialItemFavorite = menuInitialItemFavorite;
    this.menuInitialItemHelp = menuInitialItemHelp;
    this.menuInitialItemHistory = menuInitialItemHistory;
    this.menuInitialItemPayment = menuInitialItemPayment;
    this.menuInitialLoginButton = menuInitialLoginButton;
    this.menuInitialProfile = menuInitialProfile;
    this.menuInitialScroll = menuInitialScroll;
    this.menuSettingsButton = menuSettingsButton;
    // This id is outside bind's checks, so bind raises no error for it. The field holds whatever
    // View.findViewById returns, and that search also matches the root's own id.
    this.menuInitialItemAbout = rootView.findViewById(R.id.menu_initial_item_about);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must add getRoot to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated view; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.menu_initial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInitialFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each step stores its id before the lookup, so a break always leaves id set to the view that
    // was not found. For example, with favorites, help and history present but no payments row,
    // the message names menu_initial_item_payment.
    missingId: {
      id = R.id.menu_initial_item_favorite;
      TextView menuInitialItemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialItemFavorite == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is in camel case, so the name must be written exactly as
      // shown.
      id = R.id.menuInitialItemHelp;
      TextView menuInitialItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialItemHelp == null) {
        break missingId;
      }

      id = R.id.menu_initial_item_history;
      TextView menuInitialItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialItemHistory == null) {
        break missingId;
      }

      id = R.id.menu_initial_item_payment;
      TextView menuInitialItemPayment = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialItemPayment == null) {
        break missingId;
      }

      id = R.id.menu_initial_login_button;
      Button menuInitialLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialLoginButton == null) {
        break missingId;
      }

      id = R.id.menu_initial_profile;
      TextView menuInitialProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialProfile == null) {
        break missingId;
      }

      id = R.id.menu_initial_scroll;
      // The scroll container is a child of the root, not the root itself, so it is found by id
      // like the other views.
      ScrollView menuInitialScroll = ViewBindings.findChildViewById(rootView, id);
      if (menuInitialScroll == null) {
        break missingId;
      }

      id = R.id.menuSettingsButton;
      ImageView menuSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingsButton == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast throws ClassCastException if the layout's top-level
      // view is not a ConstraintLayout.
      return new MenuInitialFragmentBinding((ConstraintLayout) rootView, menuInitialItemFavorite,
          menuInitialItemHelp, menuInitialItemHistory, menuInitialItemPayment,
          menuInitialLoginButton, menuInitialProfile, menuInitialScroll, menuSettingsButton);
    }
    // Reached only after a break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
