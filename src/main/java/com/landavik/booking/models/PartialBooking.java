/*
 * The summary fields shared by trip search results and, through Booking, full trips. StateMachine
 * reads only id() from the first active trip before fetching its full Booking.
 */
package com.landavik.booking.models;

import com.landavik.booking.ContactInfo;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripPrice;
import com.landavik.booking.trip.TripRoute;
import com.landavik.booking.trip.TripStatus;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * The summary of a trip that the backend's trip searches return.
 */
public interface PartialBooking {

    TripId id();

    boolean canModify();

    boolean canCancel();

    TripStatus status();

    TripRoute route();

    @Nullable
    DateTime orderDate();

    @Nullable
    DateTime pickupTime();

    TripPrice price();

    ContactInfo contactInfo();

    /**
     * Boxed, so unlike the other flags it can be null.
     */
    Boolean canLeaveFeedback();

    @Nullable
    Integer rating();

    boolean isPreBooked();

    /**
     * Sits next to BookingHelpers.isTripActive, which instead checks status().
     */
    boolean isTripActive();
}
