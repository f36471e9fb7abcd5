/*
 * Runs the booked-trip screen. It keeps the active booking in the shared BookingFlow singleton
 * current through a live booking stream and a polling monitor, and routes every update through
 * onTripUpdated, which redraws the booking card, moves the car marker and fits the map camera to
 * the points that matter for the trip status. Becoming active or resuming starts monitoring. Going
 * to the background, closing the screen or starting a cancel stops it. Cancel, edit and book-again
 * actions go through dialogs whose callbacks send requests with timeouts behind a loader overlay
 * and then switch the BookingFlow state. The fields mapState, shouldSnapToActiveTrip and
 * tripCoordinatesArea together decide whether the camera moves automatically and where.
 */
package com.landavik.booking.presenter;

import android.content.DialogInterface;
import android.view.View;

import com.landavik.R;
import com.landavik.analytics.AnalyticsKey;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.booking.BookingError;
import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingTime;
import com.landavik.booking.BookingTimeType;
import com.landavik.booking.MessageData;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.form.FORM;
import com.landavik.booking.interfaces.AnimatableBookingComponent;
import com.landavik.booking.models.Booking;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.cancellationreason.CancellationReasonDialog;
import com.landavik.content.booking.details.list.item.BookedStateListItemFactory;
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactoryImpl;
import com.landavik.content.booking.details.list.item.BookingDetailsListItemFactory;
import com.landavik.content.booking.details.list.item.DetailListItem;
import com.landavik.content.booking.dialog.BookTripDescription;
import com.landavik.content.booking.dialog.BookingPriceDetailDialog;
import com.landavik.content.booking.dialog.CallCustomerServiceDialog;
import com.landavik.content.booking.dialog.TripDetailsDialog;
import com.landavik.content.booking.dialog.TripEditConfirmationDialog;
import com.landavik.content.booking.dialog.TripOptionsDialog;
import com.landavik.content.booking.map.viewholder.CarsOnMapController;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.content.location.LocationUseCase;
import com.landavik.error.Inform;
import com.landavik.fleet.Fleets;
import com.landavik.fleet.RegionData;
import com.landavik.location.Coordinate;
import com.landavik.location.LocationService;
import com.landavik.map.MapViewHolder;
import com.landavik.models.address.StreetLocation;
import com.landavik.network.CoordinateModel;
import com.landavik.resource.StringKey;
import com.landavik.tools.LifeCycleAwareSource;
import com.landavik.util.MapsUtil;
import com.landavik.util.BookingPriceFormatter;
import com.landavik.util.Translate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Map presenter for a booking that has been placed. It uses the view, disposables and
 * locationUseCase members it inherits from MapPresenterBase throughout.
 */
public class BookedPresenter extends MapPresenterBase {
    /**
     * Timeout in milliseconds for a plain cancel request in cancelTrip: 25000 ms is 25 seconds.
     */
    public static final long CANCEL_REQUEST_TIME_OUT = 25000;
    /**
     * Added to CANCEL_REQUEST_TIME_OUT when a cancel runs together with the region data fetch for
     * a voucher edit, giving 25000 + 5000 = 30000 ms.
     */
    public static final int ADDITIONAL_TIME_TO_CANCEL_BOOKING_WITH_VOUCHER = 5000;
    /**
     * Holds the same value that refreshBookingCard compares publicOrderId against to hide the
     * trip-details action.
     */
    public static final String EMPTY_PUBLIC_ORDER_ID_STRING = "-1";
    /**
     * Polling interval handed to monitorBookingUntilInactive, so the booking is checked every 5
     * seconds until it is no longer active.
     */
    private static final long TRIP_UPDATE_INTERVAL_MS = 5000;
    /**
     * During Underway, the device position joins the camera area only when it is strictly closer
     * than this to the pickup. This keeps a far-away traveller from zooming the map out.
     */
    private static final float MAXIMUM_DISTANCE_TO_TRAVELLER_METERS = 1000;
    /**
     * Dialog tag checked in onGenericDialogButtonClicked. Any button pressed on a dialog with this
     * tag starts a customer support call.
     */
    private static final String NOT_CANCELLABLE_DIALOG_TAG = "CANNOT_CANCEL_DIALOG_TAG";

    /**
     * Tag for the cancel confirmation dialog. Only the positive button there leads to cancelTrip.
     */
    private static final String CANCEL_TRIP_DIALOG_TAG = "CANCEL_TRIP_DIALOG_TAG";
    /**
     * Tag that onCancelTripError gives the not-cancelable error dialog. Its positive button calls
     * customer support.
     */
    private static final String CANCEL_FAILED_DIALOG_TAG = "CANCEL_FAILED_DIALOG_TAG";

    /**
     * Tag whose positive button starts the edit flow through fetchRegionDataAndGoToConfirmBooking.
     */
    private static final String EDIT_TRIP_CONFIRM_DIALOG_TAG = "EDIT_TRIP_CONFIRM_DIALOG_TAG";
    /**
     * While true, trip updates and card height changes refit the camera. Camera moves and address
     * taps clear it, and each top-right button press sets it again.
     */
    private boolean shouldSnapToActiveTrip = true;
    /**
     * Stored by showDateTimePickerDialog so that onDateTimeDialogTimeSelected can book again after
     * the user picks a time. It must be set before that callback runs.
     */
    private BookTripDescription tripAgainDescription;
    /**
     * The trip id that goes with tripAgainDescription, stored for the same deferred book-again
     * call.
     */
    private TripId tripAgainId;

