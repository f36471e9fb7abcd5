/*
 * Wraps one car option row in typed fields: an icon, a title, two description rows, a price label
 * and a selection checkbox. inflate builds the row from R.layout.list_item_car_options, adds it to
 * the parent only when attachToParent is true, and then calls bind. bind resolves the six children
 * in declaration order and stops at the first missing one with a NullPointerException naming it. A
 * binding is created only when every child exists, so the public fields are never null.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ListItemCarOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carOptionDescriptionRow1;

  @NonNull
  public final TextView carOptionDescriptionRow2;

  @NonNull
  public final ImageView carOptionIcon;

  @NonNull
  public final TextView carOptionTitle;

  @NonNull
  public final TextView labelPrice;

  /**
   * An AppCompatCheckBox rather than a plain CheckBox, so the lookup in bind is typed to match.
   */
  @NonNull
  public final AppCompatCheckBox optionSelectedCheckBox;

  private ListItemCarOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carOptionDescriptionRow1, @NonNull TextView carOptionDescriptionRow2,
      @NonNull ImageView carOptionIcon, @NonNull TextView carOptionTitle,
      @NonNull TextView labelPrice, @NonNull AppCompatCheckBox optionSelectedCheckBox) {
    this.rootView = rootView;
    this.carOptionDescriptionRow1 = carOptionDescriptionRow1;
    this.carOptionDescriptionRow2 = carOptionDescriptionRow2;
    this.carOptionIcon = carOptionIcon;
    this.carOptionTitle = carOptionTitle;
    this.labelPrice = labelPrice;
    this.optionSelectedCheckBox = optionSelectedCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without a parent, so its root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so bind always receives the
    // row's own root and not the parent.
    View root = inflater.inflate(R.layout.list_item_car_options, parent, false);
    // Requires a non-null parent whenever this is true, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is overwritten before each one. A break therefore
    // leaves id on the first absent view. For example, if only labelPrice is missing, four lookups
    // succeed, and the error reports R.id.labelPrice.
    missingId: {
      id = R.id.carOptionDescriptionRow1;
      TextView carOptionDescriptionRow1 = ViewBindings.findChildViewById(rootView, id);
      if (carOptionDescriptionRow1 == null) {
        break missingId;
      }

      id = R.id.carOptionDescriptionRow2;
      TextView carOptionDescriptionRow2 = ViewBindings.findChildViewById(rootView, id);
      if (carOptionDescriptionRow2 == null) {
        break missingId;
      }

      id = R.id.carOptionIcon;
      ImageView carOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (carOptionIcon == null) {
        break missingId;
      }

      id = R.id.carOptionTitle;
      TextView carOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOptionTitle == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.optionSelectedCheckBox;
      // findChildViewById returns the view already typed as the declared variable. A view with
      // this id but a different class fails with ClassCastException here, not with the missing-id
      // error.
      AppCompatCheckBox optionSelectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionSelectedCheckBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ListItemCarOptionsBinding((ConstraintLayout) rootView, carOptionDescriptionRow1,
          carOptionDescriptionRow2, carOptionIcon, carOptionTitle, labelPrice, optionSelectedCheckBox);
    }
    // Reached only when a lookup broke out of the block. The resource name makes the exception
    // message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
