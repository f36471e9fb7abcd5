package com.landavik.booking.trip;

import com.landavik.models.address.StreetLocation;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * The legs of a trip: pickup, optional stop on the way and destination. A missing leg is
 * StreetLocation.EMPTY.
 */
public interface TripRoute extends Serializable {

    @Nonnull
    StreetLocation getFrom();

    @Nonnull
    StreetLocation getTo();

    @Nonnull
    StreetLocation getVia();

    boolean hasFrom();

    boolean hasTo();

    boolean hasVia();
}