    /**
     * DEFAULT lets handleZoomToTripArea move the camera on each update. Any other value means the
     * user picked a view with the top-right button, and automatic fitting is skipped until
     * resetTopRightButton sets DEFAULT again on a status change.
     */
    private MapState mapState = MapState.DEFAULT;

    /**
     * Subscription to the booking stream. It starts as an already disposed instance so dispose()
     * can be called unconditionally before the first subscribe.
     */
    @Nonnull
    private Disposable bookingUpdatedDisposable = Disposables.disposed();

    /**
     * Subscription to the polling monitor. Like bookingUpdatedDisposable, it starts disposed so
     * startMonitoringActiveTrip and disposeOfDisposables can always dispose it.
     */
    @Nonnull
    private Disposable monitorBookingDisposable = Disposables.disposed();

    /**
     * Status seen in the previous update. Starting at Unknown makes the first onTripUpdated count
     * as a status change, so the top-right button gets set for the real status.
     */
    @Nonnull
    private TripStatus currentStatus = TripStatus.Unknown;

    /**
     * Points the camera is fitted to. handleZoomToTripArea and resetTripCoordinateArea rebuild it,
     * and it is read later inside map-ready callbacks, so those callbacks see its contents at the
     * time they run.
     */
    @Nonnull
    private List<Coordinate> tripCoordinatesArea = new ArrayList<>();

    /**
     * True while a cancel request is in flight. handleBackPress swallows the back press then, and
     * the cancel success and error handlers set it back to false.
     */
    private boolean disableBackPress = false;

    /**
     * Sets the initial map chrome: a close button on the left, a route button on the right, an
     * interactive map and the booking card shown.
     */
    public BookedPresenter() {
        topLeftButtonType = MapButton.Type.CLOSE;
        topRightButtonType = MapButton.Type.ROUTE;
        mapInteractionEnabled = true;
        visibilityBookingCard = AnimatableBookingComponent.State.SHOW;
    }

    @Override
    public void presenterDidBecomeActive() {
        super.presenterDidBecomeActive();
        AnalyticsManager.track(AnalyticsKey.OPEN);

        // The car controller is reset before handleCarMovementFor starts animating the booked car
        // under marker id "0".
        CarsOnMapController carsOnMapController = view.getCarsOnMapController();
        carsOnMapController.setAllowAnyMapZoomLevel();
        carsOnMapController.reset();

        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        // Without an active trip nothing is monitored or drawn, and the screen stays as the
        // superclass left it.
        if (activeTrip == null) {
            Timber.w("Missing an active trip to show in BookedPresenter");
            return;
        }
        // Resetting the status forces onTripUpdated to treat the first booking as a status change,
        // even when the presenter was active before with the same status.
        currentStatus = TripStatus.Unknown;
        showLocationMarkersFromActiveTrip(activeTrip);
        startMonitoringActiveTrip(activeTrip);
        setupAddTripToCalendar(activeTrip);
        view.getUseCases().getLocationUseCase().refreshLocation(LocationService.LocationPriority.HIGH);
        // Renders the cached booking right away instead of waiting for the stream's first
        // emission.
        onTripUpdated(activeTrip);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (view.getMapViewHolder() == null) {
            return;
        }
        view.getMapViewHolder().stopAnimation();
    }

    @Override
    public void onActivityResumed() {
        // Restarts the monitoring that onActivityEnteredBackground disposed. currentStatus is
        // kept, so the top-right button only resets if the status changed while the app was in the
        // background.
        super.onActivityResumed();

        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        if (activeTrip == null) {
            Timber.w("Missing an active trip to show in BookedPresenter");
            return;
        }

        startMonitoringActiveTrip(activeTrip);
        view.getUseCases().getLocationUseCase().refreshLocation(LocationService.LocationPriority.HIGH);
        onTripUpdated(activeTrip);
    }

    @Override
    public void onActiveOrderIdReceived(String orderId) {
        super.onActiveOrderIdReceived(orderId);

        AnalyticsManager.track(AnalyticsKey.INTERACT_WITH_ORDER_PUSH);

        // The fetched booking is discarded and errors are ignored, so this call is made only for
        // its effect inside the trip use case.
        disposables.add(view.getUseCases().getTripUseCase().fetchBookingTrip(TripId.create(orderId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Inform::noOp, Inform::ignoreError));
    }

    @Override
    public void onActivityEnteredBackground() {
        // Stops the stream, the polling and location updates while the app is not visible.
        // onActivityResumed starts them again.
        super.onActivityEnteredBackground();
        disposeOfDisposables();
        locationUseCase.invalidate();
    }

    @Override
    public void disposeOfDisposables() {
        // Besides the inherited cleanup, this tells the trip use case to stop monitoring and
        // disposes both booking subscriptions. The cancel paths call it first so booking updates
        // do not redraw the screen while a cancel runs.
        super.disposeOfDisposables();
        stopMonitoringActiveBooking();
        bookingUpdatedDisposable.dispose();
        monitorBookingDisposable.dispose();
    }

    @Override
    public void didClickTopLeftButton() {
        // Leaves the booked screen for the map start state: tracking stops, the form is reset, the
        // calendar button is hidden and the drawn route and cached route coordinates are cleared.
        super.didClickTopLeftButton();

        AnalyticsManager.track(AnalyticsKey.CANCEL);

        stopMonitoringActiveBooking();

        resetFormToDefaultValues();

        BookingFlow.getInstance().setState(BookingFlow.State.FROM_MAP);
        view.getAddTripToCalendarButton().hide(null);

        whenMapViewHolderReady(MapViewHolder::clearRoutePolylines);
        FORM.routeCoordinates = null;
    }

    @Override
    public void didClickTopRightButton() {
        shouldSnapToActiveTrip = true;

        // Each press performs the action of the current button type and then flips the button to
        // the other type, so presses alternate between route overview and pickup/device view.
        switch (topRightButtonType) {
            case ROUTE:
                // Stops following device updates, then fits the whole route. mapState is ROUTE
                // during the zoomToTripRoute call and USER_LOCATION afterwards, and both values
                // keep handleZoomToTripArea from moving the camera.
                locationUseCase.setDeviceLocationUpdateListener(null);
                mapState = MapState.ROUTE;
                zoomToTripRoute();
                topRightButtonType = MapButton.Type.POSITION;
                mapState = MapState.USER_LOCATION;
                break;
            case POSITION:
                // From now on every device location update refits the camera to the pickup and the
                // device position, until a ROUTE press or resetTopRightButton removes the
                // listener.
                locationUseCase.setDeviceLocationUpdateListener(this::zoomToPickupLocation);
                Disposable disposable = locationUseCase.requestDeviceLocation(1500L, true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // When the location request completes, the camera fits the pickup
                            // alone. The allow-location dialog appears only if permission is
                            // missing and the system permission prompt cannot be shown.
                            zoomToPickupLocation(null);
                            if (!view.getUseCases().getLocationService().isLocationPermissionGranted() &&
                                    !view.getUseCases().getLocationService().canShowSystemPermissionDialog()) {
                                view.showAllowLocationDialog();
                            }
                        })
                        .subscribe(Inform::noOp, Inform::ignoreError);
                disposables.add(disposable);
                topRightButtonType = MapButton.Type.ROUTE;
                mapState = MapState.ROUTE;
                break;
            default:
                break;
        }
        // Redraws the button with whichever type the switch left.
        view.topRightButton().setType(topRightButtonType, false);
    }

