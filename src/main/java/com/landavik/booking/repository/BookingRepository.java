/*
 * Device store of trips behind RxJava types: Flowable for reads, Maybe for single lookups that may
 * end without a value, and Completable for writes and removals. Trips are addressed by TripId, and
 * partial bookings are written and read as lists.
 */
package com.landavik.booking.repository;

import com.landavik.booking.models.Booking;
import com.landavik.booking.models.PartialBooking;
import com.landavik.booking.models.TripPolyline;
import com.landavik.booking.trip.TripId;
import com.landavik.network.CoordinateModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Where the user's trips are kept on the device: full bookings, trip summaries and route lines.
 */
public interface BookingRepository {

    Flowable<List<Booking>> getBookings();

    Completable clearBookingData();

    /**
     * Every booking stored from now on.
     */
    Flowable<Booking> bookingStream();

    Flowable<Booking> bookingStream(@Nonnull TripId tripId);

    /**
     * Can end without a value, which is how a TripId with nothing stored may show up.
     */
    Maybe<Booking> getBooking(@Nonnull TripId tripId);

    Flowable<List<TripPolyline>> getTripPolylines();

    Flowable<TripPolyline> getTripPolylineStream(@Nonnull TripId tripId);

    Maybe<TripPolyline> getTripPolyline(@Nonnull TripId tripId);

    Completable updatePartial(@Nonnull PartialBooking partialBooking);

    Completable update(@Nonnull Booking booking);

    /**
     * Stores the trip's route line; null removes it.
     */
    Completable setTripRouteCoordinates(@Nonnull TripId tripId, @Nullable List<CoordinateModel> routeCoordinate);

    /**
     * Replaces the active trip summaries; trips no longer listed are kept with status Unknown.
     */
    Completable updateActivePartialBookings(@Nonnull List<PartialBooking> newPartialBookings);

    Flowable<List<PartialBooking>> getActiveBookingsListStream();

    Flowable<DateTime> getLastCompletedBookingDate();

    /**
     * The list form of updatePartial; unlike updateActivePartialBookings, it says nothing about
     * trips left out of the list.
     */
    Completable updatePartialBookings(@Nonnull List<PartialBooking> partialBookings);

    Flowable<List<PartialBooking>> getPartialBookingsListStream();

    Completable removeAllPartialBookings();

    Completable removeAllBookings();
}
