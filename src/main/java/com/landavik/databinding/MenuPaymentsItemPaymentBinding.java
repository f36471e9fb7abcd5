/*
 * Binds a menu_payments_item_payment tree, whose root is a ConstraintLayout, to two ImageViews and
 * four TextViews. inflate builds the tree and passes its root to bind. bind checks the six ids in
 * order and casts the root only after all six are found. Any missing id ends in a
 * NullPointerException naming the first one absent. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

/**
 * Holds the views of R.layout.menu_payments_item_payment.
 */
public final class MenuPaymentsItemPaymentBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView menuPaymentsItemPaymentDefault;

  @NonNull
  public final TextView menuPaymentsItemPaymentDescription;

  /**
   * menuPaymentsItemPaymentIcon and arrow are both ImageViews and differ only by id. Exchanging
   * their ids in the layout would go unnoticed here and swap the two fields.
   */
  @NonNull
  public final ImageView menuPaymentsItemPaymentIcon;

  @NonNull
  public final TextView menuPaymentsItemPaymentTitle;

  /**
   * The TextView fields are also told apart only by id, so a type check cannot catch two of them
   * trading places.
   */
  @NonNull
  public final TextView menuPaymentsItemPaymentWarning;

  private MenuPaymentsItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView menuPaymentsItemPaymentDefault,
      @NonNull TextView menuPaymentsItemPaymentDescription,
      @NonNull ImageView menuPaymentsItemPaymentIcon,
      @NonNull TextView menuPaymentsItemPaymentTitle,
      @NonNull TextView menuPaymentsItemPaymentWarning) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.menuPaymentsItemPaymentDefault = menuPaymentsItemPaymentDefault;
    this.menuPaymentsItemPaymentDescription = menuPaymentsItemPaymentDescription;
    this.menuPaymentsItemPaymentIcon = menuPaymentsItemPaymentIcon;
    this.menuPaymentsItemPaymentTitle = menuPaymentsItemPaymentTitle;
    this.menuPaymentsItemPaymentWarning = menuPaymentsItemPaymentWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPaymentsItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item standalone, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPaymentsItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root and not parent. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_payments_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPaymentsItemPaymentBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      // Each lookup searches the whole subtree below rootView, so a view can sit at any depth. A
      // view of the wrong type with a matching id throws ClassCastException on assignment.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemPaymentDefault;
      TextView menuPaymentsItemPaymentDefault = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemPaymentDefault == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemPaymentDescription;
      TextView menuPaymentsItemPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemPaymentDescription == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemPaymentIcon;
      ImageView menuPaymentsItemPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemPaymentIcon == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemPaymentTitle;
      TextView menuPaymentsItemPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemPaymentTitle == null) {
        break missingId;
      }

      id = R.id.menuPaymentsItemPaymentWarning;
      TextView menuPaymentsItemPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentsItemPaymentWarning == null) {
        break missingId;
      }

      // Reached only with all six children found. The ConstraintLayout cast can still fail if the
      // layout root is of another type.
      return new MenuPaymentsItemPaymentBinding((ConstraintLayout) rootView, arrow,
          menuPaymentsItemPaymentDefault, menuPaymentsItemPaymentDescription,
          menuPaymentsItemPaymentIcon, menuPaymentsItemPaymentTitle,
          menuPaymentsItemPaymentWarning);
    }
    // Example: if the title view is missing, the icon and earlier views were found, id holds
    // R.id.menuPaymentsItemPaymentTitle, and the warning view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
