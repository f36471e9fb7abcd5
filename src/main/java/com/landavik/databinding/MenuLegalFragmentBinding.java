/*
 * Binds the legal screen and exposes a RecyclerView and a title text view found under a
 * ConstraintLayout root. Inflate loads the layout and calls bind, which looks up the list first
 * and then the title. Bind throws a NullPointerException with the resource name of the first one
 * that is missing.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class MenuLegalFragmentBinding implements ViewBinding {
  // The root view, returned by getRoot; bind's cast requires it to be a ConstraintLayout.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuProfileRecyclerView;

  @NonNull
  public final TextView title;

  private MenuLegalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuProfileRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuProfileRecyclerView = menuProfileRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLegalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLegalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_legal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLegalFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // If the list is present but no child has R.id.title, the block exits with id set to the
    // title's id, and the message names that resource.
    missingId: {
      id = R.id.menuProfileRecyclerView;
      RecyclerView menuProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only after both lookups return non-null views.
      return new MenuLegalFragmentBinding((ConstraintLayout) rootView, menuProfileRecyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
