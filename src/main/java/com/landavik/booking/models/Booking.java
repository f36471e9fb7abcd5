/*
 * The full record of a trip, adding to the PartialBooking summary the route line, times, company,
 * payment, product and voucher. StateMachine fetches one by id and makes it the active trip.
 * Optional values come in two forms: nullable getters, and a has* check paired with a non-null
 * getter such as fromAddress, flightNumber or companyPhoneNumber. Booking.EMPTY gives code a
 * booking to use where there is none, in place of null.
 */
package com.landavik.booking.models;

import com.landavik.booking.CustomField;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripOptions;
import com.landavik.booking.trip.TripVehicleStatus;
import com.landavik.models.address.StreetLocation;
import com.landavik.network.CoordinateModel;
import com.landavik.payment.Payment;
import com.landavik.vouchers.Voucher;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * A trip with everything the backend knows about it.
 */
public interface Booking extends PartialBooking {

    /**
     * No booking: an empty id, route and company, status Unknown and no payment (id -1).
     */
    Booking EMPTY = BookingHelpers.emptyBooking();

    @Nullable
    List<CoordinateModel> routeCoordinates();

    @Nullable
    DateTime createdDate();

    @Nullable
    DateTime arrivalTime();

    @Nullable
    DateTime bookedPickupTime();

    @Nullable
    DateTime actualPickupTime();

    @Nullable
    DateTime actualDestinationTime();

    @Nullable
    Integer estimatedTripDurationMinutes();

    @Nullable
    String messageToDriver();

    TripOptions options();

    TripVehicleStatus vehicleStatus();

    /**
     * Non-null: a trip with no company yet can use DeliveryCompany.EMPTY, whose texts are all
     * empty.
     */
    @Nonnull
    DeliveryCompany deliveryCompanyInformation();

    String publicOrderId();

    @Nonnull
    List<CustomField> customFields();

    /**
     * For Booking.EMPTY this is a payment whose type has id -1.
     */
    Payment paymentData();

    boolean isPaymentReserved();

    @Nullable
    Voucher voucher();

    @Nullable
    TripProduct product();

    @Nonnull
    String deliveryCompanyShortName();

    @Nonnull
    String vehicleId();

    boolean hasCompanyPhoneNumber();

    @Nonnull
    String companyPhoneNumber();

    boolean hasFlightNumber();

    @Nonnull
    String flightNumber();

    boolean hasVoucher();

    boolean hasDiscount();

    boolean hasPrebookingFee();

    boolean hasSelectedOptions();

    int estimatedTimeToArrival();

    boolean hasFromAddress();

    @Nonnull
    StreetLocation fromAddress();

    boolean hasToAddress();

    @Nonnull
    StreetLocation toAddress();

    boolean hasViaAddress();

    @Nonnull
    StreetLocation viaAddress();

    /**
     * Paired with tripDurationInMinutes.
     */
    boolean canCalculateTripDuration();

    int tripDurationInMinutes();

    /**
     * Whether this booking is the trip with the given id.
     */
    default boolean matches(TripId tripId) {
        // A null id never matches. Otherwise the result is whatever TripId.isSame says.
        return id() != null && id().isSame(tripId);
    }
}
