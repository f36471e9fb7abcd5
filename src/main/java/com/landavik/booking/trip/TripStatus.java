/*
 * Models the statuses the backend sends and groups them: ACTIVE_NOW and COMPLETED feed both the
 * name arrays used for searches and the isActive and isCompleted checks, so changing a group
 * changes both. Unknown and External are in neither group, and the map helpers choose their own
 * subsets.
 */
package com.landavik.booking.trip;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Status of a trip as reported by the backend, which sends the constant names as strings.
 */
public enum TripStatus {
    Pending,
    Idle,
    SearchingForCar,
    SearchingNewCab,
    Underway,
    WithCustomer,
    Completed,
    NoShow,
    Deleted,
    Cancelled,
    Unknown,
    External;

    /**
     * The arrays stay private and are only copied out through namesOf, so callers cannot change
     * the groups.
     */
    private static final TripStatus[] ACTIVE_NOW = {Pending, Idle, SearchingForCar, SearchingNewCab, Underway, WithCustomer};
    private static final TripStatus[] COMPLETED = {Completed, NoShow, Deleted, Cancelled};

    /**
     * Maps a backend status name (any case) to a status; null or unknown names give Unknown. The
     * status names are the same for prebooked and immediate trips (a Pending trip is told apart by
     * the booking's isPreBooked where it is shown), so isPreBooked does not change the result.
     */
    @Nonnull
    public static TripStatus fromStatus(@Nullable String status, boolean isPreBooked) {
        if (status == null) {
            return Unknown;
        }
        // Matching ignores case, so "underway" and "UNDERWAY" both give Underway; any name that
        // matches no constant ends at Unknown below.
        for (TripStatus tripStatus : values()) {
            if (tripStatus.name().equalsIgnoreCase(status)) {
                return tripStatus;
            }
        }
        return Unknown;
    }

    /**
     * Names of the statuses a trip has while it is still going on, for the backend's active search.
     */
    @Nonnull
    public static String[] activeNowStatusesAsStrings() {
        return namesOf(ACTIVE_NOW);
    }

    /**
     * Names of the statuses of a finished trip, for the backend's history search.
     */
    @Nonnull
    public static String[] completedStatusesAsStrings() {
        return namesOf(COMPLETED);
    }

    private static String[] namesOf(TripStatus[] statuses) {
        List<String> names = new ArrayList<>();
        for (TripStatus status : statuses) {
            names.add(status.name());
        }
        // toArray with a zero-length array returns a new array sized to the list, so each call
        // hands out a fresh array the caller may change.
        return names.toArray(new String[0]);
    }

    public boolean isActive() {
        // A linear scan of at most six entries; identity comparison is exact for enum constants.
        for (TripStatus status : ACTIVE_NOW) {
            if (status == this) {
                return true;
            }
        }
        return false;
    }

    public boolean isCompleted() {
        for (TripStatus status : COMPLETED) {
            if (status == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * The device's own position is shown while the traveller is still waiting for the car.
     */
    public boolean shouldShowDeviceLocation() {
        // Underway is the one status for which both this and shouldShowCarPosition are true;
        // WithCustomer shows only the car.
        return this == Pending || this == Idle || this == SearchingForCar || this == SearchingNewCab || this == Underway;
    }

    /**
     * A car is drawn on the map once one is on its way or carries the traveller.
     */
    public boolean shouldShowCarPosition() {
        return this == Underway || this == WithCustomer;
    }

    /**
     * Trips that have started or ended have times (pickup, arrival, duration) beyond the booked one.
     */
    public boolean hasAdditionalTimeInformation() {
        // NoShow, Deleted and Cancelled give false here even though isCompleted is true for them.
        return this == Underway || this == WithCustomer || this == Completed;
    }
}
