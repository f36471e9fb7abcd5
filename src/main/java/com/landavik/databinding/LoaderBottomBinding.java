/*
 * Wraps a bottom loading indicator: a container holding a Lottie animation and a text label.
 * inflate builds it from R.layout.loader_bottom, optionally attaches it to the parent, and then
 * binds it. bind finds the container, the label and the animation by id in that order and throws
 * at the first one missing. The outer root is a LinearLayout, and loadingContainer is a separate
 * LinearLayoutCompat child within it.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landavik.R;

public final class LoaderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat loadingContainer;

  @NonNull
  public final TextView loadingLabel;

  /**
   * A LottieAnimationView rather than a platform ProgressBar, so callers control it through the
   * Lottie animation API.
   */
  @NonNull
  public final LottieAnimationView loadingProgressBar;

  private LoaderBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat loadingContainer, @NonNull TextView loadingLabel,
      @NonNull LottieAnimationView loadingProgressBar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingLabel = loadingLabel;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the loader's own root for bind.
    View root = inflater.inflate(R.layout.loader_bottom, parent, false);
    // A non-null parent is required when true, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderBottomBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup when a break happens. For example, if loading_label is missing,
    // loading_container has already resolved, and the message names R.id.loading_label.
    missingId: {
      id = R.id.loading_container;
      LinearLayoutCompat loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_label;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      LottieAnimationView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LoaderBottomBinding((LinearLayout) rootView, loadingContainer, loadingLabel,
          loadingProgressBar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
