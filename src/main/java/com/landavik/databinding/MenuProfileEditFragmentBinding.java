/*
 * Gives typed access to the views of the profile edit screen: a root ConstraintLayout and one
 * RecyclerView. Both inflate overloads end in bind, which looks up the RecyclerView under the root
 * and hands both views to the private constructor. bind can also wrap a view tree that was
 * inflated elsewhere. Every field is final, so a binding keeps the views it was built with.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of R.layout.menu_profile_edit_fragment.
 */
public final class MenuProfileEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuProfileRecyclerView;

  private MenuProfileEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuProfileRecyclerView) {
    this.rootView = rootView;
    this.menuProfileRecyclerView = menuProfileRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout parameters that a parent would resolve are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_profile_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileEditFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.menuProfileRecyclerView;
      RecyclerView menuProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MenuProfileEditFragmentBinding((ConstraintLayout) rootView,
          menuProfileRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
