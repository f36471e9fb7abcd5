/*
 * Binds a dialog_trip_details view tree to a RecyclerView, a close control and four text views.
 * inflate creates the tree and hands its root to bind. bind resolves the six ids in declaration
 * order and stops at the first absent one. A caller therefore gets either a binding with every
 * field set or a NullPointerException naming that id. getRoot returns the same view that was given
 * to bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of the dialog_trip_details layout.
 */
public final class DialogTripDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so a view of any type with this id binds here. Callers get only View
   * methods through this field.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView tripOrderId;

  @NonNull
  public final TextView tripTitle;

  @NonNull
  public final TextView tripAddressFromInfo;

  @NonNull
  public final TextView tripAddressViaInfo;

  private DialogTripDetailsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull View closeButton, @NonNull TextView tripOrderId, @NonNull TextView tripTitle, @NonNull TextView tripAddressFromInfo, @NonNull TextView tripAddressViaInfo) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
    this.tripOrderId = tripOrderId;
    this.tripTitle = tripTitle;
    this.tripAddressFromInfo = tripAddressFromInfo;
    this.tripAddressViaInfo = tripAddressViaInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand, so bind sees the layout root and not
    // parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The result is cast to RecyclerView on this assignment, so a differently typed view with
      // this id throws ClassCastException instead of taking the missing-id path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Reached only when all six lookups succeeded, so no field of the new binding is null.
      return new DialogTripDetailsBinding(rootView, recyclerView, closeButton, tripOrderId, tripTitle, tripAddressFromInfo, tripAddressViaInfo);
    }
    // getResourceName gives the id's full package:type/entry name. Example: if tripTitle is
    // missing, id holds R.id.tripTitle, the message ends with that name, and the two address views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
