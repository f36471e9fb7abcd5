/*
 * Base presenter for the steps of the booking map screen, which holds the view, the location use
 * case and the default button and card setup that each step adjusts before it becomes active.
 * setView must run before anything else, because most handlers use the view without a null check.
 * Work that needs the map goes through whenMapViewHolderReady: it runs at once when the view
 * already has a map holder, otherwise it waits in a queue that onMapReady empties in order. Trips
 * opened from a push or the menu are fetched, stored as the active trip in the BookingFlow
 * singleton and shown by switching its state to BOOKED. Booking again fills the shared FORM and
 * switches to TRIP_CALCULATION. invalidate drops subscriptions, lifecycle-bound sources, waiting
 * map work and listeners.
 */
package com.landavik.booking.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landavik.analytics.AnalyticsKey;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingTime;
import com.landavik.booking.BookingTimeType;
import com.landavik.booking.MessageData;
import com.landavik.booking.PresetBookingData;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.form.FORM;
import com.landavik.booking.interfaces.AnimatableBookingComponent;
import com.landavik.booking.interfaces.BookingFlowPresenter;
import com.landavik.booking.interfaces.BookingFlowView;
import com.landavik.booking.models.Booking;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripRoute;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.content.booking.SearchActivity;
import com.landavik.content.booking.dialog.BookTripDescription;
import com.landavik.content.booking.dialog.BookTripDialog;
import com.landavik.content.booking.dialog.DateTimePickerDialog;
import com.landavik.content.booking.dialog.HappyHourDialog;
import com.landavik.content.booking.dialog.TripOptionsDialog;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.content.dialog.GenericActionModalDialogNew;
import com.landavik.content.dialog.ModalDialogFragment;
import com.landavik.content.location.LocationUseCase;
import com.landavik.error.Inform;
import com.landavik.location.Coordinate;
import com.landavik.location.LocationService;
import com.landavik.map.MapViewHolder;
import com.landavik.map.MapViewMoveListener;
import com.landavik.network.booking.model.CampaignRegionTripModel;
import com.landavik.payment.braintree.BraintreeActivity;
import com.landavik.tools.LifeCycleAwareContainer;
import com.landavik.tools.LifeCycleAwareSource;
import com.landavik.user.CampaignRegion;
import com.landavik.util.BookingPriceFormatter;
import com.landavik.util.MapsUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * What every presenter of the booking map screen shares: the view, the map buttons, the map
 * camera callbacks, background work tied to the presenter's life, and the handlers that behave
 * the same on every step (opening a trip from a push or the menu, booking a trip again, calling
 * support). A step overrides what it does differently.
 */
