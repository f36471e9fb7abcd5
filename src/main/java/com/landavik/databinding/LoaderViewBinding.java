/*
 * Wraps a loader layout whose root is a FrameLayout with no child views bound. It holds only the
 * root and is used directly or nested inside the overlay binding. inflate builds
 * R.layout.loader_view, optionally attaches it, and then calls bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

public final class LoaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoaderViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the null root is the only missing-view case, and it is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the bound view is not a FrameLayout, which also applies when
    // the overlay binding passes its child here.
    return new LoaderViewBinding((FrameLayout) rootView);
  }
}
