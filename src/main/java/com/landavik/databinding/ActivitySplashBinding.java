/*
 * Binds the splash layout. inflate builds the tree from R.layout.activity_splash and passes its
 * root to bind. bind finds center, loaderProgress, splash_overlay and the included
 * voucher_added_success_screen, and wraps the last in a FullscreenCheckmarkBinding.
 * splashBackground is not looked up; it is the root itself, so it and getRoot return the same
 * RelativeLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ProgressBar loaderProgress;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout splashBackground;

  @NonNull
  public final ImageView splashOverlay;

  @NonNull
  public final FullscreenCheckmarkBinding voucherAddedSuccessScreen;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull ProgressBar loaderProgress, @NonNull RelativeLayout splashBackground,
      @NonNull ImageView splashOverlay,
      @NonNull FullscreenCheckmarkBinding voucherAddedSuccessScreen) {
    this.rootView = rootView;
    this.center = center;
    this.loaderProgress = loaderProgress;
    this.splashBackground = splashBackground;
    this.splashOverlay = splashOverlay;
    this.voucherAddedSuccessScreen = voucherAddedSuccessScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added below only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first view found missing.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.loaderProgress;
      ProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgress == null) {
        break missingId;
      }

      // Taken by casting the root, so no id is recorded and no missing-view check applies. A root
      // that is not a RelativeLayout throws ClassCastException here, before splash_overlay is
      // searched.
      RelativeLayout splashBackground = (RelativeLayout) rootView;

      id = R.id.splash_overlay;
      ImageView splashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (splashOverlay == null) {
        break missingId;
      }

      id = R.id.voucher_added_success_screen;
      View voucherAddedSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (voucherAddedSuccessScreen == null) {
        break missingId;
      }
      // Builds the nested binding only after the included view is known to be non-null.
      FullscreenCheckmarkBinding binding_voucherAddedSuccessScreen = FullscreenCheckmarkBinding.bind(voucherAddedSuccessScreen);

      return new ActivitySplashBinding((RelativeLayout) rootView, center, loaderProgress,
          splashBackground, splashOverlay, binding_voucherAddedSuccessScreen);
    }
    // Turns the int id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
