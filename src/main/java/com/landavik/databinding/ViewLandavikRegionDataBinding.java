/*
 * Gives typed access to a region layout's two TextViews and its root. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and delegate to bind; bind can
 * also wrap an existing view. An instance is built only after both lookups find their view, and
 * getRoot returns the FrameLayout root.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Binds view_landavik_region_data, whose FrameLayout root holds region_message and region_title.
 * bind throws if either is absent.
 */
public final class ViewLandavikRegionDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView regionMessage;

  @NonNull
  public final TextView regionTitle;

  private ViewLandavikRegionDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView regionMessage, @NonNull TextView regionTitle) {
    this.rootView = rootView;
    this.regionMessage = regionMessage;
    this.regionTitle = regionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandavikRegionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandavikRegionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the inflater returns the layout's FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.view_landavik_region_data, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandavikRegionDataBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. region_message is
    // checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.region_message;
      // A matching view that is not a TextView fails the cast of the generic result with
      // ClassCastException.
      TextView regionMessage = ViewBindings.findChildViewById(rootView, id);
      if (regionMessage == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewLandavikRegionDataBinding((FrameLayout) rootView, regionMessage, regionTitle);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
