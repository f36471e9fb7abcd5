/*
 * Drives the pickup screen from map and user events, and writes its choices into the shared FORM
 * builder and BookingFlow singletons. Becoming active wires the address card's listeners, then
 * either handles a waiting preset trip or moves the map to the device. Each camera rest runs
 * lookUpPickup, whose three requests are bundled in lookupDisposable so that a newer lookup, a
 * preset or invalidate cancels them. Search results and picked times write to FORM; a destination,
 * or a preset once its region has loaded, sets BookingFlow to TRIP_CALCULATION.
 */
package com.landavik.booking.presenter;

import com.landavik.R;
import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingTime;
import com.landavik.booking.BookingTimeType;
import com.landavik.booking.PresetBookingData;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.form.FORM;
import com.landavik.booking.interfaces.AnimatableBookingComponent;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.content.booking.SearchActivity;
import com.landavik.error.Inform;
import com.landavik.fleet.Fleets;
import com.landavik.location.Coordinate;
import com.landavik.location.LocationService;
import com.landavik.network.booking.model.VehicleModel;
import com.landavik.content.base.translate.JodaDateTimeFormatter;
import com.landavik.util.LandavikDateTimeFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * FROM_MAP: the pickup is the place under the pin in the map's centre. When the camera rests the
 * address there (closeto), the cars nearby with the time until one can be there (vehicles) and the
 * region's fleets (regiondata) are looked up. The destination is searched; the time may be set
 * for later. With a destination the flow moves on to the trip calculation.
 */
public class PickupPresenter extends MapPresenterBase {

    /**
     * Milliseconds handed to requestDeviceLocation on every move to the device.
     */
    private static final long LOCATION_TIMEOUT_MS = 1500L;
    private static final float PICKUP_ZOOM = 16f;

    /**
     * Starts disposed so the dispose() calls made before the first lookup do nothing; after that
     * it cancels all three requests of the latest lookUpPickup at once.
     */
    @Nonnull
    private Disposable lookupDisposable = Disposables.disposed();
    /**
     * Set by onPresetBookingDataReceived and read in the region callback, so whichever region
     * request succeeds next moves the preset trip on.
     */
    @Nullable
    private PresetBookingData presetTrip;

    /**
     * Dragging the map is how the pickup is chosen, so interaction is on; the booking card stays
     * hidden on this screen.
     */
    public PickupPresenter() {
        topLeftButtonType = MapButton.Type.MENU;
        topRightButtonType = MapButton.Type.POSITION;
        mapInteractionEnabled = true;
        visibilityBookingCard = AnimatableBookingComponent.State.HIDE;
    }

    @Override
    public void presenterDidBecomeActive() {
        super.presenterDidBecomeActive();
        // The view takes Kotlin function types, so each Java lambda returns Unit; invalidate sets
        // both listeners back to null.
        view.getPickAddressView().setOnToClickListener(() -> {
            startSearch(BookingLocation.Type.TO);
            return kotlin.Unit.INSTANCE;
        });
        view.getPickAddressView().setOnTimeClickListener(() -> {
            view.showDateTimePickerDialog();
            return kotlin.Unit.INSTANCE;
        });
        showBookingTime();
        // Before any lookup the from address can be null, which shows an empty line.
        final BookingLocation from = FORM.instance().getFromAddress();
        view.getPickAddressView().showFromAddress(from != null ? from.getAddressDescription() : "");

        // A preset waiting in BookingFlow wins over the device position;
        // onPresetBookingDataReceived clears it there, so a later activation won't replay it.
        final PresetBookingData preset = BookingFlow.getInstance().getPresetBookingData();
        if (preset != null) {
            onPresetBookingDataReceived(preset);
        } else {
            moveToDevicePosition();
        }
    }

    @Override
    public void invalidate() {
        // Pending lookups are cancelled first so no answer reaches the view after this; the view
        // may already be gone, hence the null check.
        lookupDisposable.dispose();
        if (view != null) {
            view.getPickAddressView().setOnToClickListener(null);
            view.getPickAddressView().setOnTimeClickListener(null);
            view.getLocationUnavailableViewHolder().hide();
        }
        super.invalidate();
    }

