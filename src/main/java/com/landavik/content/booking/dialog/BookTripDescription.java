/*
 * Describes a trip to book again as a fixed value that can only be made through Builder. The
 * builder collects the fields in any order, and build checks the one required field before it
 * calls the private constructor. The fields are public and final, so callers read them directly,
 * and the class is declared Serializable.
 */
package com.landavik.content.booking.dialog;

import com.landavik.booking.BookingTime;
import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripRoute;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A trip to book again: its route, when, and the product of the earlier trip.
 */
public final class BookTripDescription implements Serializable {

    /**
     * A fixed version id. If the fields change while this stays the same, reading older serialized
     * instances can fail.
     */
    private static final long serialVersionUID = 1L;

    @Nonnull
    public final BookingTime bookingTime;
    @Nonnull
    public final TripRoute tripRoute;
    @Nullable
    public final TripProduct product;

    /**
     * Private, so build is the only way to make an instance, and every instance has passed build's
     * route check.
     */
    private BookTripDescription(@Nonnull BookingTime bookingTime, @Nonnull TripRoute tripRoute, @Nullable TripProduct product) {
        this.bookingTime = bookingTime;
        this.tripRoute = tripRoute;
        this.product = product;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The booking time defaults to NOW; the route is required.
     */
    public static final class Builder {
        /**
         * Starts as NOW, so a builder that never calls setBookingTime makes a booking for now.
         */
        private BookingTime bookingTime = BookingTime.NOW;
        private TripRoute tripRoute;
        @Nullable
        private TripProduct product;

        private Builder() {
        }

        public Builder setBookingTime(@Nonnull BookingTime bookingTime) {
            this.bookingTime = bookingTime;
            return this;
        }

        public Builder setTripRoute(@Nonnull TripRoute tripRoute) {
            this.tripRoute = tripRoute;
            return this;
        }

        /**
         * The product may stay null; a caller can pass the earlier trip's product as it is.
         */
        public Builder setProduct(@Nullable TripProduct product) {
            this.product = product;
            return this;
        }

        public BookTripDescription build() {
            // The route is checked here and not in the setter, so a builder that never called
            // setTripRoute fails at this point with IllegalStateException.
            if (tripRoute == null) {
                throw new IllegalStateException("Missing required property: tripRoute");
            }
            return new BookTripDescription(bookingTime, tripRoute, product);
        }
    }
}
