/*
 * Wraps an API Address as a StreetLocation. The generated AutoValue subclass holds the values
 * computed in create, while street name, full address and airport flag are read from the wrapped
 * Address on each call.
 */
package com.landavik.models.address;

import com.landavik.api.entity.Address;
import com.landavik.location.Coordinate;

import javax.annotation.Nonnull;

public abstract class StreetLocationAddress implements StreetLocation {

    protected static final long serialVersionUID = 1L;

    public static StreetLocationAddress create(@Nonnull final Address address) {
        final Double latitude = address.getLatitude();
        final Double longitude = address.getLongitude();
        final Coordinate coordinate;
        // A coordinate is built only when both latitude and longitude are present. If either is
        // null, the result is Coordinate.EMPTY.
        if (latitude != null && longitude != null) {
            coordinate = Coordinate.create(latitude, longitude);
        } else {
            coordinate = Coordinate.EMPTY;
        }
        final StreetLocationType type;
        // A place id always makes the type PLACE. Without one, a type that maps to PLACE is
        // demoted to GPS, so a PLACE-typed address with a null placeId becomes GPS. Any other type
        // keeps its mapped value.
        if (address.getPlaceId() != null) {
            type = StreetLocationType.PLACE;
        } else if (StreetLocationType.from(address.getType()) == StreetLocationType.PLACE) {
            type = StreetLocationType.GPS;
        } else {
            type = StreetLocationType.from(address.getType());
        }
        return new AutoValue_StreetLocationAddress(type, address.getFullStreetDescription(), address.getCity() != null ? address.getCity() : "", coordinate, address);
    }

    @Override
    @Nonnull
    public String getStreetName() {
        return getAddress().getFullStreetDescription();
    }

    @Nonnull
    public abstract Address getAddress();

    @Override
    public String getFullAddress() {
        return getAddress().getDescription(true, true);
    }

    @Override
    public boolean isAirport() {
        return StreetLocationSubType.Airport == StreetLocationSubType.from(this.getAddress().getSubType());
    }

    @Override
    public void accept(StreetLocationVisitor visitor) {
        visitor.visit(this);
    }
}
