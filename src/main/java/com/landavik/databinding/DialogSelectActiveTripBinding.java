/*
 * Binds the dialog_select_active_trip layout, a FrameLayout root holding a ProgressBar and a
 * RecyclerView. inflate creates the tree and bind looks up both children. bind returns a binding
 * only when both exist, and otherwise throws a NullPointerException that names the missing ID. A
 * caller reaches both children from the one binding without further lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogSelectActiveTripBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar activeStatusProgressBar;

  @NonNull
  public final RecyclerView activeTripsRecyclerView;

  private DialogSelectActiveTripBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar activeStatusProgressBar,
      @NonNull RecyclerView activeTripsRecyclerView) {
    this.rootView = rootView;
    this.activeStatusProgressBar = activeStatusProgressBar;
    this.activeTripsRecyclerView = activeTripsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectActiveTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectActiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout itself because attachToRoot is false. With attachToParent true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_select_active_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectActiveTripBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The progress bar is checked first, so a missing progress bar is reported even when the
    // RecyclerView is missing too.
    missingId: {
      id = R.id.active_status_progressBar;
      ProgressBar activeStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.active_trips_recycler_view;
      RecyclerView activeTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeTripsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, else it throws ClassCastException.
      return new DialogSelectActiveTripBinding((FrameLayout) rootView, activeStatusProgressBar,
          activeTripsRecyclerView);
    }
    // Resolves the failing ID for the message; an ID absent from the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
