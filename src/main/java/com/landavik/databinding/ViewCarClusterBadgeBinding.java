/*
 * Wraps view_car_cluster_badge, whose root is itself a TextView, so binding needs only a null
 * check and a cast, with no child lookups.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class ViewCarClusterBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewCarClusterBadgeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarClusterBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarClusterBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView root, not the parent, reaches the cast in bind.
    View root = inflater.inflate(R.layout.view_car_cluster_badge, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarClusterBadgeBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check is what turns a null
    // argument into an exception with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ViewCarClusterBadgeBinding((TextView) rootView);
  }
}
