/*
 * Represents the pickup, destination and optional stop of a trip as three non-null locations.
 * StreetLocation.EMPTY stands in for an absent leg, so callers test with hasFrom, hasTo and hasVia
 * instead of checking for null. Instances come only from create and createReturnRoute, and both
 * pass every leg through orEmpty.
 */
package com.landavik.booking;

import com.landavik.booking.trip.TripRoute;
import com.landavik.models.address.StreetLocation;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A trip route; a missing leg is StreetLocation.EMPTY.
 */
public final class ImmutableTripRoute implements TripRoute {

    /**
     * Fixed version number for Java serialization of routes.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull
    private final StreetLocation from;
    @Nonnull
    private final StreetLocation to;
    @Nonnull
    private final StreetLocation via;

    private ImmutableTripRoute(@Nonnull StreetLocation from, @Nonnull StreetLocation to, @Nonnull StreetLocation via) {
        this.from = from;
        this.to = to;
        this.via = via;
    }

    /**
     * Null legs are stored as StreetLocation.EMPTY.
     */
    @Nonnull
    public static ImmutableTripRoute create(@Nullable StreetLocation from, @Nullable StreetLocation to, @Nullable StreetLocation via) {
        return new ImmutableTripRoute(orEmpty(from), orEmpty(to), orEmpty(via));
    }

    /**
     * The way back: from the destination to the pickup, through the same stop.
     */
    @Nonnull
    public static ImmutableTripRoute createReturnRoute(@Nonnull TripRoute route) {
        // Swaps only from and to. For a route A via B to C, it returns C via B to A. A missing leg
        // stays missing, because EMPTY is passed through create again.
        return create(route.getTo(), route.getFrom(), route.getVia());
    }

    private static StreetLocation orEmpty(@Nullable StreetLocation location) {
        return location != null ? location : StreetLocation.EMPTY;
    }

    @Nonnull
    @Override
    public StreetLocation getFrom() {
        return from;
    }

    @Nonnull
    @Override
    public StreetLocation getTo() {
        return to;
    }

    @Nonnull
    @Override
    public StreetLocation getVia() {
        return via;
    }

    /**
     * Compares with StreetLocation.EMPTY by equals, so any location equal to EMPTY counts as
     * absent, not only the shared EMPTY object itself.
     */
    @Override
    public boolean hasFrom() {
        return !StreetLocation.EMPTY.equals(from);
    }

    @Override
    public boolean hasTo() {
        return !StreetLocation.EMPTY.equals(to);
    }

    @Override
    public boolean hasVia() {
        return !StreetLocation.EMPTY.equals(via);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImmutableTripRoute)) {
            return false;
        }
        ImmutableTripRoute that = (ImmutableTripRoute) o;
        // All three fields are non-null after create, so equals can be called on them directly
        // without null checks.
        return from.equals(that.from) && to.equals(that.to) && via.equals(that.via);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to, via);
    }

    @Override
    public String toString() {
        return "ImmutableTripRoute{from=" + from + ", to=" + to + ", via=" + via + "}";
    }
}
