/*
 * Wraps one sub-product choice row: an icon, a title, a description, a price label and a radio
 * button marking the selection. inflate builds the row from R.layout.list_item_sub_product, adds
 * it to the parent only when asked, and then calls bind. bind resolves the five children in field
 * order and throws a NullPointerException naming the first one absent. The root is expected to be
 * a ConstraintLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ListItemSubProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id as the price label in the car options row. Each binding looks it up only inside
   * its own root, so the two do not clash.
   */
  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView subProductDescription;

  @NonNull
  public final ImageView subProductIcon;

  /**
   * An AppCompatRadioButton, so the row behaves as one choice among several rather than as an
   * independent checkbox.
   */
  @NonNull
  public final AppCompatRadioButton subProductSelectedRadioButton;

  @NonNull
  public final TextView subProductTitle;

  private ListItemSubProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelPrice, @NonNull TextView subProductDescription,
      @NonNull ImageView subProductIcon,
      @NonNull AppCompatRadioButton subProductSelectedRadioButton,
      @NonNull TextView subProductTitle) {
    this.rootView = rootView;
    this.labelPrice = labelPrice;
    this.subProductDescription = subProductDescription;
    this.subProductIcon = subProductIcon;
    this.subProductSelectedRadioButton = subProductSelectedRadioButton;
    this.subProductTitle = subProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent, for adapters or callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the row. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.list_item_sub_product, parent, false);
    // parent must be non-null when this is true, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubProductBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. If subProductIcon is absent, labelPrice and
    // subProductDescription succeed first, and the error reports R.id.subProductIcon.
    missingId: {
      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.subProductDescription;
      TextView subProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (subProductDescription == null) {
        break missingId;
      }

      id = R.id.subProductIcon;
      ImageView subProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (subProductIcon == null) {
        break missingId;
      }

      id = R.id.subProductSelectedRadioButton;
      // The result is typed by the target variable. A view with this id but of another class
      // throws ClassCastException rather than reaching the missing-id path.
      AppCompatRadioButton subProductSelectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (subProductSelectedRadioButton == null) {
        break missingId;
      }

      id = R.id.subProductTitle;
      TextView subProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (subProductTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other
      // top-level type.
      return new ListItemSubProductBinding((ConstraintLayout) rootView, labelPrice,
          subProductDescription, subProductIcon, subProductSelectedRadioButton, subProductTitle);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
