/*
 * Binds a menu_profile_delete_account_fragment tree, whose root is a ConstraintLayout, to a delete
 * button and a text view. The inflate overloads feed bind. bind checks both ids in order and casts
 * the root only after both are found. A missing view gives a NullPointerException with its
 * resource name.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of R.layout.menu_profile_delete_account_fragment.
 */
public final class MenuProfileDeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView text;

  private MenuProfileDeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuProfileDeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProfileDeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind receives the layout root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_profile_delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProfileDeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.deleteButton;
      // A null here skips the text lookup and reports R.id.deleteButton.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both children were found. A root that is not a ConstraintLayout throws ClassCastException
      // at this cast.
      return new MenuProfileDeleteAccountFragmentBinding((ConstraintLayout) rootView, deleteButton,
          text);
    }
    // Example: if deleteButton is present and text is missing, id holds R.id.text and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
