/*
 * Binds the map screen, which has a close icon and a FragmentContainerView under a
 * ConstraintLayout root. Bind finds the close icon first and then the container. It throws a
 * NullPointerException naming the first of these it cannot find. Only when both are present does
 * it cast the root and build the holder.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  // Only a reference to the container view; this class does not set which fragment it hosts.
  @NonNull
  public final FragmentContainerView menuMapFragmentContainer;

  private MenuMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull FragmentContainerView menuMapFragmentContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.menuMapFragmentContainer = menuMapFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root stays the inflated view; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.menu_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMapFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The close icon is checked first, so when both views are missing the message names
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.menuMapFragmentContainer;
      // A FragmentContainerView is looked up like any other view; a null result sends control to
      // the throw below.
      FragmentContainerView menuMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuMapFragmentContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new MenuMapFragmentBinding((ConstraintLayout) rootView, closeButton,
          menuMapFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
