/*
 * Checks each of five properties for null as it stores them. It then answers equals, hashCode and
 * toString from the same five, so any two equal instances hash alike.
 */
package com.landavik.models.address;

import com.landavik.api.entity.Address;
import com.landavik.location.Coordinate;

import javax.annotation.Nonnull;

/**
 * Immutable street location for one address; every property is required and compared in equals.
 */
final class AutoValue_StreetLocationAddress extends StreetLocationAddress {

    private final StreetLocationType type;

    private final String title;

    private final String subtitle;

    private final Coordinate coordinate;

    private final Address address;

    AutoValue_StreetLocationAddress(
            StreetLocationType type,
            String title,
            String subtitle,
            Coordinate coordinate,
            Address address) {
        // The checks run in field order, so when type and title are both null the message names
        // type.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (subtitle == null) {
            throw new NullPointerException("Null subtitle");
        }
        this.subtitle = subtitle;
        if (coordinate == null) {
            throw new NullPointerException("Null coordinate");
        }
        this.coordinate = coordinate;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
    }

    @Nonnull
    @Override
    public StreetLocationType getType() {
        // The getters return the stored references as they are.
        return type;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return title;
    }

    @Nonnull
    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Nonnull
    @Override
    public Coordinate getCoordinate() {
        return coordinate;
    }

    @Nonnull
    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order, including the full address.
        return "StreetLocationAddress{"
                + "type=" + type + ", "
                + "title=" + title + ", "
                + "subtitle=" + subtitle + ", "
                + "coordinate=" + coordinate + ", "
                + "address=" + address
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any StreetLocationAddress and reads the other side through its getters, so an
        // instance of another subclass with the same values counts as equal.
        if (o instanceof StreetLocationAddress) {
            StreetLocationAddress that = (StreetLocationAddress) o;
            return this.type.equals(that.getType())
                    && this.title.equals(that.getTitle())
                    && this.subtitle.equals(that.getSubtitle())
                    && this.coordinate.equals(that.getCoordinate())
                    && this.address.equals(that.getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, before each field, multiplies by 1000003 and then XORs in the field's
        // hash, so the first step gives 1000003 ^ type.hashCode(). Overflow simply wraps. Field
        // order matters, so swapping the title and subtitle values usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= subtitle.hashCode();
        h$ *= 1000003;
        h$ ^= coordinate.hashCode();
        h$ *= 1000003;
        h$ ^= address.hashCode();
        return h$;
    }
}