    /**
     * The position button asks Android for the location permission the first time (it asks
     * once; from then on only the app's dialog pointing to the settings is left), otherwise moves
     * the map to the device.
     */
    @Override
    public void didClickTopRightButton() {
        // canShowSystemPermissionDialog decides the branch, so once it turns false the button only
        // moves the map, and a refusal is then handled in onNoDevicePosition.
        if (view.getUseCases().getLocationService().canShowSystemPermissionDialog()) {
            view.getUseCases().getAppRepository().setHasSeenOnboardingPage(LocationService.LOCATION_PERMISSION_PAGE);
            view.requestLocationPermission();
        } else {
            moveToDevicePosition();
        }
    }

    /**
     * Moves the map to the device; without a position the notice offers to search the pickup, and
     * when the permission was refused, the user is asked to allow it in the settings.
     */
    private void moveToDevicePosition() {
        // A coordinate zooms the map, while both an error and finishing without a coordinate (the
        // third handler) end in onNoDevicePosition. Results come back on the main thread because
        // every branch touches views.
        disposables.add(locationUseCase.requestDeviceLocation(LOCATION_TIMEOUT_MS, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coordinate -> {
                    view.getLocationUnavailableViewHolder().hide();
                    // The zoom waits until the map holder exists; its own errors are ignored, so a
                    // failed zoom leaves the notice hidden and the map where it was.
                    whenMapViewHolderReady(holder -> holder.zoomToPosition(coordinate, PICKUP_ZOOM)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Inform::noOp, Inform::ignoreError));
                }, throwable -> onNoDevicePosition(), this::onNoDevicePosition));
    }

    /**
     * The notice is always shown; the settings dialog appears only when the permission is missing
     * and the system dialog can no longer ask. With permission but no fix, or with the system
     * dialog still available, only the notice appears.
     */
    private void onNoDevicePosition() {
        final LocationService locationService = view.getUseCases().getLocationService();
        view.getLocationUnavailableViewHolder().show(() -> {
            startSearch(BookingLocation.Type.FROM);
            return kotlin.Unit.INSTANCE;
        });
        if (!locationService.isLocationPermissionGranted() && !locationService.canShowSystemPermissionDialog()) {
            view.showAllowLocationDialog();
        }
    }

    /**
     * The answer to the permission request: the map goes to the device, or says the position is
     * unknown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults) {
        // grantResults isn't read: the map tries the device either way, and a request that yields
        // no coordinate falls to onNoDevicePosition.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        moveToDevicePosition();
    }

    /**
     * The camera rests: the place under the pin becomes the pickup.
     */
    @Override
    public void onCameraIdle() {
        // The holder's current position is the candidate pickup; nothing runs until the map holder
        // exists.
        whenMapViewHolderReady(holder -> lookUpPickup(holder.currentPosition()));
    }

    private void lookUpPickup(@Nonnull Coordinate coordinate) {
        // An invalid coordinate returns before dispose(), so earlier lookups keep running and the
        // shown address stays.
        if (!coordinate.isValid()) {
            return;
        }
        // Cancelling first stops answers for an older camera position from overwriting the newer
        // pickup's address, time or fleets.
        lookupDisposable.dispose();
        view.getPickAddressView().showFromAddress(view.getUseCases().getTranslator().fromId(R.string.booking_pick_finding_address));
        view.getPinViewHolder().showTime(null);
        // On success the address becomes the FROM location in FORM; on error only the displayed
        // text is cleared.
        final Disposable address = view.getUseCases().getClientApi().getCloseToLocation(coordinate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streetLocation -> {
                    final BookingLocation from = BookingLocation.create(BookingLocation.Type.FROM, streetLocation);
                    FORM.builder.setFromAddress(from);
                    view.getPickAddressView().showFromAddress(from.getAddressDescription());
                }, throwable -> {
                    Inform.ignoreError(throwable);
                    view.getPickAddressView().showFromAddress("");
                });
        final Disposable cars = view.getUseCases().getClientApi().getVehiclesCloseBy(coordinate, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicles -> {
                    // Seconds are rounded up to whole minutes: 61 gives (61 + 59) / 60 = 2, 60
                    // gives 1, 0 gives 0. A negative value shows no time; without the check, -1
                    // would show 0.
                    final int seconds = vehicles.getEstimatedPickupInSeconds();
                    view.getPinViewHolder().showTime(seconds < 0 ? null : (seconds + 59) / 60);
                    // Each car is animated by id to its reported position and direction, with no
                    // follow-up action.
                    for (VehicleModel vehicle : vehicles.getVehicles()) {
                        view.getCarsOnMapController().animateCarTo(vehicle.getId(), vehicle.getDirection(),
                                Coordinate.create(vehicle.getLatitude(), vehicle.getLongitude()), () -> { });
                    }
                }, Inform::ignoreError);
        final Disposable region = view.getUseCases().getRegionDataUseCase().getRegionData(coordinate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regionData -> {
                    // Replaces the fleets in FORM with the region's; the tooltip joins the message
                    // title and body on two lines, or is empty when there is no message.
                    FORM.fleets = Fleets.create(regionData.getFleets());
                    view.getPinViewHolder().showTooltip(regionData.getMessage() != null
                            ? regionData.getMessage().getTitle() + "\n" + regionData.getMessage().getBody()
                            : "");
                    // The preset goes back into BookingFlow, which onPresetBookingDataReceived
                    // emptied, just before the state change. If the region request fails, the
                    // preset trip doesn't move on.
                    if (presetTrip != null) {
                        BookingFlow.getInstance().setPresetBookingData(presetTrip);
                        BookingFlow.getInstance().setState(BookingFlow.State.TRIP_CALCULATION);
                    }
                }, Inform::ignoreError);
        // The three requests run independently, so one failing doesn't stop the others; this
        // single disposable cancels all of them.
        lookupDisposable = Disposables.fromAction(() -> {
            address.dispose();
            cars.dispose();
            region.dispose();
        });
    }

    /**
     * A searched pickup moves the map there; a searched destination completes the route.
     */
    @Override
    public void onSearchResult(SearchActivity.ResultContract.Output result) {
        if (result == null) {
            return;
        }
        final BookingLocation location = BookingLocation.create(result.getType(), result.getLocation());
        if (result.getType() == BookingLocation.Type.FROM) {
            FORM.builder.setFromAddress(location);
            view.getLocationUnavailableViewHolder().hide();
            view.getPickAddressView().showFromAddress(location.getAddressDescription());
            zoomToCoordinate(result.getLocation().getCoordinate());
        } else if (result.getType() == BookingLocation.Type.TO && FORM.instance().getFromAddress() != null) {
            FORM.builder.setToAddress(location);
            BookingFlow.getInstance().setState(BookingFlow.State.TRIP_CALCULATION);
        }
    }

    @Override
    public void onDateTimeDialogTimeSelected(DateTime dateTime, BookingTimeType timeType) {
        // The picked time is stored with pre-booking set, then the label is redrawn from FORM
        // rather than from the arguments.
        final BookingTime bookingTime = BookingTime.create(timeType, dateTime);
        FORM.builder.setBookingTime(bookingTime).setPreBooking(true);
        showBookingTime();
    }

    private void showBookingTime() {
        // Reads FORM, so it shows whatever the builder holds, including a time set by a preset; a
        // time that is now shows the translated label instead of a date.
        final BookingTime time = FORM.instance().getBookingTime();
        view.getPickAddressView().showTime(time.isNow()
                ? view.getUseCases().getTranslator().fromId(R.string.booking_pick_now)
                : formatTime(time.getTime()));
    }

    /** A time as the booking screens show it: "14 Dec 16:05". */
    @Nonnull
    static String formatTime(@Nonnull DateTime time) {
        // Compact date and short time, each formatted in the device's default locale and joined by
        // one space; it is static and package-private, so code in this package can call it without
        // a presenter.
        return JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.CompactDate, time) + " "
                + JodaDateTimeFormatter.formatDateDefaultLocale(LandavikDateTimeFormatter.Formatter.ShortTime, time);
    }

    /**
     * A trip handed in from outside (menu, deep link) starts at its pickup: the map moves there
     * and the place under the pin is looked up. With the pickup's region known the trip goes on
     * to the trip calculation, which takes its destination and stop from BookingFlow.
     */
    @Override
    public void onPresetBookingDataReceived(@Nonnull PresetBookingData presetBookingData) {
        // BookingFlow's copy is cleared so a later activation won't handle it again. The lookups
        // are cancelled because a region answer for the old position would otherwise move the new
        // preset on before the camera reaches its pickup.
        BookingFlow.getInstance().setPresetBookingData(null);
        lookupDisposable.dispose();
        presetTrip = presetBookingData;
        // Without a time the form keeps its current one; a preset time that is now turns
        // pre-booking off.
        if (presetBookingData.bookingTime() != null) {
            FORM.builder.setBookingTime(presetBookingData.bookingTime()).setPreBooking(!presetBookingData.bookingTime().isNow());
            showBookingTime();
        }
        // Once the camera rests there, onCameraIdle runs lookUpPickup, whose region answer moves
        // the preset on.
        zoomToCoordinate(presetBookingData.from());
    }
}
