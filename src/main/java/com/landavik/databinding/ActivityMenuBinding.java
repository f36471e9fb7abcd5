/*
 * Binds the menu screen's layout, rooted in a MotionLayout, to typed fields: a barrier, several
 * image views, a fragment container and an included top bar. Both inflate overloads funnel into
 * bind, which checks each required id in order and throws with the name of the first one absent.
 * The top_bar child is wrapped in its own binding before the private constructor stores
 * everything, so a returned instance has no null field.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Barrier menuBarrier;

  @NonNull
  public final ImageView menuBookingFlowButton;

  @NonNull
  public final ImageView menuCurtain;

  @NonNull
  public final ImageView menuCurtainLogo;

  @NonNull
  public final FragmentContainerView menuFragmentContainer;

  /**
   * Binding object for the top_bar child, made by TopBarNewBinding.bind, rather than the raw View.
   */
  @NonNull
  public final TopBarNewBinding topBar;

  private ActivityMenuBinding(@NonNull MotionLayout rootView, @NonNull Barrier menuBarrier,
      @NonNull ImageView menuBookingFlowButton, @NonNull ImageView menuCurtain,
      @NonNull ImageView menuCurtainLogo, @NonNull FragmentContainerView menuFragmentContainer,
      @NonNull TopBarNewBinding topBar) {
    this.rootView = rootView;
    this.menuBarrier = menuBarrier;
    this.menuBookingFlowButton = menuBookingFlowButton;
    this.menuCurtain = menuCurtain;
    this.menuCurtainLogo = menuCurtainLogo;
    this.menuFragmentContainer = menuFragmentContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from one and is not attached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below does, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu_barrier;
      Barrier menuBarrier = ViewBindings.findChildViewById(rootView, id);
      if (menuBarrier == null) {
        break missingId;
      }

      id = R.id.menu_booking_flow_button;
      ImageView menuBookingFlowButton = ViewBindings.findChildViewById(rootView, id);
      if (menuBookingFlowButton == null) {
        break missingId;
      }

      id = R.id.menu_curtain;
      ImageView menuCurtain = ViewBindings.findChildViewById(rootView, id);
      if (menuCurtain == null) {
        break missingId;
      }

      id = R.id.menu_curtain_logo;
      ImageView menuCurtainLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuCurtainLogo == null) {
        break missingId;
      }

      id = R.id.menu_fragment_container;
      FragmentContainerView menuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // top_bar is checked last, so its nested bind runs only once every other id here has been
      // found.
      TopBarNewBinding binding_topBar = TopBarNewBinding.bind(topBar);

      // The cast throws ClassCastException if the root is not a MotionLayout.
      return new ActivityMenuBinding((MotionLayout) rootView, menuBarrier, menuBookingFlowButton,
          menuCurtain, menuCurtainLogo, menuFragmentContainer, binding_topBar);
    }
    // id holds the first id that was not found. For example, if menu_barrier is missing, the
    // lookup stops there and its name is reported, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
