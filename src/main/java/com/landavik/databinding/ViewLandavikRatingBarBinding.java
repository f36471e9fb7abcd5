/*
 * Exposes the layout's root LinearLayout twice, through getRoot() and the ratingBar field, and
 * looks up no children.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landavik.R;

/**
 * Binds view_landavik_rating_bar, whose only exposed view is its LinearLayout root.
 */
public final class ViewLandavikRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView, since bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout ratingBar;

  private ViewLandavikRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandavikRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandavikRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.view_landavik_rating_bar, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandavikRatingBarBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so a null argument is stopped here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    LinearLayout ratingBar = (LinearLayout) rootView;

    return new ViewLandavikRatingBarBinding((LinearLayout) rootView, ratingBar);
  }
}