    @Override
    public void onEditActiveBookingClicked() {
        // Voucher trips are not edited in place. After confirmation, the trip is cancelled and its
        // data reloaded into the booking form. Other trips go to the confirm screen in editing
        // mode. activeTrip and currentTrip both come from the same getActiveTrip call.
        super.onEditActiveBookingClicked();

        AnalyticsManager.track(AnalyticsKey.CARD_TAP_EDIT);

        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        Booking currentTrip = BookingFlow.getInstance().getActiveTrip();

        if (activeTrip.hasVoucher()) {
            AnalyticsManager.track(AnalyticsKey.VOUCHER_RECREATE_ORDER_OPEN);
            view.showDialog(TripEditConfirmationDialog.newInstance(currentTrip.id(), true, () -> {
                AnalyticsManager.track(AnalyticsKey.VOUCHER_RECREATE_ORDER_ACCEPT);
                cancelTripAndPrepareBookingForm();
            }));
        } else if (currentTrip != null) {
            view.showDialog(TripEditConfirmationDialog.newInstance(currentTrip.id(), false, this::fetchRegionDataAndGoToConfirmBooking));
        }
    }

    /**
     * The add-to-calendar button is shown only for pre-booked trips. It is hidden again by the
     * close button and after a successful cancel.
     */
    private void setupAddTripToCalendar(Booking activeTrip) {
        if (activeTrip.isPreBooked()) {
            view.getAddTripToCalendarButton().show(null);
        }
    }

    @Override
    public void didClickAddTripToCalendar() {
        super.didClickAddTripToCalendar();
        AnalyticsManager.track(AnalyticsKey.ADD_TO_CALENDAR_TAP);

        // Opens the calendar for the active trip together with the client config, which
        // requireClientConfig must supply.
        view.getUseCases().getNavigator().navigateToCalendar(BookingFlow.getInstance().getActiveTrip(),
                view.getUseCases().getClientConfigUseCase().requireClientConfig());
    }

    @Override
    public void onBookingCardPeekHeightUpdated(int peekHeight) {
        MapViewHolder mapViewHolder = view.getMapViewHolder();

        if (mapViewHolder == null) {
            super.onBookingCardPeekHeightUpdated(peekHeight);
            return;
        }

        // Read before the super call so the comparison below uses the padding from before this
        // height change.
        int currentMapBottomPadding = mapViewHolder.currentMapBottomPadding();

        super.onBookingCardPeekHeightUpdated(peekHeight);

        // Re-fit the route when the card height changed the map's bottom padding
        if (BookingFlow.getInstance().getActiveTrip() != null && currentMapBottomPadding != peekHeight && shouldSnapToActiveTrip) {
            zoomToTripRoute();
        }
    }

    @Override
    public void onMapViewCameraMoveStarted() {
        super.onMapViewCameraMoveStarted();
        // Stops automatic camera fitting on trip updates until the top-right button is pressed
        // again.
        shouldSnapToActiveTrip = false;
    }

    @Override
    public void onCameraIdle() {
        super.onCameraIdle();
    }

    /**
     * Always consumes the back press. It acts like the close button, except while a cancel is
     * running, when it does nothing.
     */
    @Override
    public boolean handleBackPress() {
        // Returning true consumes the back press while a cancel is running.
        if (disableBackPress) {
            return true;
        }
        didClickTopLeftButton();
        return true;
    }

    @Override
    public void onClickFeedbackPush() {
        super.onClickFeedbackPush();

        // Uses the refreshed booking from getUpdatedActiveBooking and opens the rating view only
        // when that booking allows feedback.
        Booking updatedActiveBooking = getUpdatedActiveBooking();

        if (updatedActiveBooking == null) {
            return;
        }

        if (updatedActiveBooking.canLeaveFeedback()) {
            didPressRateTripStatus(updatedActiveBooking);
        }
    }

