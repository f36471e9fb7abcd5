/*
 * Binds the dialog_delete_account_cancellation_info layout: the root LinearLayout doubles as
 * layoutContainer, and a single child button is looked up by id, with a NullPointerException
 * naming that id if it is absent.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogDeleteAccountCancellationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Button openTripsButton;

  private DialogDeleteAccountCancellationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull Button openTripsButton) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.openTripsButton = openTripsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountCancellationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountCancellationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. attachToParent true requires it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.dialog_delete_account_cancellation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountCancellationInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The root is used directly because findChildViewById does not match the root itself. This
      // cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the button is searched.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.openTripsButton;
      Button openTripsButton = ViewBindings.findChildViewById(rootView, id);
      if (openTripsButton == null) {
        break missingId;
      }

      return new DialogDeleteAccountCancellationInfoBinding((LinearLayout) rootView,
          layoutContainer, openTripsButton);
    }
    // openTripsButton is the only lookup that can fail, so id is always its id when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
