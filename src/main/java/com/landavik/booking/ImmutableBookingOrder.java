/*
 * Immutable value of the order under construction in the booking flow. AutoValue supplies the
 * fields, equals, hashCode and the Builder, while this class adds the derived checks the flow asks
 * for. A change is made with toBuilder, the setters and build, which yields a new order and leaves
 * the old one as it was. builder() fills every non-null property, so build succeeds from the
 * start. buildInstance ties together all orders derived from one builder() call, since toBuilder
 * carries it over. Most checks read one or two properties and treat null, empty or negative values
 * as not set.
 */
package com.landavik.booking;

import com.landavik.api.entity.PaymentType;
import com.landavik.api.entity.Promotion;
import com.landavik.fleet.Product;
import com.landavik.fleet.SubProduct;
import com.landavik.payment.Payment;
import com.landavik.payment.model.PaymentDisplayModel;
import com.landavik.vouchers.Voucher;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * The booking being built in the booking flow, as one immutable value.
 */
@AutoValue
public abstract class ImmutableBookingOrder implements BookingOrder {

    /**
     * A new order for a trip as soon as possible, with a fresh build instance, no traveller, no
     * price, no payment (id -1) and nothing selected.
     */
    public static Builder builder() {
        // The PaymentType starts at id -1, so hasPaymentMethod reports false for a new order.
        // Payment wraps it as the non-null selected payment the builder requires.
        final PaymentType noPayment = new PaymentType();
        noPayment.setId(-1);
        // Every property without @Nullable gets a value here. AutoValue's build throws
        // IllegalStateException for any required property left unset, so removing a default here
        // breaks every new order.
        return new AutoValue_ImmutableBookingOrder.Builder()
                .setFixedPrice(false)
                .setPassengerOptionRequired(false)
                .setPreBooking(false)
                .setBookingTime(BookingTime.NOW)
                .setContactInfo(ContactInfo.EMPTY)
                .setSelectedOrderAttributes(Collections.emptyList())
                .setRequiredPaymentInfo(Collections.emptyMap())
                .setSelectedPayment(new Payment(noPayment))
                .setBookingPrice(BookingPrice.NO_BOOKING_PRICE)
                .setAvailableOrderAttributes(Collections.emptyList())
                .setPromotions(Collections.emptyList())
                .setBuildInstance(UUID.randomUUID())
                .setSelectedOptions(Collections.emptyList())
                .setEtaInSeconds(0);
    }

    /**
     * Copies every property, buildInstance included, into a new Builder, so a changed order keeps
     * the same buildInstance; only builder() makes a new one.
     */
    public abstract Builder toBuilder();

    public abstract boolean isFixedPrice();

    @Override
    public abstract boolean isPassengerOptionRequired();

    @Override
    public abstract boolean isPreBooking();

    @Override
    @Nullable
    public abstract Integer getPassengerOption();

    @Override
    @Nullable
    public abstract String getFlightData();

    @Override
    @Nullable
    public abstract String getMessageToDriver();

    @Override
    @Nullable
    public abstract BookingLocation getFromAddress();

    @Override
    @Nullable
    public abstract BookingLocation getToAddress();

    @Override
    @Nullable
    public abstract BookingLocation getViaAddress();

    @Override
    @Nonnull
    public abstract BookingTime getBookingTime();

    @Override
    @Nonnull
    public abstract ContactInfo getContactInfo();

    @Override
    @Nonnull
    public abstract List<String> getSelectedOrderAttributes();

    @Override
    @Nonnull
    public abstract Map<Integer, String> getRequiredPaymentInfo();

    @Override
    @Nonnull
    public abstract Payment getSelectedPayment();

    @Override
    @Nullable
    public abstract DateTime getArrivalTime();

    @Override
    @Nullable
    public abstract DateTime getPickupTime();

    @Override
    @Nonnull
    public abstract BookingPrice getBookingPrice();

    @Override
    @Nonnull
    public abstract List<String> getAvailableOrderAttributes();

    @Override
    @Nonnull
    public abstract List<Promotion> getPromotions();

    @Override
    @Nullable
    public abstract String getPaymentVerificationNonce();

    @Override
    @Nullable
    public abstract Voucher getSelectedVoucher();

    /**
     * Stays the same across one order's toBuilder copies and differs after each builder() call,
     * because builder() sets a random UUID and the setter is protected.
     */
    @Override
    @Nonnull
    public abstract UUID getBuildInstance();

    @Override
    @Nullable
    public abstract Product getProduct();

    @Override
    @Nullable
    public abstract SubProduct getSubProduct();

    @Override
    @Nonnull
    public abstract List<String> getSelectedOptions();

    @Override
    public abstract int getEtaInSeconds();

    @Override
    public boolean hasContactInfo() {
        // True only when there is both a name and a phone number; a traveller with just one of
        // them counts as missing contact info.
        return getContactInfo().hasName() && getContactInfo().hasPhoneNumber();
    }

    @Override
    public boolean isContactInfoMissingName() {
        return !getContactInfo().hasName();
    }

