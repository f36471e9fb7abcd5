/*
 * Describes the read-only view of an order being put together for booking: addresses, times,
 * contact data, price, payment, product and options, passenger and flight data, vouchers,
 * promotions and order attributes. Three default methods derive values from these getters: the
 * product surcharge, the selected option objects matched against fleet data, and an MD5 token over
 * the order's identity fields. The default methods call the same getters several times, so
 * implementations must return the same value on each call during one computation.
 */
package com.landavik.booking;

import android.text.TextUtils;

import com.landavik.api.entity.Promotion;
import com.landavik.fleet.BookingOption;
import com.landavik.fleet.BookingOptionCreator;
import com.landavik.fleet.Fleet;
import com.landavik.fleet.Option;
import com.landavik.fleet.Product;
import com.landavik.fleet.SubProduct;
import com.landavik.payment.Payment;
import com.landavik.util.StringUtil;
import com.landavik.vouchers.Voucher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Represents the domain data responsible for building a booking
 */
public interface BookingOrder {
    /**
     * First input of calculateCollisionToken, so two orders with the same addresses and times
     * still get different tokens when their build instances differ.
     */
    @Nonnull
    UUID getBuildInstance();

    @Nonnull
    BookingTime getBookingTime();

    /**
     * Besides its own meaning, decides whether the pickup time is part of the collision token.
     */
    boolean isPreBooking();

    boolean isFixedPrice();

    @Nullable
    Voucher getSelectedVoucher();

    @Nullable
    BookingLocation getFromAddress();

    @Nullable
    BookingLocation getToAddress();

    @Nullable
    BookingLocation getViaAddress();

    /**
     * May be null, but calculateCollisionToken reads it without a check whenever isPreBooking() is
     * true, so a pre-booking must have a pickup time.
     */
    @Nullable
    DateTime getPickupTime();

    @Nullable
    DateTime getArrivalTime();

    int getEtaInSeconds();

    boolean hasContactInfo();

    @Nonnull
    ContactInfo getContactInfo();

    boolean isContactInfoMissingName();

    boolean isContactInfoMissingPhoneNumber();

    /** BookingPrice */

    boolean hasBookingPrice();

    @Nonnull
    BookingPrice getBookingPrice();

    boolean requiresPaymentInfo();

    @Nonnull
    List<BookingLocation> getBookingLocations();

    boolean hasPaymentMethod();

    @Nonnull
    Map<Integer, String> getRequiredPaymentInfo();

    @Nullable
    String getPaymentVerificationNonce();

    @Nonnull
    Payment getSelectedPayment();

    int getPaymentMethodId();

    @Nonnull
    List<String> getSelectedOptions();

    @Nonnull
    List<String> getSelectedOrderAttributes();

    /** Product */

    @Nullable
    SubProduct getSubProduct();

    /**
     * Returns 0 when there is no booking price or no sub-product; otherwise the sub-product
     * computes its price from the base price that excludes the product.
     */
    default double getProductPrice() {
        if (getBookingPrice().equals(BookingPrice.NO_BOOKING_PRICE)) {
            return 0d;
        }

        if (getSubProduct() == null) {
            return 0d;
        }

        return getSubProduct().calculatePrice(getBookingPrice().toBasePriceExcludingProduct());
    }

    @Nullable
    Product getProduct();

    /**
     * Returns an empty list if the price, product or sub-product is missing or no option is
     * selected; otherwise resolves the selected option ids against the options the given fleets
     * offer for this product and sub-product.
     */
    default List<Option> getSelectedOptions(List<Fleet> fleets) {
        if (getBookingPrice().equals(BookingPrice.NO_BOOKING_PRICE)) {
            return Collections.emptyList();
        }

        if (getProduct() == null) {
            return Collections.emptyList();
        }

        if (getSubProduct() == null) {
            return Collections.emptyList();
        }

        if (getSelectedOptions().isEmpty()) {
            return Collections.emptyList();
        }

        // The requireNonNull calls cannot fail after the checks above, provided getProduct and
        // getSubProduct return the same values on repeated calls.
        List<BookingOption> allAvailableOptions = new BookingOptionCreator(fleets, getBookingPrice().toBasePriceExcludingProduct())
                .mapFleetsToCheapestOption(Objects.requireNonNull(getProduct()).getId(),
                        Objects.requireNonNull(getSubProduct()).getId());

        List<Option> selectedOptions = new ArrayList<>();
        // Iterating over the available options keeps their order in the result, not the order of
        // the selected ids; the break adds each available option at most once even when its id is
        // selected twice, and selected ids that match no available option are dropped.
        for (BookingOption bookingOption : allAvailableOptions) {
            for (String selectedOptionId : getSelectedOptions()) {
                if (bookingOption.getOption().getId().equals(selectedOptionId)) {
                    selectedOptions.add(bookingOption.getOption());
                    break;
                }
            }
        }

        // Read-only wrapper so callers cannot change the returned list.
        return Collections.unmodifiableList(selectedOptions);
    }

    /** Passenger */

    boolean isPassengerOptionRequired();

    boolean hasPassengerOption();

    @Nullable
    Integer getPassengerOption();

    /** User specific data */

    boolean hasFlightData();

    boolean requireFlightData();

    @Nullable
    String getFlightData();

    /**
     * Whether the selected voucher is active.
     */
    boolean isVoucherActive();

    @Nonnull
    List<Promotion> getPromotions();

    @Nonnull
    List<String> getAvailableOrderAttributes();

    boolean hasAvailableOrderAttributes();

    @Nullable
    String getMessageToDriver();

    default String calculateCollisionToken() {
        // Concatenates build instance, from description, to description, pickup time (pre-bookings
        // only), arrival time and via description, with absent parts as empty strings, then hashes
        // the result with MD5; changing any of these fields changes the token.
        return StringUtil.md5Hash(TextUtils.concat(
                getBuildInstance().toString(),
                getFromAddress() != null ? getFromAddress().getAddressDescription() : "",
                getToAddress() != null ? getToAddress().getAddressDescription() : "",
                isPreBooking() ? getPickupTime().toString() : "",
                getArrivalTime() != null ? getArrivalTime().toString() : "",
                getViaAddress() != null ? getViaAddress().getAddressDescription() : "").toString());
    }
}
