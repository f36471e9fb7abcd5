/*
 * Holds the views of one past-trip row: a ConstraintLayout root with title, description and rating
 * texts and an icon. inflate loads menu_trips_item_history and passes the root to bind, which
 * finds the four children by ID in a fixed order. The first absent ID stops the lookups and raises
 * a NullPointerException naming it, so no binding is ever built from a partial layout.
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

public final class MenuTripsItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuTripsItemHistoryDescription;

  @NonNull
  public final ImageView menuTripsItemHistoryIcon;

  /**
   * The field type requires the view with this ID to be a TextView. Changing it to another widget
   * type breaks the assignment in bind.
   */
  @NonNull
  public final TextView menuTripsItemHistoryRate;

  @NonNull
  public final TextView menuTripsItemHistoryTitle;

  private MenuTripsItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuTripsItemHistoryDescription,
      @NonNull ImageView menuTripsItemHistoryIcon, @NonNull TextView menuTripsItemHistoryRate,
      @NonNull TextView menuTripsItemHistoryTitle) {
    this.rootView = rootView;
    this.menuTripsItemHistoryDescription = menuTripsItemHistoryDescription;
    this.menuTripsItemHistoryIcon = menuTripsItemHistoryIcon;
    this.menuTripsItemHistoryRate = menuTripsItemHistoryRate;
    this.menuTripsItemHistoryTitle = menuTripsItemHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripsItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripsItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching is left to the flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_trips_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripsItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID being searched at that moment. For example, with the description
    // and icon present but the rate view absent, id is R.id.menuTripsItemHistoryRate when the
    // block exits.
    missingId: {
      id = R.id.menu_trips_item_history_description;
      TextView menuTripsItemHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemHistoryDescription == null) {
        break missingId;
      }

      id = R.id.menu_trips_item_history_icon;
      ImageView menuTripsItemHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemHistoryIcon == null) {
        break missingId;
      }

      id = R.id.menuTripsItemHistoryRate;
      TextView menuTripsItemHistoryRate = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemHistoryRate == null) {
        break missingId;
      }

      id = R.id.menu_trips_item_history_title;
      TextView menuTripsItemHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTripsItemHistoryTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new MenuTripsItemHistoryBinding((ConstraintLayout) rootView,
          menuTripsItemHistoryDescription, menuTripsItemHistoryIcon, menuTripsItemHistoryRate,
          menuTripsItemHistoryTitle);
    }
    // Resolves the failing numeric ID to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
