/*
 * Holds a booked trip as a value that implements Booking, built through an abstract Builder whose
 * concrete class is AutoValue_BookingTrip.Builder. There are three ways to get a Builder: an empty
 * one, one holding a copy of every listed property of an existing Booking, and a partial one set
 * up from a BookingOrder at the moment it is placed. The other methods derive answers from stored
 * fields: company and vehicle details from the delivery company, addresses and the flight number
 * from the route, price flags from the trip price, and trip duration from the pickup and arrival
 * times. The flight number comes from a visitor over the route's from location that yields a
 * number only for street addresses.
 */
package com.landavik.booking;

import com.landavik.booking.models.Booking;
import com.landavik.booking.models.BookingHelpers;
import com.landavik.booking.models.DeliveryCompany;
import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripOptions;
import com.landavik.booking.trip.TripPrice;
import com.landavik.booking.trip.TripRoute;
import com.landavik.booking.trip.TripStatus;
import com.landavik.booking.trip.TripVehicleStatus;
import com.landavik.models.address.StreetLocation;
import com.landavik.models.address.StreetLocationAddress;
import com.landavik.models.address.StreetLocationArea;
import com.landavik.models.address.StreetLocationVisitor;
import com.landavik.network.CoordinateModel;
import com.landavik.payment.Payment;
import com.landavik.vouchers.Voucher;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

@AutoValue
public abstract class BookingTrip implements Booking {

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder builder() {
        return new AutoValue_BookingTrip.Builder();
    }

    /**
     * Copies each listed Booking property into a new builder; the caller may override fields
     * before calling build(). Properties not listed here stay unset.
     */
    public static Builder fromBooking(Booking booking) {
        return builder()
                .setCanLeaveFeedback(booking.canLeaveFeedback())
                .setCanCancel(booking.canCancel())
                .setArrivalTime(booking.arrivalTime())
                .setCanModify(booking.canModify())
                .setCustomFields(booking.customFields())
                .setDeliveryCompanyInformation(booking.deliveryCompanyInformation())
                .setContactInfo(booking.contactInfo())
                .setIsPreBooked(booking.isPreBooked())
                .setId(booking.id())
                .setMessageToDriver(booking.messageToDriver())
                .setOptions(booking.options())
                .setOrderDate(booking.orderDate())
                .setCreatedDate(booking.createdDate())
                .setPaymentData(booking.paymentData())
                .setPickupTime(booking.pickupTime())
                .setBookedPickupTime(booking.bookedPickupTime())
                .setActualPickupTime(booking.actualPickupTime())
                .setActualDestinationTime(booking.actualDestinationTime())
                .setEstimatedTripDurationMinutes(booking.estimatedTripDurationMinutes())
                .setPrice(booking.price())
                .setRoute(booking.route())
                .setStatus(booking.status())
                .setRating(booking.rating())
                .setVehicleStatus(booking.vehicleStatus())
                .setVoucher(booking.voucher())
                .setProduct(booking.product())
                .setPublicOrderId(booking.publicOrderId())
                .setRouteCoordinates(booking.routeCoordinates())
                .setIsPaymentReserved(booking.isPaymentReserved());
    }

    public static Builder fromBookingOrder(BookingOrder bookingOrder) {
        // Pre-bookings start in Idle and immediate orders in SearchingForCar.
        TripStatus tripStatus = bookingOrder.isPreBooking() ? TripStatus.Idle : TripStatus.SearchingForCar;
        // Fills only the values an order has when it is placed; id, route, vehicle status,
        // delivery company and the other trip fields are left for the caller to set before
        // build(). The order date is the order's booking time.
        return builder()
                .setPickupTime(bookingOrder.getPickupTime())
                .setArrivalTime(bookingOrder.getArrivalTime())
                .setContactInfo(bookingOrder.getContactInfo())
                .setPrice(getTripPrice(bookingOrder.getBookingPrice()))
                .setCanLeaveFeedback(false)
                .setCanCancel(true)
                .setOrderDate(bookingOrder.getBookingTime().getTime())
                .setPaymentData(bookingOrder.getSelectedPayment())
                .setStatus(tripStatus);
    }

