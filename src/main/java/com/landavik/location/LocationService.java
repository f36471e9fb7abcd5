/*
 * Reads positions through RxLocation and checks the location permission each time a method is
 * called. Without the permission, both reads return streams that complete with nothing instead of
 * failing. A LocationPriority picks one of three injected LocationRequest objects, whose interval
 * and accuracy are set by whoever builds them; each result becomes a Coordinate. AppRepository is
 * asked only whether the permission prompt was already recorded.
 */
package com.landavik.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.landavik.application.AppRepository;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import javax.annotation.Nonnull;

/**
 * The device's position, read through the fused location provider at one of three accuracies.
 * Nothing is read without the location permission.
 */
public class LocationService {

    /**
     * How exact (and how costly) a position reading is.
     */
    public enum LocationPriority {
        LOWEST,
        BALANCED,
        HIGH
    }

    /**
     * The onboarding page name under which asking for the location permission is recorded.
     */
    public static final String LOCATION_PERMISSION_PAGE = "location_permission";

    @Nonnull
    private final Context context;
    @Nonnull
    private final RxLocation rxLocation;
    @Nonnull
    private final LocationRequest lowestPriorityRequest;
    @Nonnull
    private final LocationRequest balancedPriorityRequest;
    @Nonnull
    private final LocationRequest highAccuracyRequest;
    @Nonnull
    private final AppRepository appRepository;

    public LocationService(@Nonnull Context context, @Nonnull RxLocation rxLocation,
                           @Nonnull LocationRequest lowestPriorityRequest,
                           @Nonnull LocationRequest balancedPriorityRequest,
                           @Nonnull LocationRequest highAccuracyRequest,
                           @Nonnull AppRepository appRepository) {
        // The requests are kept as given, so one object serves every subscription at that
        // priority.
        this.context = context;
        this.rxLocation = rxLocation;
        this.lowestPriorityRequest = lowestPriorityRequest;
        this.balancedPriorityRequest = balancedPriorityRequest;
        this.highAccuracyRequest = highAccuracyRequest;
        this.appRepository = appRepository;
    }

    /**
     * Fine or coarse location is granted.
     */
    public boolean isLocationPermissionGranted() {
        // Either grant is enough, so a coarse-only grant also enables the reads below.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Android shows its permission prompt until the user has answered it; once the app has asked
     * (recorded as the LOCATION_PERMISSION_PAGE onboarding page) and the permission is still
     * missing, only the app's own dialog pointing to the settings is left.
     */
    public boolean canShowSystemPermissionDialog() {
        // Both parts must hold; a granted permission or an already recorded page each give false.
        return !isLocationPermissionGranted() && !appRepository.hasSeenOnBoardingPage(LOCATION_PERMISSION_PAGE);
    }

    /**
     * The last known position; empty without permission or position.
     */
    @Nonnull
    public Maybe<Coordinate> getLastLocation() {
        // Checked when the method is called, not on subscription, so a Maybe built before the
        // grant stays empty.
        if (!isLocationPermissionGranted()) {
            return Maybe.empty();
        }
        return rxLocation.location().lastLocation().map(LocationService::toCoordinate);
    }

    /**
     * Positions as the device reads them at the accuracy; nothing without permission.
     */
    @Nonnull
    public Observable<Coordinate> locationUpdates(@Nonnull LocationPriority priority) {
        if (!isLocationPermissionGranted()) {
            // Completes at once, so a subscriber sees neither a position nor an error.
            return Observable.empty();
        }
        return rxLocation.location().updates(requestFor(priority)).map(LocationService::toCoordinate);
    }

    @Nonnull
    private LocationRequest requestFor(@Nonnull LocationPriority priority) {
        switch (priority) {
            case HIGH:
                return highAccuracyRequest;
            case BALANCED:
                return balancedPriorityRequest;
            case LOWEST:
            // default also catches any constant added later without a case of its own.
            default:
                return lowestPriorityRequest;
        }
    }

    private static Coordinate toCoordinate(@Nonnull Location location) {
        // Only latitude and longitude are kept; the reading's accuracy, time, altitude and speed
        // are dropped.
        return Coordinate.create(location.getLatitude(), location.getLongitude());
    }
}
