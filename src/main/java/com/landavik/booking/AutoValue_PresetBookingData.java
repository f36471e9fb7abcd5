/*
 * Holds one preset booking as a fixed value: required from and to coordinates plus an optional via
 * coordinate, booking time and trip product. Instances come only from the nested Builder, whose
 * build step checks the two required fields before calling the private constructor, so from() and
 * to() never return null. Equality and hashing cover all five fields and treat two nulls in an
 * optional field as equal, so two values built from the same inputs compare equal and hash alike.
 */
package com.landavik.booking;

import com.landavik.booking.models.TripProduct;
import com.landavik.location.Coordinate;

import javax.annotation.Nullable;

final class AutoValue_PresetBookingData extends PresetBookingData {
    /**
     * Explicit serial version identifier; without one, Java serialization computes an identifier
     * from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    private final Coordinate from;
    private final Coordinate to;
    @Nullable private final Coordinate via;
    @Nullable private final BookingTime bookingTime;
    @Nullable private final TripProduct product;

    /**
     * Stores the arguments as given without checking them; the null checks for from and to happen
     * in Builder.build, which is the only caller.
     */
    private AutoValue_PresetBookingData(Coordinate from, Coordinate to,
                                        @Nullable Coordinate via,
                                        @Nullable BookingTime bookingTime,
                                        @Nullable TripProduct product
    ) {
        this.from = from;
        this.to = to;
        this.via = via;
        this.bookingTime = bookingTime;
        this.product = product;
    }

    @Override
    public Coordinate from() {
        return from;
    }

    @Override
    public Coordinate to() {
        return to;
    }

    @Nullable
    @Override
    public Coordinate via() {
        return via;
    }

    @Nullable
    @Override
    public BookingTime bookingTime() {
        return bookingTime;
    }

    @Nullable
    @Override
    public TripProduct product() {
        return product;
    }

    @Override
    public String toString() {
        // Null optional fields print as the text "null" through string concatenation, e.g.
        // "PresetBookingData{from=..., to=..., via=null, bookingTime=null, product=null}".
        return "PresetBookingData{"
                + "from=" + from + ", "
                + "to=" + to + ", "
                + "via=" + via + ", "
                + "bookingTime=" + bookingTime + ", "
                + "product=" + product
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PresetBookingData and reads it through its accessors, so an instance of
        // another subclass with the same values also counts as equal.
        if (o instanceof PresetBookingData) {
            PresetBookingData that = (PresetBookingData) o;
            // from and to are dereferenced directly because build() guarantees they are non-null;
            // the three optional fields use a null-aware comparison.
            return this.from.equals(that.from())
                    && this.to.equals(that.to())
                    && (this.via == null ? that.via() == null : this.via.equals(that.via()))
                    && (this.bookingTime == null ? that.bookingTime() == null : this.bookingTime.equals(that.bookingTime()))
                    && (this.product == null ? that.product() == null : this.product.equals(that.product()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by the odd constant 1000003 and XORs in each field in a fixed order; a null
        // optional field contributes 0, and int overflow simply wraps. The order and rules mirror
        // equals, so equal values give equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= from.hashCode();
        h$ *= 1000003;
        h$ ^= to.hashCode();
        h$ *= 1000003;
        h$ ^= (via == null) ? 0 : via.hashCode();
        h$ *= 1000003;
        h$ ^= (bookingTime == null) ? 0 : bookingTime.hashCode();
        h$ *= 1000003;
        h$ ^= (product == null) ? 0 : product.hashCode();
        return h$;
    }

    /**
     * Mutable accumulator whose setters return this for chaining; one Builder can call build()
     * several times and yields equal values each time if nothing changes in between.
     */
    static final class Builder extends PresetBookingData.Builder {
        private BookingTime bookingTime;
        private TripProduct product;
        private Coordinate from;
        private Coordinate to;
        private Coordinate via;

        @Override
        public PresetBookingData.Builder setFrom(Coordinate from) {
            // Rejects null when it is set, so the exception points at the caller that passed it
            // rather than at a later build().
            if (from == null) {
                throw new NullPointerException("Null from");
            }
            this.from = from;
            return this;
        }

        @Override
        public PresetBookingData.Builder setTo(Coordinate to) {
            if (to == null) {
                throw new NullPointerException("Null to");
            }
            this.to = to;
            return this;
        }

        @Override
        public PresetBookingData.Builder setVia(Coordinate via) {
            // Optional setters accept null, which clears a value set earlier.
            this.via = via;
            return this;
        }

        @Override
        public PresetBookingData.Builder setBookingTime(BookingTime bookingTime) {
            this.bookingTime = bookingTime;
            return this;
        }

        @Override
        public PresetBookingData.Builder setProduct(TripProduct product) {
            this.product = product;
            return this;
        }

        @Override
        public PresetBookingData build() {
            // Collects every missing required name before throwing; with neither set, the message
            // reads "Missing required properties: from to".
            if (this.from == null
                    || this.to == null) {
                StringBuilder missing = new StringBuilder();
                if (this.from == null) {
                    missing.append(" from");
                }
                if (this.to == null) {
                    missing.append(" to");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PresetBookingData(
                    this.from,
                    this.to,
                    this.via,
                    this.bookingTime,
                    this.product);
        }
    }

}
