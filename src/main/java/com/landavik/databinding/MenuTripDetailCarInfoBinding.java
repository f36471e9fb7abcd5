/*
 * Inflates a car information layout and binds its LinearLayout root to eight TextViews. Their ids
 * pair a label with a value view for model, number, company and registration. inflate produces the
 * tree and calls bind, which resolves all eight ids in a fixed order. bind builds the binding only
 * if every one is found, otherwise throwing with the missing id's name. Filling the value views is
 * left to callers.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class MenuTripDetailCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carModelLabel;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carNumberLabel;

  @NonNull
  public final TextView carNumberTextView;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView registrationLabel;

  @NonNull
  public final TextView registrationTextView;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null.
   */
  private MenuTripDetailCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carModelLabel, @NonNull TextView carModelTextView,
      @NonNull TextView carNumberLabel, @NonNull TextView carNumberTextView,
      @NonNull TextView companyLabel, @NonNull TextView companyTextView,
      @NonNull TextView registrationLabel, @NonNull TextView registrationTextView) {
    this.rootView = rootView;
    this.carModelLabel = carModelLabel;
    this.carModelTextView = carModelTextView;
    this.carNumberLabel = carNumberLabel;
    this.carNumberTextView = carNumberTextView;
    this.companyLabel = companyLabel;
    this.companyTextView = companyTextView;
    this.registrationLabel = registrationLabel;
    this.registrationTextView = registrationTextView;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTripDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTripDetailCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater. Passing true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.menu_trip_detail_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTripDetailCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each label is looked up just before its value view, in the listed order, and the first null
    // breaks out with id left on it. A layout missing both companyTextView and registrationLabel
    // therefore reports companyTextView.
    missingId: {
      id = R.id.carModelLabel;
      TextView carModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (carModelLabel == null) {
        break missingId;
      }

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carNumberLabel;
      TextView carNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLabel == null) {
        break missingId;
      }

      id = R.id.carNumberTextView;
      TextView carNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (carNumberTextView == null) {
        break missingId;
      }

      id = R.id.companyLabel;
      TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyLabel == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.registrationLabel;
      TextView registrationLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationLabel == null) {
        break missingId;
      }

      id = R.id.registrationTextView;
      TextView registrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all eight children
      // were found.
      return new MenuTripDetailCarInfoBinding((LinearLayout) rootView, carModelLabel,
          carModelTextView, carNumberLabel, carNumberTextView, companyLabel, companyTextView,
          registrationLabel, registrationTextView);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