    /**
     * Draws the route polyline when the booking has route coordinates, then fits the camera to the
     * area built by resetTripCoordinateArea. Both steps wait until the map holder is ready.
     */
    private void zoomToTripRoute() {
        whenMapViewHolderReady(holder -> {
            holder.setShowMyLocation(true);
            List<CoordinateModel> list = BookingFlow.getInstance().getActiveTrip().routeCoordinates();
            if (list != null) {
                holder.showTripRoute(MapsUtil.toCoordinates(MapsUtil.latLngs(list)), null);
            }
            resetTripCoordinateArea();
            holder.zoomCameraToArea(tripCoordinatesArea);
        });
    }

    /**
     * Example: with a null location the camera fits just the pickup; with a device location it
     * fits the pickup and the device together.
     */
    private void zoomToPickupLocation(Coordinate currentLocation) {
        whenMapViewHolderReady(holder -> {
            holder.setShowMyLocation(true);
            Coordinate fromPosition = BookingFlow.getInstance().getActiveTrip().fromAddress().getCoordinate();
            List<Coordinate> coordinates = currentLocation == null
                    ? Arrays.asList(fromPosition)
                    : Arrays.asList(fromPosition, currentLocation);
            holder.zoomCameraToArea(coordinates);
        });
    }

    /**
     * Builds the fallback camera area. While searching for a car with a pickup address outside
     * ROUTE mode, it stops after adding the device position and pickup. Otherwise it uses the
     * route points plus the from, via and to addresses.
     */
    private void resetTripCoordinateArea() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        List<CoordinateModel> list = activeTrip.routeCoordinates();

        // Only SearchingForCar takes this branch. SearchingNewCab goes straight to the route-based
        // area below.
        if (currentStatus == TripStatus.SearchingForCar) {
            LocationUseCase locationUseCase = view.getUseCases().getLocationUseCase();

            if (locationUseCase.hasLocation()) {
                tripCoordinatesArea.add(locationUseCase.getLatestPosition());
            }

            if (activeTrip.hasFromAddress()) {
                tripCoordinatesArea.add(activeTrip.fromAddress().getCoordinate());

                if (mapState != MapState.ROUTE) {
                    return;
                }
            }
        }

        if (list != null) {
            // Replaces the list with a new one built from the route, so any points added in the
            // searching branch above are dropped. For example, a 10-point route plus from and to
            // addresses gives 12 points.
            tripCoordinatesArea = MapsUtil.toCoordinates(MapsUtil.latLngs(list));
        }

        if (activeTrip.hasFromAddress()) {
            tripCoordinatesArea.add(activeTrip.fromAddress().getCoordinate());
        }

        if (activeTrip.hasViaAddress()) {
            tripCoordinatesArea.add(activeTrip.viaAddress().getCoordinate());
        }

