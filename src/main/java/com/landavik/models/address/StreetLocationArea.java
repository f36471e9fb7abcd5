/*
 * Presents an AreaAddress as a StreetLocation of type AREA. The area's name serves as subtitle,
 * street name and full address, title and coordinate come from the first point of interest, and
 * isAirport follows the area's type.
 */
package com.landavik.models.address;

import com.landavik.location.Coordinate;

import javax.annotation.Nonnull;

public class StreetLocationArea implements StreetLocation {

    private static final long serialVersionUID = 1L;

    private final AreaAddress areaAddress;

    public StreetLocationArea(AreaAddress areaAddress) {
        this.areaAddress = areaAddress;
    }

    public AreaAddress getAreaAddress() {
        return areaAddress;
    }

    @Nonnull
    @Override
    public StreetLocationType getType() {
        return StreetLocationType.AREA;
    }

    @Nonnull
    @Override
    public String getTitle() {
        // Unlike getCoordinate, this does not check the size, so it requires at least one point of
        // interest; on an empty list get(0) throws.
        return areaAddress.getPointsOfInterest().get(0).getName();
    }

    @Nonnull
    @Override
    public String getSubtitle() {
        return areaAddress.getName();
    }

    @Nonnull
    @Override
    public Coordinate getCoordinate() {
        // Returns the first point of interest's coordinate when the list is non-empty, else no
        // position.
        if (areaAddress.getPointsOfInterest().size() > 0) {
            return areaAddress.getPointsOfInterest().get(0).getCoordinate();
        }
        return Coordinate.EMPTY;
    }

    @Override
    public boolean isAirport() {
        // Calls equals on the area's type, so getType() must not return null here.
        return areaAddress.getType().equals(AreaAddress.AreaAddressType.Airport);
    }

    @Override
    public void accept(StreetLocationVisitor visitor) {
        visitor.visit(this);
    }

    @Nonnull
    @Override
    public String getStreetName() {
        return areaAddress.getName();
    }

    @Override
    public String getFullAddress() {
        return areaAddress.getName();
    }
}
