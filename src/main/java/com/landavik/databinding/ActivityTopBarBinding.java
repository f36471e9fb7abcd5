/*
 * Binds a layout with a top bar and a fragment container. inflate builds the tree from
 * R.layout.activity_top_bar and passes its root to bind. bind finds the included top_bar, wraps it
 * in a TopBarBinding, then finds top_bar_fragment_container. Both are required, and the root must
 * be a ConstraintLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ActivityTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included top bar; it covers part of this same tree.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final FragmentContainerView topBarFragmentContainer;

  private ActivityTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull TopBarBinding topBar,
      @NonNull FragmentContainerView topBarFragmentContainer) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.topBarFragmentContainer = topBarFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBarBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built before the container lookup, so the nested bind runs even when
      // top_bar_fragment_container later turns out to be missing.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.top_bar_fragment_container;
      FragmentContainerView topBarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTopBarBinding((ConstraintLayout) rootView, binding_topBar,
          topBarFragmentContainer);
    }
    // Reports the first missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
