/*
 * Pairs the current position of a trip's car with its ETA value in one unchangeable object.
 * Instances come only from create, and two statuses are equal only when both the position and the
 * ETA match.
 */
package com.landavik.booking;

import com.landavik.booking.trip.TripVehicleStatus;
import com.landavik.location.Coordinate;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Position and ETA of the car assigned to a trip.
 */
public final class ImmutableTripVehicleStatus implements TripVehicleStatus {

    @Nonnull
    private final Coordinate vehiclePosition;
    private final int vehicleEta;

    private ImmutableTripVehicleStatus(@Nonnull Coordinate vehiclePosition, int vehicleEta) {
        this.vehiclePosition = vehiclePosition;
        this.vehicleEta = vehicleEta;
    }

    /**
     * The result is typed as the TripVehicleStatus interface. No check is made on the ETA, so any
     * int, including zero or a negative number, is stored as given.
     */
    @Nonnull
    public static TripVehicleStatus create(@Nonnull Coordinate vehiclePosition, int vehicleEta) {
        return new ImmutableTripVehicleStatus(vehiclePosition, vehicleEta);
    }

    @Nonnull
    @Override
    public Coordinate getVehiclePosition() {
        return vehiclePosition;
    }

    @Override
    public int getVehicleEta() {
        return vehicleEta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImmutableTripVehicleStatus)) {
            return false;
        }
        ImmutableTripVehicleStatus that = (ImmutableTripVehicleStatus) o;
        // The int is compared before the coordinate. Two statuses at the same position with ETAs
        // of 3 and 4 are different.
        return vehicleEta == that.vehicleEta && vehiclePosition.equals(that.vehiclePosition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(vehiclePosition, vehicleEta);
    }
}