    @Override
    public boolean isContactInfoMissingPhoneNumber() {
        return !getContactInfo().hasPhoneNumber();
    }

    @Override
    public boolean hasBookingPrice() {
        // Relies on BookingPrice.equals: any price equal to NO_BOOKING_PRICE, not just that same
        // object, counts as no price.
        return !getBookingPrice().equals(BookingPrice.NO_BOOKING_PRICE);
    }

    /**
     * Whether the selected payment asks for extra information (custom fields) with each booking.
     */
    @Override
    public boolean requiresPaymentInfo() {
        // Builds a new PaymentDisplayModel on every call and returns its answer, so the result
        // follows whichever payment is selected now.
        return new PaymentDisplayModel(getSelectedPayment()).requiresPaymentInfo();
    }

    /**
     * The chosen places in trip order: pickup, stop, destination; unset ones are left out.
     */
    @Nonnull
    @Override
    public List<BookingLocation> getBookingLocations() {
        // Returns a new mutable list on each call, so adding to it does not change the order. With
        // from and to set and no via, the result is [from, to].
        final List<BookingLocation> locations = new ArrayList<>();
        if (getFromAddress() != null) {
            locations.add(getFromAddress());
        }
        if (getViaAddress() != null) {
            locations.add(getViaAddress());
        }
        if (getToAddress() != null) {
            locations.add(getToAddress());
        }
        return locations;
    }

    /**
     * Payment ids below 0 stand for "no payment" (-1) and "no default payment" (-2).
     */
    @Override
    public boolean hasPaymentMethod() {
        // With the default id -1 this gives false, while id 0 counts as a payment method.
        return getPaymentMethodId() >= 0;
    }

    @Override
    public int getPaymentMethodId() {
        return getSelectedPayment().getId();
    }

    @Override
    public boolean hasPassengerOption() {
        return getPassengerOption() != null;
    }

    @Override
    public boolean hasFlightData() {
        // trim makes blank input count as none: a single space gives false, while LH123 padded
        // with spaces gives true.
        return getFlightData() != null && !getFlightData().trim().isEmpty();
    }

    /**
     * A pickup at an airport needs the flight number.
     */
    @Override
    public boolean requireFlightData() {
        final BookingLocation from = getFromAddress();
        // Each step is null-checked, so an order with no pickup, or a pickup with no location,
        // never requires flight data.
        return from != null && from.getLocation() != null && from.getLocation().isAirport();
    }

    @Override
    public boolean isVoucherActive() {
        final Voucher voucher = getSelectedVoucher();
        // isAfterNow compares with the clock on each call, so the same order can report an active
        // voucher now and an inactive one later.
        return voucher != null && voucher.getValidity().isAfterNow();
    }

    @Override
    public boolean hasAvailableOrderAttributes() {
        return !getAvailableOrderAttributes().isEmpty();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFixedPrice(boolean fixedPrice);

        public abstract Builder setPassengerOptionRequired(boolean passengerOptionRequired);

        public abstract Builder setPreBooking(boolean preBooking);

        public abstract Builder setPassengerOption(@Nullable Integer passengerOption);

        public abstract Builder setFlightData(@Nullable String flightData);

        public abstract Builder setMessageToDriver(@Nullable String messageToDriver);

        public abstract Builder setFromAddress(@Nullable BookingLocation fromAddress);

        public abstract Builder setToAddress(@Nullable BookingLocation toAddress);

        public abstract Builder setViaAddress(@Nullable BookingLocation viaAddress);

        public abstract Builder setBookingTime(BookingTime bookingTime);

        public abstract Builder setContactInfo(ContactInfo contactInfo);

        public abstract Builder setSelectedOrderAttributes(List<String> selectedOrderAttributes);

        public abstract Builder setRequiredPaymentInfo(Map<Integer, String> requiredPaymentInfo);

        public abstract Builder setSelectedPayment(Payment selectedPayment);

        public abstract Builder setArrivalTime(@Nullable DateTime arrivalTime);

        public abstract Builder setPickupTime(@Nullable DateTime pickupTime);

        public abstract Builder setBookingPrice(BookingPrice bookingPrice);

        public abstract Builder setAvailableOrderAttributes(List<String> availableOrderAttributes);

        public abstract Builder setPromotions(List<Promotion> promotions);

        public abstract Builder setPaymentVerificationNonce(@Nullable String paymentVerificationNonce);

        public abstract Builder setSelectedVoucher(@Nullable Voucher selectedVoucher);

        /**
         * Protected, so code outside this package and its subclasses cannot replace the id that
         * builder() assigned.
         */
        protected abstract Builder setBuildInstance(UUID buildInstance);

        public abstract Builder setProduct(@Nullable Product product);

        public abstract Builder setSubProduct(@Nullable SubProduct subProduct);

        public abstract Builder setSelectedOptions(List<String> selectedOptions);

        public abstract Builder setEtaInSeconds(int etaInSeconds);

        public abstract ImmutableBookingOrder build();
    }
}
