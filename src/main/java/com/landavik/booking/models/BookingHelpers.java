/*
 * Static helpers for bookings: a check for whether a trip is active, the car's identification
 * text, and the construction of Booking.EMPTY with BookingTrip's builder.
 */
package com.landavik.booking.models;

import com.landavik.api.entity.PaymentType;
import com.landavik.booking.BookingTrip;
import com.landavik.booking.ContactInfo;
import com.landavik.booking.ImmutableTripOptions;
import com.landavik.booking.ImmutableTripPrice;
import com.landavik.booking.ImmutableTripRoute;
import com.landavik.booking.ImmutableTripVehicleStatus;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.location.Coordinate;
import com.landavik.payment.Payment;

import java.util.Collections;

import javax.annotation.Nonnull;

/**
 * Shared rules about bookings.
 */
public final class BookingHelpers {

    private BookingHelpers() {
    }

    /**
     * A trip is active from booking until the traveller leaves the car.
     */
    public static boolean isTripActive(@Nonnull PartialBooking booking) {
        // A null status counts as not active, so the result depends only on TripStatus.isActive
        // when a status is present.
        return booking.status() != null && booking.status().isActive();
    }

    /**
     * What identifies the car to the traveller: its registration number, "" when none is known.
     */
    @Nonnull
    public static String getVehicleIdentification(@Nonnull Booking booking) {
        // Reads the delivery company; with DeliveryCompany.EMPTY this gives "".
        return booking.deliveryCompanyInformation().getRegistrationNumber();
    }

    /**
     * The booking behind Booking.EMPTY. Like a booking read without a payment, its payment type
     * has id -1.
     */
    @Nonnull
    static Booking emptyBooking() {
        final PaymentType noPayment = new PaymentType();
        noPayment.setId(-1);
        // Every part gets an EMPTY, NONE or empty value instead of null, apart from the route's
        // three parts. canModify and canCancel are false, so the empty booking offers no actions.
        return BookingTrip.builder()
                .setId(TripId.empty())
                .setCanModify(false)
                .setCanCancel(false)
                .setStatus(TripStatus.Unknown)
                .setRoute(ImmutableTripRoute.create(null, null, null))
                .setContactInfo(ContactInfo.EMPTY)
                .setOptions(new ImmutableTripOptions(Collections.emptyList()))
                .setPrice(ImmutableTripPrice.NONE)
                .setVehicleStatus(ImmutableTripVehicleStatus.create(Coordinate.EMPTY, -1))
                .setIsPreBooked(false)
                .setDeliveryCompanyInformation(DeliveryCompany.EMPTY)
                .setPublicOrderId("")
                .setCustomFields(Collections.emptyList())
                .setCanLeaveFeedback(false)
                .setPaymentData(new Payment(noPayment))
                .setIsPaymentReserved(false)
                .build();
    }
}