    private static TripPrice getTripPrice(BookingPrice bookingPrice) {
        // Carries over only the total amount and currency; the first argument is passed as an
        // empty string.
        return new ImmutableTripPrice("", bookingPrice.getTotalAmount(), bookingPrice.getCurrency());
    }

    /**
     * Returns a builder holding this trip's current values; with() uses it to make a changed copy.
     */
    public abstract Builder toBuilder();

    @Override
    @Nonnull
    public String deliveryCompanyShortName() {
        // This method and the three delivery-company methods after it dereference
        // deliveryCompanyInformation() without a check, so they require a delivery company to be
        // set.
        return deliveryCompanyInformation().shortName();
    }

    @Override
    @Nonnull
    public String vehicleId() {
        return deliveryCompanyInformation().getVehicleId();
    }

    @Override
    public boolean hasCompanyPhoneNumber() {
        return deliveryCompanyInformation().hasCompanyPhoneNumber();
    }

    @Override
    @Nonnull
    public String companyPhoneNumber() {
        return deliveryCompanyInformation().getCompanyPhoneNumber();
    }

    @Override
    public boolean hasFlightNumber() {
        // Returns false instead of throwing when the route or its from location is missing.
        if (route() == null || route().getFrom() == null) {
            return false;
        }
        // The visitor works out the number in its constructor by visiting the from location.
        StreetLocationFlightNumber flightNumber = new StreetLocationFlightNumber(route().getFrom());
        return flightNumber.hasFlightNumber();
    }

    @Override
    @Nonnull
    public String flightNumber() {
        // Calling hasFlightNumber first ensures route().getFrom() below is non-null; the location
        // is visited a second time instead of reusing the earlier result.
        if (!hasFlightNumber()) {
            return "";
        }

        StreetLocationFlightNumber flightNumber = new StreetLocationFlightNumber(route().getFrom());
        return flightNumber.getFlightNumber();
    }

    @Override
    public boolean hasVoucher() {
        return voucher() != null;
    }

    @Override
    public boolean hasDiscount() {
        // A discount counts only when present and non-zero; e.g. 0.0 gives false and -5 gives
        // true.
        return price().getDiscount() != null && price().getDiscount().doubleValue() != 0.0;
    }

    @Override
    public boolean hasPrebookingFee() {
        // Same rule as hasDiscount, applied to the fee amount.
        return price().getFeeAmount() != null && price().getFeeAmount().doubleValue() != 0.0;
    }

    @Override
    public boolean hasSelectedOptions() {
        // True only when a product exists and has at least one option.
        if (product() != null) {
            return !product().getOptions().isEmpty();
        }
        return false;
    }

    @Override
    public boolean isTripActive() {
        return BookingHelpers.isTripActive(this);
    }

    @Override
    public int estimatedTimeToArrival() {
        // Requires vehicleStatus() to be set.
        return vehicleStatus().getVehicleEta();
    }

    @Override
    public boolean hasFromAddress() {
        // Null-safe check; fromAddress() has no guard, so callers check this first.
        return route() != null && route().hasFrom();
    }

    @Override
    @Nonnull
    public StreetLocation fromAddress() {
        // No null guard: throws if the route is missing, so call hasFromAddress() first.
        return route().getFrom();
    }

    @Override
    public boolean hasToAddress() {
        return route() != null && route().hasTo();
    }

    @Override
    @Nonnull
    public StreetLocation toAddress() {
        // No null guard; check hasToAddress() first.
        return route().getTo();
    }

    @Override
    public boolean hasViaAddress() {
        return route() != null && route().hasVia();
    }

    @Override
    @Nonnull
    public StreetLocation viaAddress() {
        // No null guard; check hasViaAddress() first.
        return route().getVia();
    }

    @Override
    public boolean canCalculateTripDuration() {
        return pickupTime() != null && arrivalTime() != null;
    }

