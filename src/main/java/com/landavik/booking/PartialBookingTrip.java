/*
 * Holds one trip summary as a read-only object built through its nested Builder. builder() gives a
 * fresh Builder and the setters fill it. build checks that id, status and route are present before
 * copying every builder field into the final fields of a new instance. Missing optional parts fall
 * back to TripPrice.EMPTY, ContactInfo.EMPTY, false for feedback, and null for the dates and
 * rating. Whether the trip is active is not stored; BookingHelpers works it out from this object
 * on each call. Equality and hash code cover all twelve fields, while toString shows only id,
 * status and route.
 */
package com.landavik.booking;

import com.landavik.booking.models.BookingHelpers;
import com.landavik.booking.models.PartialBooking;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripPrice;
import com.landavik.booking.trip.TripRoute;
import com.landavik.booking.trip.TripStatus;

import java.util.Objects;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * A trip summary from the backend's trip searches. Only the builder creates instances.
 */
public final class PartialBookingTrip implements PartialBooking {

    private final TripId id;
    private final boolean canModify;
    private final boolean canCancel;
    private final TripStatus status;
    private final TripRoute route;
    @Nullable
    private final DateTime orderDate;
    @Nullable
    private final DateTime pickupTime;
    private final TripPrice price;
    private final ContactInfo contactInfo;
    /**
     * A boxed Boolean that the builder starts at false. It is null only if null is passed to
     * setCanLeaveFeedback.
     */
    private final Boolean canLeaveFeedback;
    @Nullable
    private final Integer rating;
    private final boolean isPreBooked;

    /**
     * Private, so build, which checks the required fields first, is the only way to create an
     * instance.
     */
    private PartialBookingTrip(Builder builder) {
        this.id = builder.id;
        this.canModify = builder.canModify;
        this.canCancel = builder.canCancel;
        this.status = builder.status;
        this.route = builder.route;
        this.orderDate = builder.orderDate;
        this.pickupTime = builder.pickupTime;
        this.price = builder.price;
        this.contactInfo = builder.contactInfo;
        this.canLeaveFeedback = builder.canLeaveFeedback;
        this.rating = builder.rating;
        this.isPreBooked = builder.isPreBooked;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public TripId id() {
        return id;
    }

    @Override
    public boolean canModify() {
        return canModify;
    }

    @Override
    public boolean canCancel() {
        return canCancel;
    }

    @Override
    public TripStatus status() {
        return status;
    }

    @Override
    public TripRoute route() {
        return route;
    }

    @Nullable
    @Override
    public DateTime orderDate() {
        return orderDate;
    }

    @Nullable
    @Override
    public DateTime pickupTime() {
        return pickupTime;
    }

    @Override
    public TripPrice price() {
        return price;
    }

    @Override
    public ContactInfo contactInfo() {
        return contactInfo;
    }

    @Override
    public Boolean canLeaveFeedback() {
        return canLeaveFeedback;
    }

    @Nullable
    @Override
    public Integer rating() {
        return rating;
    }

    @Override
    public boolean isPreBooked() {
        return isPreBooked;
    }

    /**
     * Delegates to BookingHelpers with this trip. The answer comes from the stored values and is
     * worked out again on every call instead of being kept in a field.
     */
    @Override
    public boolean isTripActive() {
        return BookingHelpers.isTripActive(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartialBookingTrip)) {
            return false;
        }
        PartialBookingTrip that = (PartialBookingTrip) o;
        // The primitive flags are compared first. status is compared with ==, and the other object
        // fields go through Objects.equals. A null date, rating or feedback flag therefore equals
        // only another null.
        return canModify == that.canModify && canCancel == that.canCancel && isPreBooked == that.isPreBooked
                && Objects.equals(id, that.id) && status == that.status && Objects.equals(route, that.route)
                && Objects.equals(orderDate, that.orderDate) && Objects.equals(pickupTime, that.pickupTime)
                && Objects.equals(price, that.price) && Objects.equals(contactInfo, that.contactInfo)
                && Objects.equals(canLeaveFeedback, that.canLeaveFeedback) && Objects.equals(rating, that.rating);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal trips give equal hash
        // codes.
        return Objects.hash(id, canModify, canCancel, status, route, orderDate, pickupTime, price, contactInfo,
                canLeaveFeedback, rating, isPreBooked);
    }

    @Override
    public String toString() {
        // Shows only id, status and route. Contact details such as names and phone numbers never
        // appear in the text.
        return "PartialBookingTrip{id=" + id + ", status=" + status + ", route=" + route + "}";
    }

    /**
     * Id, status and route are required; a trip without feedback information cannot take
     * feedback, and one without contact information has ContactInfo.EMPTY.
     */
    public static final class Builder {
        private TripId id;
        private boolean canModify;
        private boolean canCancel;
        private TripStatus status;
        private TripRoute route;
        @Nullable
        private DateTime orderDate;
        @Nullable
        private DateTime pickupTime;
        /**
         * These defaults mean price(), contactInfo() and canLeaveFeedback() return a value rather
         * than null when their setters are never called.
         */
        private TripPrice price = TripPrice.EMPTY;
        private ContactInfo contactInfo = ContactInfo.EMPTY;
        private Boolean canLeaveFeedback = false;
        @Nullable
        private Integer rating;
        /**
         * Plain booleans start false, so canModify, canCancel and isPreBooked are false unless
         * they are set.
         */
        private boolean isPreBooked;

        private Builder() {
        }

        /**
         * Each setter stores its argument and returns this builder for chaining. Setting a field
         * twice keeps the later value, and no setter checks for null.
         */
        public Builder setId(TripId id) {
            this.id = id;
            return this;
        }

        public Builder setCanModify(boolean canModify) {
            this.canModify = canModify;
            return this;
        }

        public Builder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public Builder setStatus(TripStatus status) {
            this.status = status;
            return this;
        }

        public Builder setRoute(TripRoute route) {
            this.route = route;
            return this;
        }

        public Builder setOrderDate(@Nullable DateTime orderDate) {
            this.orderDate = orderDate;
            return this;
        }

        public Builder setPickupTime(@Nullable DateTime pickupTime) {
            this.pickupTime = pickupTime;
            return this;
        }

        public Builder setPrice(TripPrice price) {
            this.price = price;
            return this;
        }

        public Builder setContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        public Builder setCanLeaveFeedback(Boolean canLeaveFeedback) {
            this.canLeaveFeedback = canLeaveFeedback;
            return this;
        }

        public Builder setRating(@Nullable Integer rating) {
            this.rating = rating;
            return this;
        }

        public Builder setIsPreBooked(boolean isPreBooked) {
            this.isPreBooked = isPreBooked;
            return this;
        }

        /**
         * Only the three required fields are checked. A builder with an id and a status but no
         * route throws IllegalStateException, while one missing only the price still builds, with
         * TripPrice.EMPTY. The builder stays usable after build and can produce more instances.
         */
        public PartialBookingTrip build() {
            if (id == null || status == null || route == null) {
                throw new IllegalStateException("Missing required properties: id, status and route");
            }
            return new PartialBookingTrip(this);
        }
    }
}
