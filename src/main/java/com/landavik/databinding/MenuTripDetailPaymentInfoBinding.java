/*
 * Binds the menu_trip_detail_payment_info layout, whose root is itself a RecyclerView, so bind
 * does no child lookup. It only checks for null and casts.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class MenuTripDetailPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because the list is the layout root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MenuTripDetailPaymentInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripDetailPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_trip_detail_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripDetailPaymentInfoBinding bind(@NonNull View rootView) {
    // On null input this throws a NullPointerException with the message rootView instead of
    // failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything other than a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MenuTripDetailPaymentInfoBinding((RecyclerView) rootView, recyclerView);
  }
}
