/*
 * Wraps a loading overlay that shows a Lottie animation together with a message. inflate builds
 * R.layout.loader_overlay_with_message, attaches it to the parent only when asked, and then calls
 * bind. bind looks up the message first and the animation second, and throws a
 * NullPointerException naming the first id it cannot find. The root is expected to be a
 * RelativeLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landavik.R;

public final class LoaderOverlayWithMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingMessage;

  /**
   * Uses the same loading_progress_bar id as the bottom loader. Lookups are scoped to this root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final LottieAnimationView loadingProgressBar;

  private LoaderOverlayWithMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingMessage, @NonNull LottieAnimationView loadingProgressBar) {
    this.rootView = rootView;
    this.loadingMessage = loadingMessage;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderOverlayWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the overlay detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderOverlayWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so bind always gets the overlay's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.loader_overlay_with_message, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderOverlayWithMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing view. If only the animation is absent, loading_message
    // resolves first, and the error names R.id.loading_progress_bar.
    missingId: {
      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      LottieAnimationView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LoaderOverlayWithMessageBinding((RelativeLayout) rootView, loadingMessage,
          loadingProgressBar);
    }
    // getResourceName turns the id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
