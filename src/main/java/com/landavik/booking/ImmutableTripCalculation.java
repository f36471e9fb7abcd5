/*
 * Holds the result of one trip calculation as a read-only object assembled through its nested
 * Builder. Callers get a fresh Builder from builder(), set whatever parts the backend returned and
 * call build. build copies each builder field into the final fields of a new instance. Parts never
 * set keep the builder defaults: null times, campaign region and addresses, false for travel now,
 * the NO_BOOKING_PRICE marker and empty lists. The getters hand out the stored references
 * unchanged, including the lists given to the builder.
 */
package com.landavik.booking;

import com.landavik.api.entity.Address;
import com.landavik.api.entity.Promotion;
import com.landavik.network.booking.model.CampaignRegionTripModel;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * A trip calculation as read from the backend. Only the builder creates instances.
 */
public final class ImmutableTripCalculation implements TripCalculation {

    @Nullable
    private final DateTime pickupTime;
    @Nullable
    private final DateTime arrivalTime;
    /**
     * Starts as BookingPrice.NO_BOOKING_PRICE in the builder. A calculation built without
     * setBookingPrice therefore returns that marker from getBookingPrice rather than null.
     */
    private final BookingPrice bookingPrice;
    private final List<Promotion> promotions;
    private final List<String> orderAttributes;
    @Nullable
    private final CampaignRegionTripModel campaignRegionArea;
    @Nullable
    private final Address fromAddress;
    @Nullable
    private final Address toAddress;
    @Nullable
    private final Address viaAddress;
    /**
     * False unless setIsTravelNow(true) was called, because the builder field is a plain boolean
     * that starts false.
     */
    private final boolean isTravelNow;

    /**
     * Private, so instances come only from Builder.build. The builder's fields are read once here,
     * so later setter calls on the same builder do not change this instance.
     */
    private ImmutableTripCalculation(Builder builder) {
        this.pickupTime = builder.pickupTime;
        this.arrivalTime = builder.arrivalTime;
        this.bookingPrice = builder.bookingPrice;
        this.promotions = builder.promotions;
        this.orderAttributes = builder.orderAttributes;
        this.campaignRegionArea = builder.campaignRegionArea;
        this.fromAddress = builder.fromAddress;
        this.toAddress = builder.toAddress;
        this.viaAddress = builder.viaAddress;
        this.isTravelNow = builder.isTravelNow;
    }

    /**
     * Every call returns a new Builder holding only the defaults, so two calculations never share
     * a builder by accident.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    @Override
    public DateTime getPickupTime() {
        return pickupTime;
    }

    @Nullable
    @Override
    public DateTime getArrivalTime() {
        return arrivalTime;
    }

    @Override
    public BookingPrice getBookingPrice() {
        return bookingPrice;
    }

    /**
     * Returns the list passed to setPromotions. When none was passed, it returns
     * Collections.emptyList, which throws UnsupportedOperationException on add.
     */
    @Override
    public List<Promotion> getPromotions() {
        return promotions;
    }

    /**
     * Same as getPromotions: the list that was set, or an immutable empty list when none was set.
     */
    @Override
    public List<String> getOrderAttributes() {
        return orderAttributes;
    }

    @Nullable
    @Override
    public CampaignRegionTripModel getCampaignRegionArea() {
        return campaignRegionArea;
    }

    @Nullable
    @Override
    public Address getFromAddress() {
        return fromAddress;
    }

    @Nullable
    @Override
    public Address getToAddress() {
        return toAddress;
    }

    @Nullable
    @Override
    public Address getViaAddress() {
        return viaAddress;
    }

    @Override
    public boolean isTravelNow() {
        return isTravelNow;
    }

    /**
     * Without a price the calculation has NO_BOOKING_PRICE; lists default to empty.
     */
    public static final class Builder {
        @Nullable
        private DateTime pickupTime;
        @Nullable
        private DateTime arrivalTime;
        private BookingPrice bookingPrice = BookingPrice.NO_BOOKING_PRICE;
        private List<Promotion> promotions = Collections.emptyList();
        private List<String> orderAttributes = Collections.emptyList();
        @Nullable
        private CampaignRegionTripModel campaignRegionArea;
        @Nullable
        private Address fromAddress;
        @Nullable
        private Address toAddress;
        @Nullable
        private Address viaAddress;
        private boolean isTravelNow;

        /**
         * Private, so a Builder can only be obtained through ImmutableTripCalculation.builder().
         */
        private Builder() {
        }

        /**
         * Each setter stores its argument and returns the same builder so calls can chain. Setting
         * a field twice keeps the later value.
         */
        public Builder setPickupTime(@Nullable DateTime pickupTime) {
            this.pickupTime = pickupTime;
            return this;
        }

        public Builder setArrivalTime(@Nullable DateTime arrivalTime) {
            this.arrivalTime = arrivalTime;
            return this;
        }

        public Builder setBookingPrice(BookingPrice bookingPrice) {
            this.bookingPrice = bookingPrice;
            return this;
        }

        public Builder setPromotions(List<Promotion> promotions) {
            this.promotions = promotions;
            return this;
        }

        public Builder setOrderAttributes(List<String> orderAttributes) {
            this.orderAttributes = orderAttributes;
            return this;
        }

        public Builder setCampaignRegionArea(@Nullable CampaignRegionTripModel campaignRegionArea) {
            this.campaignRegionArea = campaignRegionArea;
            return this;
        }

        public Builder setFromAddress(@Nullable Address fromAddress) {
            this.fromAddress = fromAddress;
            return this;
        }

        public Builder setToAddress(@Nullable Address toAddress) {
            this.toAddress = toAddress;
            return this;
        }

        public Builder setViaAddress(@Nullable Address viaAddress) {
            this.viaAddress = viaAddress;
            return this;
        }

        public Builder setIsTravelNow(boolean isTravelNow) {
            this.isTravelNow = isTravelNow;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new instance from the builder's current
         * values, and several instances built this way share the same list references.
         */
        public ImmutableTripCalculation build() {
            return new ImmutableTripCalculation(this);
        }
    }
}