        if (activeTrip.hasToAddress()) {
            tripCoordinatesArea.add(activeTrip.toAddress().getCoordinate());
        }
    }

    /**
     * Central handler for every booking update, whether from the stream or from activation and
     * resume. The booking is stored in BookingFlow first because the helpers below read it back
     * through getActiveTrip.
     */
    private void onTripUpdated(@Nonnull Booking booking) {
        BookingFlow.getInstance().setActiveTrip(booking);

        // The comparison must come before currentStatus is overwritten. The button and mapState
        // reset only on an actual status change, so the user's chosen view survives repeated
        // updates with the same status.
        if (currentStatus != booking.status()) {
            resetTopRightButton(booking.status());
        }

        currentStatus = booking.status();

        // Must run after currentStatus is assigned, because it reads the new status.
        validateShowDeviceLocation();

        handleCarMovementFor(booking);

        refreshBookingCard(booking);
        // The return-trip view is visible only for Completed trips and hidden for every other
        // status.
        view.getReturnTripViewHolder().setVisible(booking.status() == TripStatus.Completed);

        // Handles a feedback request that was set elsewhere, at most once. The flag is cleared
        // before the action runs.
        if (BookingFlow.getInstance().hasRequestedFeedbackPush()) {
            BookingFlow.getInstance().setRequestedFeedbackPush(false);
            onClickFeedbackPush();
        }

        // Handles a cancel request that was set elsewhere. cancelTrip disposes the stream
        // subscription that may have delivered this update.
        if (BookingFlow.getInstance().hasRequestedCancelBooking()) {
            cancelTrip();
            BookingFlow.getInstance().setHasRequestedCancelBooking(false);
        }
    }

    /**
     * While searching for a car, the button offers the route overview. For every other status it
     * offers the pickup/device view. mapState returns to DEFAULT so automatic fitting resumes, and
     * device-location following is removed.
     */
    private void resetTopRightButton(TripStatus status) {
        switch (status) {
            case SearchingForCar:
            case SearchingNewCab:
                topRightButtonType = MapButton.Type.ROUTE;
                break;
            default:
                topRightButtonType = MapButton.Type.POSITION;
                break;
        }
        mapState = MapState.DEFAULT;
        locationUseCase.setDeviceLocationUpdateListener(null);
        view.topRightButton().setType(topRightButtonType, false);
    }

    private void validateShowDeviceLocation() {
        // The device location dot shows only when the status allows it and the map is within the
        // holder's zoom limit. onManualZoomEnded checks this again.
        whenMapViewHolderReady(holder -> holder.setShowMyLocation(currentStatus.shouldShowDeviceLocation() && holder.isWithinZoomLevel()));
    }

    private void handleCarMovementFor(@Nonnull Booking booking) {
        LocationUseCase locationUseCase = view.getUseCases().getLocationUseCase();
        Coordinate vehiclePosition = booking.vehicleStatus().getVehiclePosition();
        TripStatus status = booking.status();

        // Picks the vehicle position when it is valid, otherwise the device position when one is
        // known, otherwise null. This fallback is used only in the WithCustomer case below.
        Coordinate position = vehiclePosition.isValid() ? vehiclePosition :
                locationUseCase.hasLocation() ? locationUseCase.getLatestPosition() :
                        null;
        CarsOnMapController carsOnMapController = view.getCarsOnMapController();

        // With the customer, the car marker follows the vehicle or the device. Underway, it moves
        // only to a valid vehicle position. In both cases the camera is refitted after the
        // animation ends.
        if (status == TripStatus.WithCustomer && position != null) {
            carsOnMapController.animateCarTo("0", 0f, position, () -> handleZoomToTripArea(booking));
        } else if (status == TripStatus.Underway && vehiclePosition.isValid()) {
            carsOnMapController.animateCarTo("0", 0f, vehiclePosition, () -> handleZoomToTripArea(booking));
        } else if (!status.shouldShowCarPosition()) {
            carsOnMapController.stop("0");
            handleZoomToTripArea(booking);
        } else {
            handleZoomToTripArea(booking);
        }
    }

    /**
     * Rebuilds the camera area for the current status and fits the camera to it. It does nothing
     * unless mapState is DEFAULT, so it never overrides a view the user picked with the top-right
     * button.
     */
    private void handleZoomToTripArea(Booking booking) {
        if (mapState != MapState.DEFAULT) {
            return;
        }

        tripCoordinatesArea.clear();

        // Can be null when no location is known. Every case below checks for that before adding
        // it.
        Coordinate currentLocation = locationUseCase.getLatestPosition();
        Coordinate vehiclePosition = booking.vehicleStatus().getVehiclePosition();

        switch (booking.status()) {
            case SearchingForCar:
            case SearchingNewCab:
                if (booking.hasFromAddress()) {
                    if (currentLocation != null) {
                        tripCoordinatesArea.add(currentLocation);
                    }
                    Coordinate fromCoordinate = booking.fromAddress().getCoordinate();
                    // need so for zooming later on.
                    tripCoordinatesArea.add(fromCoordinate);
                    // The points 0.003 degrees of longitude east and west of the pickup give the
                    // area some width. For example, with a device position known the list holds 4
                    // points, so the single-point zoom below is never used while searching with a
                    // pickup address.
                    tripCoordinatesArea.add(Coordinate.create(fromCoordinate.latitude(), fromCoordinate.longitude() + 0.003));
                    tripCoordinatesArea.add(Coordinate.create(fromCoordinate.latitude(), fromCoordinate.longitude() - 0.003));
                }
                break;
            case Underway:
                // Collects the vehicle, the pickup, and the device only when it is within 1000 m
                // of the pickup. Without a pickup address, the device position stands in for it.
                if (vehiclePosition.isValid()) {
                    tripCoordinatesArea.add(vehiclePosition);
                }
                if (booking.hasFromAddress()) {
                    tripCoordinatesArea.add(booking.fromAddress().getCoordinate());
                    if (currentLocation != null && isDeviceCloseToBookingArea(currentLocation, booking.fromAddress().getCoordinate())) {
                        tripCoordinatesArea.add(currentLocation);
                    }
                }
                else if (currentLocation != null){
                    tripCoordinatesArea.add(currentLocation);
                }
                break;
            case WithCustomer:
                // Uses one starting point: the vehicle unless it equals Coordinate.EMPTY,
                // otherwise the device, otherwise the pickup. Via and destination follow, then
                // addOrRemoveLocationMarker is called with false for the pickup marker.
                if (!vehiclePosition.equals(Coordinate.EMPTY)) {
                    tripCoordinatesArea.add(vehiclePosition);
                } else if (currentLocation != null) {
                    tripCoordinatesArea.add(currentLocation);
                } else if (booking.hasFromAddress()) {
                    tripCoordinatesArea.add(booking.fromAddress().getCoordinate());
                }
                if (booking.hasViaAddress()) {
                    tripCoordinatesArea.add(booking.viaAddress().getCoordinate());
                }
                if (booking.hasToAddress()) {
                    tripCoordinatesArea.add(booking.toAddress().getCoordinate());
                }
                addOrRemoveLocationMarker(BookingLocation.Type.FROM_ADDRESS, false, FORM.getCurrentFromLocation());
                break;
            default:
                break;
        }

        // Statuses not handled above, such as Completed, leave the list empty, so the area falls
        // back to the route and the addresses.
        if (tripCoordinatesArea.isEmpty()) {
            resetTripCoordinateArea();
        }

        if (shouldSnapToActiveTrip) {
            whenMapViewHolderReady(holder -> {
                // A single point, for example an Underway trip with an invalid vehicle position,
                // no pickup address and a known device position, is zoomed to at level 17. A
                // single point has no area to fit.
                if (tripCoordinatesArea.size() == 1) {
                    holder.zoomToPosition(tripCoordinatesArea.get(0), 17.0F)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Inform::noOp, Inform::ignoreError);
                } else {
                    holder.zoomCameraToArea(tripCoordinatesArea);
                }
            });
        }
    }

    private boolean isDeviceCloseToBookingArea(Coordinate currentLocation, Coordinate bookingArea) {
        // The comparison is strictly less than, so a device exactly 1000 m away counts as far.
        return MapsUtil.distanceBetween(currentLocation, bookingArea) < MAXIMUM_DISTANCE_TO_TRAVELLER_METERS;
    }

    @Override
    public void onManualZoomEnded() {
        // A manual zoom can cross the holder's zoom limit, so the location dot's visibility is
        // checked again.
        validateShowDeviceLocation();
    }

    /**
     * Rebuilds the whole card list on each update: a status row with rating and support-call
     * handlers, an optional price row, and a details bar whose four actions are each null when not
     * available.
     */
    private void refreshBookingCard(@Nonnull Booking booking) {
        Translate translator = view.getUseCases().getTranslator();
        view.getUseCases().getClientConfigUseCase();

        BookingDetailsListItemFactory factory = BookedStateListItemFactory.with(
                new BookingCardDetailsListItemViewFactoryImpl(), booking);
        factory.addBookingStatus(translator, this::onRatingClicked, this::onCallSupportActionClicked);

        DetailListItem.OnClickedListener onTripOptionsClicked = this::onTripOptionsClicked;
        // The details action is dropped when publicOrderId is "-1", the same value as
        // EMPTY_PUBLIC_ORDER_ID_STRING.
        DetailListItem.OnClickedListener onTripDetailsClicked = !booking.publicOrderId().equals("-1")
                ? this::onTripDetailsClicked
                : null;
        DetailListItem.OnClickedListener onEditClicked = booking.canModify()
                ? this::onEditActiveBookingClicked
                : null;
        // Cancel is offered for Pending, Idle, both searching states and Underway. canCancel is
        // passed to showCancelView rather than used to hide the action.
        DetailListItem.OnClickedListener onCancelClicked = (booking.status() == TripStatus.Pending ||
                booking.status() == TripStatus.Idle ||
                booking.status() == TripStatus.SearchingForCar ||
                booking.status() == TripStatus.SearchingNewCab ||
                booking.status() == TripStatus.Underway) ?
                () -> view.showCancelView(booking.id(), booking.canCancel(), booking.status()) :
                null;

        // A price with extra costs or deductions is shown; its row opens the breakdown.
        if (hasExtraCostOrDeductions(booking) && booking.price().getPrice() != null) {
            // The price is formatted with the booking's currency and the client config's default
            // currency.
            factory.addPrice(translator.fromId(R.string.summary_payment_total_price),
                    BookingPriceFormatter.formatPrice(booking.price().getPrice(), booking.price().getCurrency(),
                            view.getUseCases().getClientConfigUseCase().requireClientConfig().getDefaultCurrency(), true),
                    this::onPriceWithExtraCostOrDeductionsClicked);
        }

        factory.addDetailsBarAction(onTripDetailsClicked, onCancelClicked, onEditClicked, onTripOptionsClicked);

        view.getBookingCard().showEtaText("", null);
        view.getBookingCard().updateList(factory.create(), booking.status(), true);
    }

    /**
     * True if the booking has any of a voucher, a pre-booking fee, selected options or a discount.
     */
    private boolean hasExtraCostOrDeductions(Booking booking) {
        return booking.hasVoucher() || booking.hasPrebookingFee() || booking.hasSelectedOptions() || booking.hasDiscount();
    }

    private void onPriceWithExtraCostOrDeductionsClicked() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        // Reads the active trip at tap time, which may be newer than the booking the card was
        // built from.
        view.showDialog(BookingPriceDetailDialog.newInstance(activeTrip.id().getId()));
    }

    /**
     * The parameter view is the tapped rating element used for the transition, and it shadows the
     * presenter's view field, hence this.view below.
     */
    private void onRatingClicked(int selectedStars, View view) {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        this.view.showRatingViewWithTransition(activeTrip, view, selectedStars);
    }

    private void startMonitoringActiveTrip(@Nonnull Booking booking) {
        // Each old subscription is disposed before it is replaced, so calling this again on resume
        // or after a cancel error never leaves two streams running. Stream errors are ignored,
        // while polling errors show a network error.
        bookingUpdatedDisposable.dispose();
        bookingUpdatedDisposable = view.getUseCases().getTripUseCase().getBookingStream(booking.id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTripUpdated, Inform::ignoreError);

        monitorBookingDisposable.dispose();
        monitorBookingDisposable = view.getUseCases().getTripUseCase().monitorBookingUntilInactive(booking.id(), TRIP_UPDATE_INTERVAL_MS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Inform::noOp, e -> view.showGenericNetworkError());
    }

    @Override
    public void onBookTripDialogNextClicked(TripId tripIdToUse, BookTripDescription tripDescription) {
        super.onBookTripDialogNextClicked(tripIdToUse, tripDescription);
        // Books the chosen trip again along its route with the inherited bookTripAgain.
        bookTripAgain(tripIdToUse, tripDescription.tripRoute);
    }

    @Override
    public void onBookTripDialogCancelClicked() {
        // Cancelling the book-again dialog returns the user to the trip options dialog.
        openOptionsDialog();
    }

    @Override
    public void onFeedbackSent(String feedback, boolean canGiveFeedback) {
        super.onFeedbackSent(feedback, canGiveFeedback);
        // Leaves the screen once feedback has been sent.
        view.navigateBack();
    }

    @Override
    public void onGenericDialogButtonClicked(@Nonnull String tag, @Nonnull View view, int whichButton) {
        super.onGenericDialogButtonClicked(tag, view, whichButton);

        // Tags not listed here get only the superclass handling.
        switch (tag) {
            case CANCEL_TRIP_DIALOG_TAG:
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    AnalyticsManager.track(AnalyticsKey.CANCEL_TRIP_CONFIRM);
                    cancelTrip();
                } else {
                    AnalyticsManager.track(AnalyticsKey.CANCEL_TRIP_CANCEL);
                }
                break;
            case NOT_CANCELLABLE_DIALOG_TAG:
                startCallCustomerSupportIntent();
                break;
            case CANCEL_FAILED_DIALOG_TAG: {
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    startCallCustomerSupportIntent();
                }
                break;
            }
            case EDIT_TRIP_CONFIRM_DIALOG_TAG: {
                if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                    fetchRegionDataAndGoToConfirmBooking();
                }
                break;
            }
        }
    }

    /**
     * Loads region data for the pickup, stores its fleets in FORM, marks the booking as being
     * edited and moves the flow to CONFIRM_BOOKING. The loader stays up until the source finishes.
     * On error a network error is shown and the state does not change.
     */
    private void fetchRegionDataAndGoToConfirmBooking() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        LifeCycleAwareSource regionDataSource = addLifeCycleAwareSource(view.getUseCases().getRegionDataUseCase()
                .getRegionData(activeTrip.fromAddress().getCoordinate()), regionDataSingle ->
                regionDataSingle
                        .doOnSuccess(regionData -> {
                            FORM.fleets = Fleets.create(regionData.getFleets());
                            BookingFlow.getInstance().setIsEditingActiveBooking(true);
                            BookingFlow.getInstance().setState(BookingFlow.State.CONFIRM_BOOKING);
                        })
                        .doOnError(throwable -> this.view.showGenericNetworkError()));
        view.getLoaderViewHolder().show(regionDataSource.getFinishCompletable());
    }

    /**
     * Voucher edit path: the region data fetch and the cancel run in parallel, and the form is
     * rebuilt only if both succeed. The trip is stored as the voucher booking before the null
     * check.
     */
    private void cancelTripAndPrepareBookingForm() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        BookingFlow.getInstance().setBookingWithVoucher(activeTrip);

        disableBackPress = true;

        if (activeTrip != null) {
            // Stops updates and polling so no booking refresh interferes with the cancel.
            // onCancelTripError restarts them on failure.
            disposeOfDisposables();
            // The two Singles are merged and collected into a two-item list. An error or the 30000
            // ms timeout in either one ends in onCancelTripError.
            LifeCycleAwareSource cancelTripAndRegionData = addLifeCycleAwareSource(
                    Single.merge(view.getUseCases().getRegionDataUseCase()
                                    .getRegionData(activeTrip.fromAddress().getCoordinate()),
                            view.getUseCases().getTripUseCase().cancelBooking(activeTrip.id())
                                    .timeout(CANCEL_REQUEST_TIME_OUT + ADDITIONAL_TIME_TO_CANCEL_BOOKING_WITH_VOUCHER, TimeUnit.MILLISECONDS))
                            .toList(), single -> single
                            .doOnSuccess(list -> {
                                RegionData regionData;
                                boolean isCancelSuccessful;
                                // merge emits in completion order, so the region data may come either first or second
                                if (list.get(0) instanceof RegionData) {
                                    regionData = (RegionData) list.get(0);
                                    isCancelSuccessful = (boolean) list.get(1);
                                } else {
                                    regionData = (RegionData) list.get(1);
                                    isCancelSuccessful = (boolean) list.get(0);
                                }

                                // A false cancel result is handled like a failure, which restarts
                                // monitoring and shows the network error dialog.
                                if (isCancelSuccessful) {
                                    onVoucherTripCancelled(activeTrip, regionData);
                                } else {
                                    onCancelTripError(new Exception("Cancel not successful"));
                                }
                            }).doOnError(this::onCancelTripError)
            );

            Translate translator = view.getUseCases().getTranslator();
            StringKey loaderText = StringKey.fromId(R.string.editing_booked_trip_with_voucher_cancel_loader);
            // The loader shows translated cancel-in-progress text until both requests finish.
            view.getLoaderViewHolder().show(cancelTripAndRegionData.getFinishCompletable(), loaderText.toString(translator));
        }
    }

    /**
     * Sends a single cancel request with a 25000 ms timeout behind a loader. A true result leads
     * to the cancellation reason dialog, and anything else to onCancelTripError.
     */
    private void cancelTrip() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        disableBackPress = true;

        if (activeTrip != null) {
            disposeOfDisposables();
            LifeCycleAwareSource cancelBooking = addLifeCycleAwareSource(
                    view.getUseCases().getTripUseCase().cancelBooking(activeTrip.id())
                            .timeout(CANCEL_REQUEST_TIME_OUT, TimeUnit.MILLISECONDS), single -> single
                            .doOnSuccess(this::onCancelTripSuccess)
                            .doOnError(this::onCancelTripError));

            view.getLoaderViewHolder().show(cancelBooking.getFinishCompletable());
        }
    }

    /**
     * Copies the cancelled trip's from address, and its to and via addresses when they are not
     * StreetLocation.EMPTY, plus the pickup time and region fleets into FORM. It then restarts
     * booking at TRIP_CALCULATION.
     */
    private void onVoucherTripCancelled(Booking booking, RegionData regionData) {
        FORM.builder.setFromAddress(BookingLocation.create(BookingLocation.Type.FROM, booking.fromAddress()));
        if (booking.toAddress() != StreetLocation.EMPTY) {
            FORM.builder.setToAddress(BookingLocation.create(BookingLocation.Type.TO, booking.toAddress()));
        }
        if (booking.viaAddress() != StreetLocation.EMPTY) {
            FORM.builder.setViaAddress(BookingLocation.create(BookingLocation.Type.VIA, booking.viaAddress()));
        }
        FORM.builder.setPickupTime(booking.pickupTime());
        FORM.fleets = Fleets.create(regionData.getFleets());

        BookingFlow.getInstance().setState(BookingFlow.State.TRIP_CALCULATION);
    }

    @Override
    public void onEmailReceiptDialogSendButtonClicked(String email) {
        super.onEmailReceiptDialogSendButtonClicked(email);

        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();

        if (activeTrip != null) {

            // Emails the booking confirmation for the active trip. A failure shows the generic
            // network error.
            Disposable disposable = view.getUseCases().getTripUseCase().sendActiveBookingConfirmationTo(activeTrip.id(), email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Inform::noOp, e -> view.showGenericNetworkError());

            disposables.add(disposable);
        }
    }

    @Override
    public void didPressRateTripStatus(Booking booking) {
        super.didPressRateTripStatus(booking);
        // Opens the rating view after the superclass has handled the press.
        view.showRatingView(booking);
    }

    /**
     * The address tap handlers zoom to the tapped address and turn off automatic snapping so the
     * next update does not pull the camera away.
     */
    private void onFromAddressClicked() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip.fromAddress() != null) {
            zoomToCoordinate(activeTrip.fromAddress().getCoordinate());
            shouldSnapToActiveTrip = false;
        }
    }

    private void onToLocationClicked() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip.toAddress() != null) {
            zoomToCoordinate(activeTrip.toAddress().getCoordinate());
            shouldSnapToActiveTrip = false;
        }
    }

    private void onViaLocationClicked() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip.viaAddress() != null) {
            zoomToCoordinate(activeTrip.viaAddress().getCoordinate());
            shouldSnapToActiveTrip = false;
        }
    }

    private void onTripDetailsClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_DETAILS);
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip != null) {
            view.showDialog(TripDetailsDialog.newInstance(activeTrip.id()));
        }
    }

    private void onTripOptionsClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_OPTIONS);
        openOptionsDialog();
    }

    /**
     * Shared by the options tap and the book-again dialog's cancel button. It does nothing without
     * an active trip.
     */
    private void openOptionsDialog() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip != null) {
            view.showDialog(TripOptionsDialog.newInstance(activeTrip.id()));
        }
    }

    @Override
    public void onCallSupportActionClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_CALL);
        if (BookingFlow.getInstance().getActiveTrip() != null) {
            // The support number is looked up from the refreshed booking, and the dialog appears
            // only when that booking exists.
            Booking updatedActiveBooking = getUpdatedActiveBooking();
            String publicPhoneNumber = getSupportNumber(updatedActiveBooking);
            if (updatedActiveBooking != null) {
                view.showDialog(CallCustomerServiceDialog.newInstance(publicPhoneNumber, updatedActiveBooking.publicOrderId()));
            }
        }
    }

    @Override
    public void showDateTimePickerDialog(TripId tripIdToUse, BookTripDescription tripDescription) {
        // Keeps the trip and description until the picker reports a time to
        // onDateTimeDialogTimeSelected.
        tripAgainId = tripIdToUse;
        tripAgainDescription = tripDescription;
        view.showDateTimePickerDialog();
    }

    @Override
    public void onDateTimeDialogTimeSelected(DateTime dateTime, BookingTimeType timeType) {
        super.onDateTimeDialogTimeSelected(dateTime, timeType);
        BookingTime bookingTime = BookingTime.create(timeType, dateTime);
        // Depends on showDateTimePickerDialog having stored the description. The chosen type and
        // date become the BookingTime for the new booking.
        bookTripAgain(tripAgainId, tripAgainDescription.tripRoute, bookingTime);
    }

    private void onCancelTripSuccess(Boolean isSuccess) {
        // Boolean.TRUE.equals treats both null and false as a failed cancel.
        if (!Boolean.TRUE.equals(isSuccess)) {
            onCancelTripError(new Exception("Cancel not successful"));
            return;
        }
        disableBackPress = false;
        view.getAddTripToCalendarButton().hide(null);
        // Monitoring is not restarted on success. The cancellation reason dialog opens for the
        // cancelled trip's id.
        view.showDialog(CancellationReasonDialog.newInstance(BookingFlow.getInstance().getActiveTrip().id().getId()));
    }

    /**
     * Re-enables back, restarts monitoring for the still-active trip and shows an error dialog. A
     * not-cancelable BookingError gets the tagged dialog with a customer service button. Every
     * other error, including a timeout, gets an untagged OK dialog.
     */
    private void onCancelTripError(Throwable t) {
        disableBackPress = false;
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip != null) {
            startMonitoringActiveTrip(activeTrip);
        }
        if (t instanceof BookingError &&
                ((BookingError) t).getType() == BookingError.Type.ErrorNotCancelable) {
            MessageData messageData = new MessageData(
                    CANCEL_FAILED_DIALOG_TAG,
                    StringKey.fromId(R.string.error_dialog_not_cancelable_title),
                    StringKey.fromId(R.string.error_dialog_not_cancelable_message),
                    StringKey.fromId(R.string.customer_service),
                    BaseDialogFragment.DIALOG_CLOSE
            );
            showGenericErrorDialog(messageData);
        } else {
            MessageData messageData = new MessageData(
                    null,
                    StringKey.fromId(R.string.error_title),
                    StringKey.fromId(R.string.error_api_cancel_order_network_fail),
                    BaseDialogFragment.DIALOG_OK,
                    null
            );
            showGenericErrorDialog(messageData);
        }
    }

    /**
     * Asks the trip use case to stop monitoring the active trip's id. It does nothing when there
     * is no active trip.
     */
    private void stopMonitoringActiveBooking() {
        Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
        if (activeTrip != null) {
            view.getUseCases().getTripUseCase().stopMonitoringBooking(activeTrip.id());
        }
    }

}
