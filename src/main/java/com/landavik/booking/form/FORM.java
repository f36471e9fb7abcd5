/*
 * Static, process-wide holder of the order the booking steps put together. Steps write into
 * builder and the current* fields, and instance() builds an order from the builder's values at the
 * time of the call. reset() replaces all five fields, so the next booking starts with an empty
 * builder, no route, no fleets and no current choices.
 */
package com.landavik.booking.form;

import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingOrder;
import com.landavik.booking.BookingTime;
import com.landavik.booking.ImmutableBookingOrder;
import com.landavik.fleet.Fleets;
import com.landavik.network.CoordinateModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The booking being built in the booking flow, shared by its steps: the order builder plus what
 * the current step is choosing.
 */
public final class FORM {

    /**
     * The order being built; instance() builds it as it stands.
     */
    @Nonnull
    public static ImmutableBookingOrder.Builder builder = ImmutableBookingOrder.builder();

    /**
     * The road route of the order as last drawn on the map, or null.
     */
    @Nullable
    public static List<CoordinateModel> routeCoordinates;

    /**
     * The fleets of the region the pickup is in.
     */
    @Nonnull
    public static Fleets fleets = Fleets.empty();

    /**
     * The place the current step is choosing; it overrides the order's place of the same type in
     * the trip calculation.
     */
    public static BookingLocation currentBookingLocation;

    /**
     * The time the current step is choosing; it overrides the order's time in the trip
     * calculation.
     */
    public static BookingTime currentBookingTime;

    private FORM() {
    }

    @Nonnull
    public static BookingOrder instance() {
        // Builds anew on each call, so every caller gets the builder's values as they are at that
        // moment.
        return builder.build();
    }

    @Nullable
    public static BookingLocation getCurrentFromLocation() {
        // Builds a whole order only to read its pickup place.
        return instance().getFromAddress();
    }

    /**
     * Starts a new, empty order.
     */
    public static void reset() {
        // A new builder rather than a cleared one, so code still holding the old builder no longer
        // affects the order read here.
        builder = ImmutableBookingOrder.builder();
        routeCoordinates = null;
        fleets = Fleets.empty();
        currentBookingLocation = null;
        currentBookingTime = null;
    }
}
