/*
 * An immutable value that pairs a role with a possibly absent StreetLocation; create is the only
 * way to build one. Equality and hashing cover both fields, so it behaves as a set element or map
 * key as far as StreetLocation's own equality allows.
 */
package com.landavik.booking;

import com.landavik.models.address.StreetLocation;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A place chosen for a booking, with the role it plays in the trip.
 */
public final class BookingLocation implements Serializable {

    /**
     * Fixed so that serialized instances stay readable as long as the fields keep their names and
     * types.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The role of a location; the *_ADDRESS and TO_SIMPLE_DOT kinds are the map markers that show
     * a chosen pickup or destination.
     */
    public enum Type {
        NO_TYPE,
        FROM,
        TO,
        VIA,
        FROM_ADDRESS,
        TO_ADDRESS,
        TO_SIMPLE_DOT
    }

    @Nonnull
    private final Type type;
    /**
     * Null is allowed here. A non-null value must itself be serializable, or writing this object
     * throws NotSerializableException.
     */
    @Nullable
    private final StreetLocation location;

    private BookingLocation(@Nonnull Type type, @Nullable StreetLocation location) {
        this.type = type;
        this.location = location;
    }

    /**
     * Passes both values straight to the private constructor; the annotations are not checked at
     * run time.
     */
    @Nonnull
    public static BookingLocation create(@Nonnull Type type, @Nullable StreetLocation location) {
        return new BookingLocation(type, location);
    }

    @Nonnull
    public Type getType() {
        return type;
    }

    @Nullable
    public StreetLocation getLocation() {
        return location;
    }

    /**
     * The full address of the place, or "" when no place is set.
     */
    @Nonnull
    public String getAddressDescription() {
        // A missing location and a location with no full address end in the same result.
        if (location == null) {
            return "";
        }
        String fullAddress = location.getFullAddress();
        return fullAddress != null ? fullAddress : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so no subclass can break the
        // symmetry of equals.
        if (!(o instanceof BookingLocation)) {
            return false;
        }
        BookingLocation that = (BookingLocation) o;
        return type == that.type && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, location);
    }

    @Override
    public String toString() {
        return "BookingLocation{type=" + type + ", location=" + location + "}";
    }
}
