/*
 * Binds the dialog_select_subproduct layout, whose root is the RecyclerView exposed as
 * subProductRecyclerView. inflate builds the tree, and bind checks for null, casts the root and
 * stores it twice.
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

public final class DialogSelectSubproductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subProductRecyclerView;

  private DialogSelectSubproductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subProductRecyclerView) {
    this.rootView = rootView;
    this.subProductRecyclerView = subProductRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSubproductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSubproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the RecyclerView, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_select_subproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSubproductBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation does not stop null at run time. It fails fast with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView subProductRecyclerView = (RecyclerView) rootView;

    return new DialogSelectSubproductBinding((RecyclerView) rootView, subProductRecyclerView);
  }
}
