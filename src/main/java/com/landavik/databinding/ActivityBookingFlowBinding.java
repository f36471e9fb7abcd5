/*
 * Binds the booking-flow screen's layout to typed references, so callers reach its views through
 * final fields instead of repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind searches the tree for each required id in a fixed order and, once
 * all are found, hands them to the private constructor. Children that are included layouts are
 * wrapped in their own binding objects before being stored. A missing id stops the search at once
 * and ends in an exception naming that id, so a returned instance never holds a null field.
 */
package com.landavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavik.R;
import com.landavik.customviews.LandavikStatusButton;
import com.landavik.customviews.ConnectivityIssuesLabel;

/**
 * Only bind creates instances, and only after every lookup has succeeded, so each public field is
 * assigned once and keeps the same view for the life of the binding.
 */
public final class ActivityBookingFlowBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to CoordinatorLayout before storing it, which is why
   * getRoot can return that type without a check.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding object for the booking_card child rather than the View itself; bind passes
   * the found view to BookingDetailBinding.bind and stores the result.
   */
  @NonNull
  public final BookingDetailBinding bookingCard;

  @NonNull
  public final Barrier bookingFlowBottomContentBarrier;

  /**
   * Typed as plain View because bind looks it up with no narrower type, so only View methods are
   * available on it.
   */
  @NonNull
  public final View bookingFlowCenter;

  @NonNull
  public final FragmentContainerView bookingFlowMap;

  @NonNull
  public final FrameLayout bookingFlowStatusContainer;

  @NonNull
  public final Barrier bookingFlowTopContentBarrier;

  @NonNull
  public final ConstraintLayout bookingFlowUi;

  @NonNull
  public final LandavikStatusButton buttonActiveTrips;

  @NonNull
  public final LandavikStatusButton buttonAddToCalendar;

  @NonNull
  public final LandavikStatusButton buttonHappyHour;

  @NonNull
  public final LandavikStatusButton buttonRateTrip;

  /**
   * Like bookingCard, this and the later binding-typed fields hold wrappers around included
   * children, not the child views themselves.
   */
  @NonNull
  public final FullscreenCheckmarkBinding checkmarkAnimation;

  @NonNull
  public final ConnectivityIssuesLabel labelConnectivityIssues;

  @NonNull
  public final DialogLocationUnavailableBinding locationNotAvailable;

  @NonNull
  public final BookingPickBinding pickAddressView;

  @NonNull
  public final ViewLandavikBookReturnTripBinding returnTripNext;

  @NonNull
  public final MarkerBinding selectionPinViewHolder;

  @NonNull
  public final RelativeLayout splashOverlay;

  @NonNull
  public final ImageView topLeftMapButton;

  @NonNull
  public final ImageView topRightMapButton;

  /**
   * Takes views that bind has already resolved and checks none of them, so the non-null guarantee
   * rests entirely on bind's lookups.
   */
  private ActivityBookingFlowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BookingDetailBinding bookingCard,
      @NonNull Barrier bookingFlowBottomContentBarrier, @NonNull View bookingFlowCenter,
      @NonNull FragmentContainerView bookingFlowMap,
      @NonNull FrameLayout bookingFlowStatusContainer,
      @NonNull Barrier bookingFlowTopContentBarrier, @NonNull ConstraintLayout bookingFlowUi,
      @NonNull LandavikStatusButton buttonActiveTrips,
      @NonNull LandavikStatusButton buttonAddToCalendar,
      @NonNull LandavikStatusButton buttonHappyHour, @NonNull LandavikStatusButton buttonRateTrip,
      @NonNull FullscreenCheckmarkBinding checkmarkAnimation,
      @NonNull ConnectivityIssuesLabel labelConnectivityIssues,
      @NonNull DialogLocationUnavailableBinding locationNotAvailable,
      @NonNull BookingPickBinding pickAddressView,
      @NonNull ViewLandavikBookReturnTripBinding returnTripNext,
      @NonNull MarkerBinding selectionPinViewHolder, @NonNull RelativeLayout splashOverlay,
      @NonNull ImageView topLeftMapButton, @NonNull ImageView topRightMapButton) {
    this.rootView = rootView;
    this.bookingCard = bookingCard;
    this.bookingFlowBottomContentBarrier = bookingFlowBottomContentBarrier;
    this.bookingFlowCenter = bookingFlowCenter;
    this.bookingFlowMap = bookingFlowMap;
    this.bookingFlowStatusContainer = bookingFlowStatusContainer;
    this.bookingFlowTopContentBarrier = bookingFlowTopContentBarrier;
    this.bookingFlowUi = bookingFlowUi;
    this.buttonActiveTrips = buttonActiveTrips;
    this.buttonAddToCalendar = buttonAddToCalendar;
    this.buttonHappyHour = buttonHappyHour;
    this.buttonRateTrip = buttonRateTrip;
    this.checkmarkAnimation = checkmarkAnimation;
    this.labelConnectivityIssues = labelConnectivityIssues;
    this.locationNotAvailable = locationNotAvailable;
    this.pickAddressView = pickAddressView;
    this.returnTripNext = returnTripNext;
    this.selectionPinViewHolder = selectionPinViewHolder;
    this.splashOverlay = splashOverlay;
    this.topLeftMapButton = topLeftMapButton;
    this.topRightMapButton = topRightMapButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from one and is not attached, so the caller
   * must attach it before it can be shown.
   */
  @NonNull
  public static ActivityBookingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters, and attaching is
    // done by the explicit addView below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_booking_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown even
    // though root may already sit inside parent.
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. For example, if booking_card and the
   * bottom barrier exist but booking_flow_center does not, id still equals
   * R.id.booking_flow_center when the block is left, and that name goes into the message.
   */
  @NonNull
  public static ActivityBookingFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every path that runs to the end of this block returns, so the code after it runs only after
    // a break.
    missingId: {
      id = R.id.booking_card;
      View bookingCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingCard == null) {
        break missingId;
      }
      // The nested bind call runs as soon as its root view is found, before the remaining ids here
      // are checked, so anything it throws surfaces first.
      BookingDetailBinding binding_bookingCard = BookingDetailBinding.bind(bookingCard);

      id = R.id.booking_flow_bottom_content_barrier;
      Barrier bookingFlowBottomContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowBottomContentBarrier == null) {
        break missingId;
      }

      id = R.id.booking_flow_center;
      View bookingFlowCenter = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowCenter == null) {
        break missingId;
      }

      id = R.id.booking_flow_map;
      FragmentContainerView bookingFlowMap = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowMap == null) {
        break missingId;
      }

      id = R.id.booking_flow_status_container;
      FrameLayout bookingFlowStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowStatusContainer == null) {
        break missingId;
      }

      id = R.id.booking_flow_top_content_barrier;
      Barrier bookingFlowTopContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowTopContentBarrier == null) {
        break missingId;
      }

      id = R.id.booking_flow_ui;
      ConstraintLayout bookingFlowUi = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowUi == null) {
        break missingId;
      }

      id = R.id.button_active_trips;
      LandavikStatusButton buttonActiveTrips = ViewBindings.findChildViewById(rootView, id);
      if (buttonActiveTrips == null) {
        break missingId;
      }

      id = R.id.button_add_to_calendar;
      LandavikStatusButton buttonAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendar == null) {
        break missingId;
      }

      id = R.id.button_happy_hour;
      LandavikStatusButton buttonHappyHour = ViewBindings.findChildViewById(rootView, id);
      if (buttonHappyHour == null) {
        break missingId;
      }

      id = R.id.button_rate_trip;
      LandavikStatusButton buttonRateTrip = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateTrip == null) {
        break missingId;
      }

      id = R.id.checkmark_animation;
      View checkmarkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkAnimation == null) {
        break missingId;
      }
      FullscreenCheckmarkBinding binding_checkmarkAnimation = FullscreenCheckmarkBinding.bind(checkmarkAnimation);

      id = R.id.label_connectivity_issues;
      ConnectivityIssuesLabel labelConnectivityIssues = ViewBindings.findChildViewById(rootView, id);
      if (labelConnectivityIssues == null) {
        break missingId;
      }

      id = R.id.location_not_available;
      View locationNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (locationNotAvailable == null) {
        break missingId;
      }
      DialogLocationUnavailableBinding binding_locationNotAvailable = DialogLocationUnavailableBinding.bind(locationNotAvailable);

      id = R.id.pick_address_view;
      View pickAddressView = ViewBindings.findChildViewById(rootView, id);
      if (pickAddressView == null) {
        break missingId;
      }
      BookingPickBinding binding_pickAddressView = BookingPickBinding.bind(pickAddressView);

      id = R.id.return_trip_next;
      View returnTripNext = ViewBindings.findChildViewById(rootView, id);
      if (returnTripNext == null) {
        break missingId;
      }
      ViewLandavikBookReturnTripBinding binding_returnTripNext = ViewLandavikBookReturnTripBinding.bind(returnTripNext);

      id = R.id.selection_pin_view_holder;
      View selectionPinViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectionPinViewHolder == null) {
        break missingId;
      }
      MarkerBinding binding_selectionPinViewHolder = MarkerBinding.bind(selectionPinViewHolder);

      id = R.id.splash_overlay;
      RelativeLayout splashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (splashOverlay == null) {
        break missingId;
      }

      id = R.id.top_left_map_button;
      ImageView topLeftMapButton = ViewBindings.findChildViewById(rootView, id);
      if (topLeftMapButton == null) {
        break missingId;
      }

      id = R.id.top_right_map_button;
      ImageView topRightMapButton = ViewBindings.findChildViewById(rootView, id);
      if (topRightMapButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, for example
      // when bind is given a view that was not built from this layout.
      return new ActivityBookingFlowBinding((CoordinatorLayout) rootView, binding_bookingCard,
          bookingFlowBottomContentBarrier, bookingFlowCenter, bookingFlowMap,
          bookingFlowStatusContainer, bookingFlowTopContentBarrier, bookingFlowUi,
          buttonActiveTrips, buttonAddToCalendar, buttonHappyHour, buttonRateTrip,
          binding_checkmarkAnimation, labelConnectivityIssues, binding_locationNotAvailable,
          binding_pickAddressView, binding_returnTripNext, binding_selectionPinViewHolder,
          splashOverlay, topLeftMapButton, topRightMapButton);
    }
    // id still holds the id that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and inflate never
    // receive a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
