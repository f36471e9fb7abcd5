/*
 * Binds the dialog_options layout, whose root view is itself the RecyclerView, so no child lookup
 * is done. inflate builds the tree and bind wraps the root, so getRoot and optionsRecyclerView
 * refer to the same object.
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

public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  private DialogOptionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView itself is returned. Attaching, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check a null would pass the casts below
    // and yield a binding with null fields, so it fails here with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; the cast throws ClassCastException if the layout root is any
    // other view type.
    RecyclerView optionsRecyclerView = (RecyclerView) rootView;

    return new DialogOptionsBinding((RecyclerView) rootView, optionsRecyclerView);
  }
}
