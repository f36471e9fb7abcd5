/*
 * Declares a route of up to three places, with has-methods that tell which are set, and builds
 * from the set ones a list of coordinates.
 */
package com.landavik.booking.trip;

import com.landavik.location.Coordinate;
import com.landavik.models.address.StreetLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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

    /** The coordinates of the route's places, in the order from, via, to; absent places are left out. */
    default List<Coordinate> toCoordinates() {
        // A fresh mutable list on every call; with from and to set and no via it holds two points,
        // from then to, and with nothing set it is empty.
        List<Coordinate> coordinates = new ArrayList<>();
        if (hasFrom()) coordinates.add(getFrom().getCoordinate());
        if (hasVia()) coordinates.add(getVia().getCoordinate());
        if (hasTo()) coordinates.add(getTo().getCoordinate());
        return coordinates;
    }
}
