/*
 * Wraps a full overlay layout whose only required child is an included loader view. That child is
 * exposed as its own LoaderViewBinding instead of a raw view. inflate builds
 * R.layout.loader_overlay, optionally attaches it, and then binds it. bind finds the child by id
 * and then binds it through LoaderViewBinding.bind.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class LoaderOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the inner view through loadingView.getRoot().
   */
  @NonNull
  public final LoaderViewBinding loadingView;

  private LoaderOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LoaderViewBinding loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the overlay's own root for bind. A parent must be given
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loader_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderOverlayBinding bind(@NonNull View rootView) {
    View loadingView;
    int id;
    missingId: {
      id = R.id.loading_view;
      // loadingView is declared outside the block, but it is only used inside it after a
      // successful lookup.
      loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The inner bind casts this child to FrameLayout, so a child of another type throws
      // ClassCastException here rather than the missing-id error.
      LoaderViewBinding binding_loadingView = LoaderViewBinding.bind(loadingView);

      return new LoaderOverlayBinding((LinearLayout) rootView, binding_loadingView);
    }
    // Only reachable when loading_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
