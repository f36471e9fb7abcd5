/*
 * Binds details_list_button_item, a ConstraintLayout whose required child is a Button with the id
 * optionsButton. inflate creates the item and calls bind. bind either returns a binding holding
 * both views or throws a NullPointerException naming the missing id.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DetailsListButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by id in bind; a view under optionsButton that is not a Button fails there with
   * ClassCastException.
   */
  @NonNull
  public final Button optionsButton;

  private DetailsListButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button optionsButton) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item's own root as the returned view; attaching, when asked, is done
    // by addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.details_list_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListButtonItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Single lookup: a missing button breaks out with id set to optionsButton, the only id this
    // block can report.
    missingId: {
      id = R.id.optionsButton;
      Button optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DetailsListButtonItemBinding((ConstraintLayout) rootView, optionsButton);
    }
    // Resolves the failed id to its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