    @Override
    public int tripDurationInMinutes() {
        // Returns 0 when either time is missing, the same value as a zero-length trip, so callers
        // use canCalculateTripDuration() to tell the two cases apart.
        if (pickupTime() == null || arrivalTime() == null) {
            return 0;
        }

        // Makes new DateTime instances from the millisecond values; minutesBetween counts whole
        // minutes and truncates, e.g. pickup 10:00:00 and arrival 10:29:59 give 29, and an arrival
        // before the pickup gives a negative number.
        org.joda.time.DateTime from = new org.joda.time.DateTime(pickupTime().getMillis());
        org.joda.time.DateTime to = new org.joda.time.DateTime(arrivalTime().getMillis());
        return Minutes.minutesBetween(from, to).getMinutes();
    }

    public BookingTrip with(DeliveryCompany deliveryCompany) {
        // Returns a new trip with the delivery company replaced; this instance is unchanged.
        return toBuilder().setDeliveryCompanyInformation(deliveryCompany).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPaymentData(Payment payment);

        public abstract Builder setCreatedDate(DateTime createdDate);

        public abstract Builder setOrderDate(DateTime orderDate);

        public abstract Builder setContactInfo(ContactInfo contactInfo);

        public abstract Builder setBookedPickupTime(DateTime bookedPickupTime);

        public abstract Builder setActualPickupTime(DateTime actualPickupTime);

        public abstract Builder setActualDestinationTime(DateTime actualDestinationTime);

        public abstract Builder setArrivalTime(DateTime dateTime);

        public abstract Builder setId(TripId tripId);

        public abstract Builder setRoute(TripRoute tripRoute);

        public abstract Builder setPickupTime(DateTime pickupTime);

        public abstract Builder setOptions(TripOptions tripOptions);

        public abstract Builder setCanLeaveFeedback(Boolean canLeaveFeedback);

        public abstract Builder setRating(Integer rating);

        public abstract Builder setVehicleStatus(TripVehicleStatus vehicleStatus);

        public abstract Builder setPrice(TripPrice tripPrice);

        public abstract Builder setStatus(TripStatus tripStatus);

        public abstract Builder setCanCancel(boolean canCancel);

        public abstract Builder setCanModify(boolean canModify);

        public abstract Builder setIsPaymentReserved(boolean isPaymentReserved);

        public abstract Builder setIsPreBooked(boolean isPreBooked);

        public abstract Builder setVoucher(Voucher voucher);

        public abstract Builder setCustomFields(List<CustomField> customFields);

        public abstract Builder setEstimatedTripDurationMinutes(Integer estimatedTripDurationMinutes);

        public abstract Builder setDeliveryCompanyInformation(DeliveryCompany deliveryCompanyInformation);

        public abstract Builder setMessageToDriver(String messageToDriver);

        public abstract Builder setProduct(TripProduct product);

        public abstract Builder setPublicOrderId(String publicOrderId);

        public abstract Builder setRouteCoordinates(List<CoordinateModel> routeCoordinates);

        public abstract BookingTrip build();
    }

    /**
     * Visitor that works out a flight number for a location: the constructor hands itself to the
     * location's accept method, which calls back the matching visit overload. An area location
     * gives the empty string, and a street address gives its address's flight number or the empty
     * string when that is null. hasFlightNumber is true only for a non-empty result.
     */
    private static class StreetLocationFlightNumber implements StreetLocationVisitor {

        @Nonnull
        private String flightNumber = "";

        StreetLocationFlightNumber(@Nonnull StreetLocation location) {
            location.accept(this);
        }

        boolean hasFlightNumber() {
            return !flightNumber.isEmpty();
        }

        @Nonnull
        String getFlightNumber() {
            return flightNumber;
        }

        @Override
        public void visit(StreetLocationArea streetLocation) {
            flightNumber = "";
        }

        @Override
        public void visit(StreetLocationAddress streetLocationAddress) {
            String result = streetLocationAddress.getAddress().getFlightNumber();
            // Turns a null flight number into the empty string so the non-null contract of
            // getFlightNumber holds.
            flightNumber = result == null ? "" : result;
        }
    }

}
