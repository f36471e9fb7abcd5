/*
 * Inflates the taxi card layout and binds its ConstraintLayout root to an add button, a progress
 * bar and three TextViews. Both inflate overloads end in bind, which resolves each id in a fixed
 * order. bind builds the binding through the private constructor only when all five are present.
 * The fields are final, so one binding always refers to the same inflated tree.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuTaxiCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBar sendButtonProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind reaches this, after every lookup returned non-null.
   */
  private MenuTaxiCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addButton, @NonNull TextView descriptionText,
      @NonNull ProgressBar sendButtonProgress, @NonNull TextView title,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.descriptionText = descriptionText;
    this.sendButtonProgress = sendButtonProgress;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTaxiCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTaxiCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is done by addView. That call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.menu_taxi_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTaxiCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookup order is addButton, descriptionText, sendButtonProgress, title, titleText. If
    // title and titleText are both missing, title is reported, since the first failure breaks out.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.sendButtonProgress;
      ProgressBar sendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new MenuTaxiCardFragmentBinding((ConstraintLayout) rootView, addButton,
          descriptionText, sendButtonProgress, title, titleText);
    }
    // id is the failed lookup here, as success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
