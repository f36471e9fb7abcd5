/*
 * Declares the chosen car options of a trip in two forms, as enum constants for the app and as
 * plain name strings.
 */
package com.landavik.booking.trip;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The car options (order attributes) chosen for a trip.
 */
public interface TripOptions {

    @Nonnull
    List<TripAttribute> getTripAttributes();

    /**
     * The attribute names, as stored and sent to the backend.
     */
    @Nonnull
    List<String> getTripAttributesAsString();
}
