/*
 * Wraps one passenger option row: a radio button that shows the selection and a text label with
 * the option's name. inflate builds the row from R.layout.list_item_passenger_option, attaches it
 * to the parent only when asked, and then binds it. bind looks up the radio button first and the
 * label second, and throws a NullPointerException naming the first id it cannot find. The root is
 * expected to be a RelativeLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ListItemPassengerOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton buttonSelectedOption;

  @NonNull
  public final TextView labelOptionName;

  private ListItemPassengerOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton buttonSelectedOption, @NonNull TextView labelOptionName) {
    this.rootView = rootView;
    this.buttonSelectedOption = buttonSelectedOption;
    this.labelOptionName = labelOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPassengerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and without attaching it, for callers that add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPassengerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. That keeps the returned root equal to the row's
    // own top view, which bind relies on.
    View root = inflater.inflate(R.layout.list_item_passenger_option, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPassengerOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found. If only labelOptionName is missing, the
    // radio button lookup succeeds first, and the message names R.id.labelOptionName.
    missingId: {
      id = R.id.buttonSelectedOption;
      AppCompatRadioButton buttonSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectedOption == null) {
        break missingId;
      }

      id = R.id.labelOptionName;
      TextView labelOptionName = ViewBindings.findChildViewById(rootView, id);
      if (labelOptionName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ListItemPassengerOptionBinding((RelativeLayout) rootView, buttonSelectedOption,
          labelOptionName);
    }
    // getResourceName converts the numeric id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
