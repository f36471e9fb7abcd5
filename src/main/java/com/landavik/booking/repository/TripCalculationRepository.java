/*
 * Declares two ways to ask for a trip calculation, one from a full booking order and one from
 * preset booking data; each returns a Single that emits one calculation event or fails.
 */
package com.landavik.booking.repository;

import com.landavik.booking.BookingOrder;
import com.landavik.booking.PresetBookingData;
import com.landavik.booking.TripCalculationEvent;

import javax.annotation.Nonnull;

import io.reactivex.Single;

/**
 * Asks the backend what a trip will cost and when it can run.
 */
public interface TripCalculationRepository {

    @Nonnull
    Single<TripCalculationEvent> performTripCalculation(@Nonnull BookingOrder bookingOrder);

    @Nonnull
    Single<TripCalculationEvent> performTripCalculation(@Nonnull PresetBookingData presetBookingData);
}
