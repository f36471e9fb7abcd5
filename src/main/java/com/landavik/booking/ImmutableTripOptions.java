/*
 * Wraps the car options chosen for a trip in a read-only copy and offers them both as
 * TripAttribute values and as their names. Equality and hash code rest on the list alone, so order
 * matters.
 */
package com.landavik.booking;

import com.landavik.booking.trip.TripAttribute;
import com.landavik.booking.trip.TripOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The car options of a trip.
 */
public final class ImmutableTripOptions implements TripOptions {

    @Nonnull
    private final List<TripAttribute> tripAttributes;

    /**
     * The list is copied before it is wrapped. Later changes to the caller's list do not show
     * here, and callers of getTripAttributes cannot change the stored one.
     */
    public ImmutableTripOptions(@Nonnull List<TripAttribute> tripAttributes) {
        this.tripAttributes = Collections.unmodifiableList(new ArrayList<>(tripAttributes));
    }

    @Nonnull
    @Override
    public List<TripAttribute> getTripAttributes() {
        return tripAttributes;
    }

    /**
     * Builds a new list on each call from each attribute's name(), in the stored order. For
     * example, two attributes give a list of their two names in that same order.
     */
    @Nonnull
    @Override
    public List<String> getTripAttributesAsString() {
        List<String> names = new ArrayList<>(tripAttributes.size());
        for (TripAttribute attribute : tripAttributes) {
            names.add(attribute.name());
        }
        return names;
    }

    /**
     * Equal only to another ImmutableTripOptions whose attributes are equal in the same order. The
     * same attributes in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImmutableTripOptions && tripAttributes.equals(((ImmutableTripOptions) o).tripAttributes);
    }

    @Override
    public int hashCode() {
        return tripAttributes.hashCode();
    }

    @Override
    public String toString() {
        return "ImmutableTripOptions" + tripAttributes;
    }
}
