/*
 * Describes a trip to preset into the booking form, using the implementation and builder that
 * AutoValue generates from the abstract methods. create reads a BookTripDescription into it. Only
 * via, bookingTime and product may be null; from and to are required. The class is Serializable,
 * so it can be written out together with objects that hold it.
 */
package com.landavik.booking;

import com.landavik.booking.models.TripProduct;
import com.landavik.booking.trip.TripRoute;
import com.landavik.content.booking.dialog.BookTripDescription;
import com.landavik.location.Coordinate;
import com.google.auto.value.AutoValue;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * A trip to fill the booking form with when the booking flow opens (from a link or from booking
 * an earlier trip again).
 */
@AutoValue
public abstract class PresetBookingData implements Serializable {

    /**
     * Returns the AutoValue-generated builder. Its build throws IllegalStateException when from or
     * to has not been set, because those two properties are not marked nullable.
     */
    public static Builder builder() {
        return new AutoValue_PresetBookingData.Builder();
    }

    /**
     * The coordinates of the described route (a stop only when the route has one), with its time
     * and product.
     */
    public static PresetBookingData create(BookTripDescription description) {
        // Only the stop is guarded by hasVia. With a stop, via gets the stop's coordinate; without
        // one it is set to null, so an empty stop never becomes a coordinate.
        final TripRoute route = description.tripRoute;
        return builder()
                .setFrom(route.getFrom().getCoordinate())
                .setTo(route.getTo().getCoordinate())
                .setVia(route.hasVia() ? route.getVia().getCoordinate() : null)
                .setBookingTime(description.bookingTime)
                .setProduct(description.product)
                .build();
    }

    public abstract Coordinate from();

    public abstract Coordinate to();

    @Nullable
    public abstract Coordinate via();

    @Nullable
    public abstract BookingTime bookingTime();

    @Nullable
    public abstract TripProduct product();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setFrom(Coordinate from);

        public abstract Builder setTo(Coordinate to);

        public abstract Builder setVia(Coordinate via);

        public abstract Builder setBookingTime(BookingTime bookingTime);

        public abstract Builder setProduct(TripProduct product);

        public abstract PresetBookingData build();
    }
}