public abstract class MapPresenterBase implements BookingFlowPresenter, TripOptionsDialog.Delegate,
        BookTripDialog.Delegate, DateTimePickerDialog.Delegate, BaseDialogFragment.GenericDialogCallback,
        MapViewMoveListener {

    /**
     * Null until setView runs; the handlers below use it unchecked, so the view must be set before
     * any of them run.
     */
    protected BookingFlowView view;
    /**
     * Taken from the view's use cases in setView, so it is null before then; invalidate checks for
     * that.
     */
    protected LocationUseCase locationUseCase;
    /**
     * Subscriptions owned by this presenter; disposeOfDisposables clears them, and the composite
     * keeps accepting new ones afterwards.
     */
    @Nonnull
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read on every activation and by didClickTopLeftButton, where only MENU is handled; a step
     * sets its own types before it becomes active.
     */
    protected MapButton.Type topLeftButtonType = MapButton.Type.MENU;
    protected MapButton.Type topRightButtonType = MapButton.Type.POSITION;
    /**
     * Applied to the map on each activation, through the map queue if the map is not ready yet.
     */
    protected boolean mapInteractionEnabled = true;
    /**
     * Only SHOW shows the card; any other state shows the pick panel and the pin instead.
     */
    protected AnimatableBookingComponent.State visibilityBookingCard = AnimatableBookingComponent.State.HIDE;

    /**
     * Told about view creation in setView, then has every source disposed and is told about view
     * destruction in invalidate.
     */
    @Nonnull
    private final LifeCycleAwareContainer lifeCycleAwareContainer = new LifeCycleAwareContainer();
    /**
     * Map work asked for before the view had a map holder, kept in request order until onMapReady
     * runs it or invalidate drops it.
     */
    @Nonnull
    private final List<Consumer<MapViewHolder>> mapViewHolderCallbacks = new ArrayList<>();
    /**
     * The trip last accepted by showHappyHour; it is reset to null on every activation and read
     * when the happy-hour button is tapped.
     */
    @Nullable
    private CampaignRegionTripModel happyHourTrip;

    @Override
    public void setView(@Nonnull BookingFlowView view) {
        this.view = view;
        this.locationUseCase = view.getUseCases().getLocationUseCase();
        // Marks the view as created, so sources added through addLifeCycleAwareSource after this
        // call are tied to this view.
        lifeCycleAwareContainer.onViewCreated();
    }

    /**
     * Shows this step's map buttons, and lets the map tell this presenter about camera moves.
     */
    @Override
    public void presenterDidBecomeActive() {
        view.topLeftButton().setType(topLeftButtonType, true);
        view.topRightButton().setType(topRightButtonType, true);
        // Each step shows its card or the pick panel with the pin, never both.
        final boolean showCard = visibilityBookingCard == AnimatableBookingComponent.State.SHOW;
        view.getBookingCard().setVisible(showCard);
        view.getPickAddressView().setVisible(!showCard);
        view.getPinViewHolder().setVisible(!showCard);
        // Happy hour and the return trip are offered by the step that has the trip for them.
        showHappyHour(null);
        view.getReturnTripViewHolder().setVisible(false);
        // Registered again on each activation because invalidate removes the move listener.
        whenMapViewHolderReady(holder -> {
            holder.setEnableUserInteraction(mapInteractionEnabled);
            holder.setMoveListener(this);
        });
    }

    /**
     * A priced trip that starts or ends in a campaign region's area (during its hours, as the trip
     * calculation tells) shows that area on the map and the happy-hour button; otherwise both are
     * hidden.
     */
    protected void showHappyHour(@Nullable CampaignRegionTripModel campaignRegionTrip) {
        // A trip counts only if it starts or ends in the area. For example, from-area false and
        // to-area true keeps the trip, while both false is treated like null, which hides the zone
        // and the button.
        final CampaignRegionTripModel trip = campaignRegionTrip != null
                && (campaignRegionTrip.getTripFromArea() || campaignRegionTrip.getTripToArea()) ? campaignRegionTrip : null;
        // Stored even when null, so a later tap on the happy-hour button finds no trip and shows
        // the dialog without a price.
        happyHourTrip = trip;
        whenMapViewHolderReady(holder -> {
            // The old zone is always removed first, so switching from one campaign trip to another
            // never leaves both areas drawn.
            holder.hideHappyHourZone();
            if (trip != null) {
                holder.showHappyHourZone(MapsUtil.toCoordinates(MapsUtil.latLngs(trip.getArea())));
            }
        });
        // The button changes at once, while the zone may wait until the map is ready.
        if (trip != null) {
            view.getHappyHourViewHolder().show();
        } else {
            view.getHappyHourViewHolder().hide();
        }
    }

    @Override
    public void invalidate() {
        // Subscriptions are cleared first, then the lifecycle sources are disposed before the
        // container is told the view is gone.
        disposeOfDisposables();
        lifeCycleAwareContainer.disposeAll();
        lifeCycleAwareContainer.onViewDestroyed();
        // Map work that is still waiting is dropped, so a map that becomes ready later does not
        // run it for this presenter.
        mapViewHolderCallbacks.clear();
        // invalidate may run before setView, so both the use case and the view are checked for
        // null.
        if (locationUseCase != null) {
            locationUseCase.setDeviceLocationUpdateListener(null);
        }
        if (view != null && view.getMapViewHolder() != null) {
            view.getMapViewHolder().removeMoveListener();
        }
    }

    /**
     * Public so that running subscriptions can be cancelled on their own, without touching the
     * lifecycle-bound sources or the map queue.
     */
    public void disposeOfDisposables() {
        disposables.clear();
    }

    @Override
    public void onActivityStarted() {
    }

    @Override
    public void onActivityResumed() {
    }

    @Override
    public void onActivityPaused() {
    }

    @Override
    public void onActivityEnteredBackground() {
    }

    /**
     * Lets the map draw the cars and report camera moves, then runs what waited for the map, in the
     * order it was asked for.
     */
    @Override
    public void onMapReady(@Nonnull MapViewHolder mapViewHolder) {
        mapViewHolder.setMoveListener(this);
        // Car markers need the map's marker factory, so they can only be drawn from this point on.
        view.getCarsOnMapController().setCarHandlerFactory(mapViewHolder.getMarkerFactory());
        // The queue is copied and cleared before the loop. A callback that queues more map work
        // then adds to the emptied list, so the new work stays queued instead of changing the list
        // during iteration or being cleared.
        final List<Consumer<MapViewHolder>> callbacks = new ArrayList<>(mapViewHolderCallbacks);
        mapViewHolderCallbacks.clear();
        for (Consumer<MapViewHolder> callback : callbacks) {
            runWith(callback, mapViewHolder);
        }
    }

    /**
     * Runs the callback with the map at once when it is ready, otherwise as soon as it is.
     */
    protected void whenMapViewHolderReady(@Nonnull Consumer<MapViewHolder> callback) {
        // Before setView there is no view, so the work is queued rather than failing.
        final MapViewHolder mapViewHolder = view != null ? view.getMapViewHolder() : null;
        if (mapViewHolder != null) {
            runWith(callback, mapViewHolder);
        } else {
            mapViewHolderCallbacks.add(callback);
        }
    }

    private static void runWith(Consumer<MapViewHolder> callback, MapViewHolder mapViewHolder) {
        // An exception from one callback is reported and swallowed, so the other callbacks queued
        // in onMapReady still run.
        try {
            callback.accept(mapViewHolder);
        } catch (Exception e) {
            Inform.assertNeverError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A granted permission may be the location permission, so the position is looked up again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults) {
        // Checks the current permission state rather than requestCode or grantResults, so any
        // permission result refreshes the position once location access is granted.
        if (view.getUseCases().getLocationService().isLocationPermissionGranted()) {
            locationUseCase.refreshLocation(LocationService.LocationPriority.HIGH);
        }
    }

    @Override
    public boolean handleBackPress() {
        // The base steps take no back press; returning false leaves it to the caller.
        return false;
    }

    /**
     * The menu button opens the menu; other types are handled by the step.
     */
    @Override
    public void didClickTopLeftButton() {
        if (topLeftButtonType == MapButton.Type.MENU) {
            // Other button types do nothing here unless a step overrides this method.
            view.openMenu();
        }
    }

    @Override
    public void didClickTopRightButton() {
    }

    @Override
    public void didClickAddTripToCalendar() {
    }

    @Override
    public void onEditActiveBookingClicked() {
    }

    /**
     * The booking card covers the bottom of the map, so the map keeps its content above it.
     */
    @Override
    public void onBookingCardPeekHeightUpdated(int peekHeight) {
        // Padding waits for the map like other map work. If the peek height changes twice before
        // the map is ready, both values are applied in order and the later one wins.
        whenMapViewHolderReady(holder -> holder.setMapBottomPadding(peekHeight));
    }

    @Override
    public void onMapViewCameraMoveStarted() {
    }

    @Override
    public void onCameraIdle() {
    }

    @Override
    public void onManualZoomEnded() {
    }

    @Override
    public void onClickFeedbackPush() {
    }

    /**
     * A push about an order opens that trip, unless a booked trip is already shown (the booked
     * step then refreshes it itself).
     */
    @Override
    public void onActiveOrderIdReceived(String orderId) {
        // In BOOKED state the push is ignored here.
        if (BookingFlow.getInstance().getState() != BookingFlow.State.BOOKED) {
            openTrip(TripId.create(orderId));
        }
    }

    /**
     * A trip chosen in the menu is shown on the booked step.
     */
    @Override
    public void onPlannedTripIdReceived(String orderId) {
        // Unlike a push, a trip chosen in the menu is opened in any state, including BOOKED.
        openTrip(TripId.create(orderId));
    }

    private void openTrip(@Nonnull TripId tripId) {
        // The fetch is held in disposables, so invalidate cancels it. Its result is handled on the
        // main thread, and any error shows the generic network error.
        disposables.add(view.getUseCases().getTripUseCase().fetchBookingTrip(tripId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booking -> {
                    // The active trip is stored before the state changes, so the BOOKED step finds
                    // the trip as soon as the state switches.
                    BookingFlow.getInstance().setActiveTrip(booking);
                    BookingFlow.getInstance().setState(BookingFlow.State.BOOKED);
                }, throwable -> view.showGenericNetworkError()));
    }

    @Override
    public void onPresetBookingDataReceived(@Nonnull PresetBookingData presetBookingData) {
        // Nothing is done with the data here besides logging.
        Timber.d("Preset booking data kept in BookingFlow for the booking steps");
    }

    @Override
    public void onSearchResult(SearchActivity.ResultContract.Output result) {
    }

    /**
     * After feedback the store rating is offered when the rating screen asked for it.
     */
    @Override
    public void onFeedbackSent(String feedback, boolean canGiveFeedback) {
        if (canGiveFeedback) {
            // With canGiveFeedback false, sending feedback shows nothing further.
            view.showPlayRatingDialog();
        }
    }

    @Override
    public void onThreeDSecureResult(BraintreeActivity.ThreeDSecureResultContract.Output result) {
    }

    @Override
    public void onBookingOnboardingDone() {
    }

    @Override
    public void onBookingOnboardingCancel() {
    }

    @Override
    public void onCallSupportActionClicked() {
        startCallCustomerSupportIntent();
    }

    /**
     * The step that shows a trip sends its confirmation (BookedPresenter, which also calls this);
     * sending here as well mailed every confirmation twice.
     */
    @Override
    public void onEmailReceiptDialogSendButtonClicked(@Nullable String email) {
    }

    @Override
    public void showDateTimePickerDialog(TripId tripId, BookTripDescription tripDescription) {
    }

    @Override
    public void onBookTripDialogNextClicked(TripId tripId, BookTripDescription tripDescription) {
    }

    @Override
    public void onBookTripDialogCancelClicked() {
    }

    @Override
    public void onDateTimeDialogTimeSelected(DateTime dateTime, BookingTimeType timeType) {
    }

    @Override
    public void onDateTimeDialogCanceled() {
    }

    @Override
    public void onDateTimeDialogDismissed() {
    }

    @Override
    public void onGenericDialogButtonClicked(@Nonnull String tag, @Nonnull View view, int whichButton) {
    }

    @Override
    public void onGenericDialogCancelled(String tag) {
    }

    @Override
    public void onGenericDialogDismissed(String tag) {
    }

    @Override
    public void onActiveTripsClicked() {
        // The active-trips button opens the same menu as the top-left menu button.
        view.openMenu();
    }

    /**
     * Tells about happy hour with the price of the campaign region whose area the trip touches.
     */
    @Override
    public void onHappyHourClicked() {
        // The tap is tracked even when no happy-hour trip is stored.
        AnalyticsManager.track(AnalyticsKey.HAPPY_HOUR_TAP);
        String price = null;
        if (happyHourTrip != null) {
            // Every campaign region is compared with the trip's area as lat/lng points. When
            // several match, the last match's price is used; with no match, or no trip, the price
            // stays null.
            for (CampaignRegion region : view.getUseCases().getClientConfigUseCase().requireClientConfig().getCampaignRegions()) {
                if (region.getArea().equals(MapsUtil.latLngs(happyHourTrip.getArea()))) {
                    // The region's currency is passed for both currency arguments.
                    price = BookingPriceFormatter.formatPrice(region.getAmount(), region.getCurrency(), region.getCurrency(), true);
                }
            }
        }
        view.showDialog(HappyHourDialog.newInstance(price));
    }

    /**
     * Opens the rating of the active trip when it can still be rated.
     */
    @Override
    public void onRateTripClicked() {
        // Uses the stored copy of the active trip so the feedback check sees its latest state.
        final Booking booking = getUpdatedActiveBooking();
        // Boolean.TRUE.equals treats a null canLeaveFeedback as false, so no rating opens.
        if (booking != null && Boolean.TRUE.equals(booking.canLeaveFeedback())) {
            view.showRatingView(booking);
        }
    }

    /**
     * The offer shown after a completed trip books its way back, as the trip options do.
     */
    @Override
    public void onReturnTripClicked() {
        final Booking booking = getUpdatedActiveBooking();
        if (booking != null) {
            // Without an active trip nothing is shown; otherwise the return-trip dialog gets only
            // the trip's id.
            view.showDialog(BookTripDialog.newInstanceBookReturnTrip(booking.id()));
        }
    }

    /**
     * A step's hook when the rating status is tapped; BookedPresenter calls it and then opens the
     * rating itself (opening it here too started the rating screen twice).
     */
    protected void didPressRateTripStatus(@Nonnull Booking booking) {
    }

    /**
     * Starts a new, empty booking form.
     */
    protected void resetFormToDefaultValues() {
        FORM.reset();
        // Resetting the form also ends any editing of the active booking, so the next form is
        // treated as a new booking.
        BookingFlow.getInstance().setIsEditingActiveBooking(false);
    }

    /**
     * The active trip as last stored by the trip use case, or the active trip itself when it is
     * not stored; null without an active trip.
     */
    @Nullable
    protected Booking getUpdatedActiveBooking() {
        // For example, an active trip with id 7 whose newer copy is stored under 7 returns that
        // copy; with nothing stored under 7 it returns the active trip; with no active trip it
        // returns null.
        final Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip == null) {
            return null;
        }
        final Booking cachedBooking = view.getUseCases().getTripUseCase().getCachedBooking(activeTrip.id());
        return cachedBooking != null ? cachedBooking : activeTrip;
    }

    protected void bookTripAgain(@Nonnull TripId tripId, @Nonnull TripRoute tripRoute) {
        // The one-argument form books the same route for now.
        bookTripAgain(tripId, tripRoute, BookingTime.NOW);
    }

    /**
     * Fills a new booking form with the route and time and moves on to the trip calculation.
     */
    protected void bookTripAgain(@Nonnull TripId tripId, @Nonnull TripRoute tripRoute, @Nonnull BookingTime bookingTime) {
        Timber.d("Booking trip %s again", tripId);
        // The form is reset first so addresses and times from an earlier form are not kept. The
        // destination and via stop are set only when the route has them.
        resetFormToDefaultValues();
        FORM.builder.setFromAddress(BookingLocation.create(BookingLocation.Type.FROM, tripRoute.getFrom()));
        if (tripRoute.hasTo()) {
            FORM.builder.setToAddress(BookingLocation.create(BookingLocation.Type.TO, tripRoute.getTo()));
        }
        if (tripRoute.hasVia()) {
            FORM.builder.setViaAddress(BookingLocation.create(BookingLocation.Type.VIA, tripRoute.getVia()));
        }
        // Any time other than now marks the booking as a pre-booking.
        FORM.builder.setBookingTime(bookingTime).setPreBooking(!bookingTime.isNow());
        // A pickup time and an arrival time go to different fields; a time of any other type sets
        // neither.
        if (bookingTime.getType() == BookingTimeType.Pickup) {
            FORM.builder.setPickupTime(bookingTime.getTime());
        } else if (bookingTime.getType() == BookingTimeType.Arrival) {
            FORM.builder.setArrivalTime(bookingTime.getTime());
        }
        // The old trip's route lines are cleared before the state change hands over to the trip
        // calculation step.
        whenMapViewHolderReady(MapViewHolder::clearRoutePolylines);
        BookingFlow.getInstance().setState(BookingFlow.State.TRIP_CALCULATION);
    }

    /**
     * Shows a message dialog; its buttons report back with the message's tag.
     */
    protected void showGenericErrorDialog(@Nonnull MessageData messageData) {
        // Title and message are always set, while each button is added only when its text is
        // given.
        final ModalDialogFragment.BundleBuilder builder = new ModalDialogFragment.BundleBuilder()
                .addHeader(messageData.title)
                .addSubHeader(messageData.message);
        if (messageData.positiveButton != null) {
            builder.addPrimaryButton(messageData.positiveButton);
        }
        if (messageData.negativeButton != null) {
            builder.addSecondaryButton(messageData.negativeButton);
        }
        // The message's tag goes with the dialog, which is how the generic dialog callbacks tell
        // which message they belong to.
        view.showDialog(GenericActionModalDialogNew.newInstance(builder.build()), messageData.tag);
    }

    /**
     * The company's number when the trip has one, otherwise the customer service number.
     */
    @Nonnull
    protected String getSupportNumber(@Nullable Booking booking) {
        // Falls back to the client config's contact phone when there is no trip or the trip has no
        // company number.
        if (booking != null && booking.hasCompanyPhoneNumber()) {
            return booking.companyPhoneNumber();
        }
        return view.getUseCases().getClientConfigUseCase().requireClientConfig().getContactPhone();
    }

    /**
     * Opens the dialer with the support number of the active trip filled in.
     */
    public void startCallCustomerSupportIntent() {
        final String number = getSupportNumber(getUpdatedActiveBooking());
        // ACTION_DIAL opens the dialer with the number filled in; the call is only placed if the
        // user starts it.
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // The view is the booking screen; any of its views gives the activity to start from.
        view.getAddTripToCalendarButton().getContext().startActivity(intent);
    }

    /**
     * Shows the marker of the type at the place, or removes it.
     */
    protected void addOrRemoveLocationMarker(@Nonnull BookingLocation.Type type, boolean show, @Nullable BookingLocation location) {
        whenMapViewHolderReady(holder -> {
            // The marker is removed whenever showing is off, the location is null or it has no
            // inner location, so a half-filled place never leaves a stale marker.
            if (show && location != null && location.getLocation() != null) {
                holder.setLocationMarker(type, location.getLocation().getCoordinate(), location.getLocation().getTitle());
            } else {
                holder.removeMarkersOfType(type);
            }
        });
    }

    /**
     * Opens the address search for the place of the type, with the route so far.
     */
    protected void startSearch(@Nonnull BookingLocation.Type type) {
        final Coordinate position = locationUseCase.getLatestPosition();
        // The search gets the latest device position and the current from, to and via addresses of
        // the shared form.
        view.startSearch(type, "", position, FORM.instance().getFromAddress(), FORM.instance().getToAddress(),
                FORM.instance().getViaAddress(), false);
    }

    protected void zoomToCoordinate(@Nonnull Coordinate coordinate) {
        // The zoom result is ignored, and so are its errors.
        whenMapViewHolderReady(holder -> holder.zoomToPosition(coordinate, MapViewHolder.MY_POSITION_ZOOM)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Inform::noOp, Inform::ignoreError));
    }

    /**
     * Puts markers on the trip's pickup and destination.
     */
    protected void showLocationMarkersFromActiveTrip(@Nonnull Booking booking) {
        // Each marker is shown only when the booking has that address; otherwise any marker of
        // that type is removed.
        addOrRemoveLocationMarker(BookingLocation.Type.FROM_ADDRESS, booking.hasFromAddress(),
                BookingLocation.create(BookingLocation.Type.FROM_ADDRESS, booking.fromAddress()));
        addOrRemoveLocationMarker(BookingLocation.Type.TO_ADDRESS, booking.hasToAddress(),
                BookingLocation.create(BookingLocation.Type.TO_ADDRESS, booking.toAddress()));
    }

    /**
     * Runs the work while this presenter is connected; it is dropped when the presenter is.
     */
    protected <T> LifeCycleAwareSource<T> addLifeCycleAwareSource(@Nonnull Single<T> source,
                                                                 @Nonnull LifeCycleAwareSource.SingleSubscriber<T> subscriber) {
        // The returned source is bound to this presenter's container, so invalidate disposes it
        // together with the others.
        return LifeCycleAwareSource.create(lifeCycleAwareContainer, source, subscriber);
    }
}
