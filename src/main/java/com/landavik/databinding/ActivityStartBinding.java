/*
 * Binds the start screen layout, whose root is a MotionLayout. inflate builds the tree from
 * R.layout.activity_start and passes its root to bind. bind finds the curtain, fragment container,
 * logo and barrier, plus the included top_bar, which it wraps in a TopBarBinding.
 * userRegistrationMotion is not a separate view: bind assigns it the root, so it and getRoot
 * return the same MotionLayout.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RelativeLayout startCurtain;

  @NonNull
  public final FragmentContainerView startFragmentContainer;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final Barrier startTopBarBarrier;

  @NonNull
  public final TopBarBinding topBar;

  /**
   * Same object as rootView; it is assigned by casting the root in bind.
   */
  @NonNull
  public final MotionLayout userRegistrationMotion;

  private ActivityStartBinding(@NonNull MotionLayout rootView, @NonNull RelativeLayout startCurtain,
      @NonNull FragmentContainerView startFragmentContainer, @NonNull ImageView startLogo,
      @NonNull Barrier startTopBarBarrier, @NonNull TopBarBinding topBar,
      @NonNull MotionLayout userRegistrationMotion) {
    this.rootView = rootView;
    this.startCurtain = startCurtain;
    this.startFragmentContainer = startFragmentContainer;
    this.startLogo = startLogo;
    this.startTopBarBarrier = startTopBarBarrier;
    this.topBar = topBar;
    this.userRegistrationMotion = userRegistrationMotion;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attaching, while a given parent still shapes the root's
    // LayoutParams; with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Lookups run in the listed order, and the first one that returns null decides which id the
    // exception names.
    missingId: {
      id = R.id.start_curtain;
      RelativeLayout startCurtain = ViewBindings.findChildViewById(rootView, id);
      if (startCurtain == null) {
        break missingId;
      }

      id = R.id.start_fragment_container;
      FragmentContainerView startFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (startFragmentContainer == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.start_top_bar_barrier;
      Barrier startTopBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startTopBarBarrier == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Wraps the included top bar in its own binding, so its children are reached through topBar
      // rather than through fields here.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // Reuses the root rather than searching for it; this cast runs only after every lookup has
      // succeeded.
      MotionLayout userRegistrationMotion = (MotionLayout) rootView;

      // The root is cast again here, so a root that is not a MotionLayout fails with
      // ClassCastException.
      return new ActivityStartBinding((MotionLayout) rootView, startCurtain, startFragmentContainer,
          startLogo, startTopBarBarrier, binding_topBar, userRegistrationMotion);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
