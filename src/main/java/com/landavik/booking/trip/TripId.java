/*
 * Wraps an order id string in a serializable value type compared by content: equals and hashCode
 * both use only the id, so two TripIds made from the same string are interchangeable, for example
 * as map keys.
 */
package com.landavik.booking.trip;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Identifies a trip by the backend's order id.
 */
public final class TripId implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One shared instance, so empty() never allocates; it is equal to any other TripId built from
     * an empty string.
     */
    private static final TripId EMPTY = new TripId("");

    @Nonnull
    private final String id;

    public TripId(@Nonnull String id) {
        this.id = id;
    }

    @Nonnull
    public static TripId create(@Nonnull String id) {
        return new TripId(id);
    }

    /**
     * A trip id with an empty order id, for bookings that carry none.
     */
    @Nonnull
    public static TripId empty() {
        return EMPTY;
    }

    @Nonnull
    public String getId() {
        return id;
    }

    public boolean isSame(TripId other) {
        return other != null && id.equals(other.id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TripId && isSame((TripId) o);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
