/*
 * Binds the cancel-trip screen's layout, whose root is a MotionLayout, to typed fields. inflate
 * builds the tree and calls bind, which resolves each required child id in turn and throws, naming
 * the first id that is absent. On success the private constructor stores every view. The
 * reasons_layout child is stored as its own binding object, and motionLayout is not searched for
 * but is taken from the root itself.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.landavik.R;

public final class ActivityCancelTripBinding implements ViewBinding {
  /**
   * Same object as motionLayout, since both are taken from the one rootView passed to bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View bg;

  @NonNull
  public final Button callCustomerServiceButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmCancelButton;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout loader;

  /**
   * Public handle on the root, typed MotionLayout; rootView is private and reachable only through
   * getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * Binding object for the reasons_layout child, built by ReasonsContainerBinding.bind, rather
   * than the raw View.
   */
  @NonNull
  public final ReasonsContainerBinding reasonsLayout;

  @NonNull
  public final TextView subtitle;

  private ActivityCancelTripBinding(@NonNull MotionLayout rootView, @NonNull ImageView backButton,
      @NonNull View bg, @NonNull Button callCustomerServiceButton, @NonNull ImageView closeButton,
      @NonNull Button confirmCancelButton, @NonNull LinearLayout dialog,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout error, @NonNull ImageView errorIcon,
      @NonNull LinearLayout loader, @NonNull MotionLayout motionLayout,
      @NonNull LottieAnimationView progressBar, @NonNull ReasonsContainerBinding reasonsLayout,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bg = bg;
    this.callCustomerServiceButton = callCustomerServiceButton;
    this.closeButton = closeButton;
    this.confirmCancelButton = confirmCancelButton;
    this.dialog = dialog;
    this.dialogTitle = dialogTitle;
    this.error = error;
    this.errorIcon = errorIcon;
    this.loader = loader;
    this.motionLayout = motionLayout;
    this.progressBar = progressBar;
    this.reasonsLayout = reasonsLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the first missing one is reported. For example, if
   * backButton exists but bg does not, id equals R.id.bg at the break and its name goes into the
   * message.
   */
  @NonNull
  public static ActivityCancelTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.callCustomerServiceButton;
      Button callCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmCancelButton;
      Button confirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.error;
      ConstraintLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root itself is used instead of a child search, so there is no missing-id check for it.
      // The cast throws ClassCastException when the root is not a MotionLayout, before progressBar
      // and the later ids are looked up.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reasons_layout;
      View reasonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }
      // The nested bind call runs before subtitle is checked, so anything it throws comes first.
      ReasonsContainerBinding binding_reasonsLayout = ReasonsContainerBinding.bind(reasonsLayout);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // This second cast yields the same object already held in motionLayout.
      return new ActivityCancelTripBinding((MotionLayout) rootView, backButton, bg,
          callCustomerServiceButton, closeButton, confirmCancelButton, dialog, dialogTitle, error,
          errorIcon, loader, motionLayout, progressBar, binding_reasonsLayout, subtitle);
    }
    // Reached only through a break, when id holds the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
