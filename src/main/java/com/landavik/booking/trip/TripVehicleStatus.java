/*
 * Declares the live data of the car assigned to a trip, its position and its ETA, which
 * RealmVehicleInfo copies into its stored record.
 */
package com.landavik.booking.trip;

import com.landavik.location.Coordinate;

import javax.annotation.Nonnull;

/**
 * Where the assigned car is and how far away it is; Coordinate.EMPTY when no car is known.
 */
public interface TripVehicleStatus {

    @Nonnull
    Coordinate getVehiclePosition();

    /**
     * Seconds until the car reaches the pickup, -1 when unknown.
     */
    int getVehicleEta();
}
