/*
 * Gives typed access to eight required views of the dialog_payment layout under a LinearLayout
 * root. inflate builds the tree without attaching it, or attaches it by hand when asked, and
 * always hands the root to bind. bind finds each child by ID in a fixed order. It either
 * constructs the binding with all eight or throws a NullPointerException naming the first ID it
 * could not find. The fields are final, so a binding stays tied to the one tree it was made from;
 * inflating again yields a new tree and a new binding.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView costRecyclerView;

  @NonNull
  public final ConstraintLayout dialogPaymentCostWrapper;

  @NonNull
  public final LinearLayout dialogPaymentList;

  @NonNull
  public final ProgressBar loaderProgress;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView showPriceDetailsButton;

  @NonNull
  public final ConstraintLayout totalPriceLayout;

  @NonNull
  public final TextView totalPriceTextView;

  private DialogPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView costRecyclerView,
      @NonNull ConstraintLayout dialogPaymentCostWrapper,
      @NonNull LinearLayout dialogPaymentList, @NonNull ProgressBar loaderProgress,
      @NonNull TextView priceTextView, @NonNull TextView showPriceDetailsButton,
      @NonNull ConstraintLayout totalPriceLayout, @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.costRecyclerView = costRecyclerView;
    this.dialogPaymentCostWrapper = dialogPaymentCostWrapper;
    this.dialogPaymentList = dialogPaymentList;
    this.loaderProgress = loaderProgress;
    this.priceTextView = priceTextView;
    this.showPriceDetailsButton = showPriceDetailsButton;
    this.totalPriceLayout = totalPriceLayout;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. The return
    // value stays the root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // Eight lookups share this block; the first null breaks out with id set to that view's ID. For
    // example, if loaderProgress is missing, the three lookups before it succeed and id equals
    // R.id.loaderProgress at the break. The four price views after it are not searched.
    missingId: {
      // IDs in this method mix camelCase and snake_case entries. Each must be present under this
      // root or its lookup returns null and binding fails.
      id = R.id.costRecyclerView;
      RecyclerView costRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (costRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_payment_cost_wrapper;
      ConstraintLayout dialogPaymentCostWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentCostWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_payment_list;
      LinearLayout dialogPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentList == null) {
        break missingId;
      }

      id = R.id.loaderProgress;
      ProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgress == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.showPriceDetailsButton;
      TextView showPriceDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showPriceDetailsButton == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      ConstraintLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new DialogPaymentBinding((LinearLayout) rootView, costRecyclerView,
          dialogPaymentCostWrapper, dialogPaymentList, loaderProgress, priceTextView,
          showPriceDetailsButton, totalPriceLayout, totalPriceTextView);
    }
    // The message shows the resource name rather than the raw integer, so the missing view can be
    // matched to its ID name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
