/*
 * Gives typed access to a status button's LinearLayout root, its ImageView and its TextView. The
 * inflate overloads inflate without attaching, optionally add the view to the parent, and call
 * bind; bind can also wrap an existing view. Each child is resolved before the instance is built,
 * so getRoot, icon and loadingLabel refer to the bound tree.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Binds view_landavik_status_button, whose LinearLayout root holds icon and loading_label. Both
 * are required for bind to succeed.
 */
public final class ViewLandavikStatusButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loadingLabel;

  private ViewLandavikStatusButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView loadingLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.loadingLabel = loadingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandavikStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandavikStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, comes back and is passed to
    // bind.
    View root = inflater.inflate(R.layout.view_landavik_status_button, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandavikStatusButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view. icon is checked
    // before loading_label, so icon is reported when both are absent.
    missingId: {
      id = R.id.icon;
      // A view with this id that is not an ImageView fails with ClassCastException instead of
      // returning null.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading_label;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ViewLandavikStatusButtonBinding((LinearLayout) rootView, icon, loadingLabel);
    }
    // Resolves the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
