/*
 * Declares a serializable place that can be shown with a title and subtitle, located by a
 * coordinate, flagged as an airport and dispatched to a StreetLocationVisitor. EMPTY is a shared
 * null object with UNKNOWN type, Coordinate.EMPTY, empty strings, no airport flag and a no-op
 * accept, so callers can use it in place of null.
 */
package com.landavik.models.address;

import com.landavik.location.Coordinate;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface StreetLocation extends Serializable {
    /**
     * Because EMPTY is serializable, a deserialized copy is a different object. Tests against it
     * should therefore use equals, which compares values, rather than ==.
     */
    StreetLocation EMPTY = new StreetLocation() {

        @Nonnull
        @Override
        public StreetLocationType getType() {
            return StreetLocationType.UNKNOWN;
        }

        @Nonnull
        @Override
        public Coordinate getCoordinate() {
            return Coordinate.EMPTY;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof StreetLocation))
                return false;
            final StreetLocation that = (StreetLocation) obj;
            if (this.getType() != that.getType())
                return false;
            if (!this.getTitle().equals(that.getTitle()))
                return false;
            if (!this.getSubtitle().equals(that.getSubtitle()))
                return false;
            if (!this.getCoordinate().equals(that.getCoordinate()))
                return false;
            if (this.isAirport() != that.isAirport())
                return false;
            return (this.getStreetName().equals(that.getStreetName()));
        }

        @Override
        public int hashCode() {
            // Combines the same six fields in the same order as equals, using the usual
            // multiply-by-31 step, so equal values give equal hashes.
            int result;
            result = this.getType().hashCode();
            result = 31 * result + this.getTitle().hashCode();
            result = 31 * result + this.getSubtitle().hashCode();
            result = 31 * result + this.getCoordinate().hashCode();
            result = 31 * result + ((Boolean) this.isAirport()).hashCode();
            result = 31 * result + this.getStreetName().hashCode();
            return result;
        }

        @Override
        public void accept(StreetLocationVisitor visitor) {
            // the empty location has nothing to visit
        }

        @Nonnull
        @Override
        public String getTitle() {
            return "";
        }

        @Nonnull
        @Override
        public String getSubtitle() {
            return "";
        }

        @Override
        public boolean isAirport() {
            return false;
        }

        @Nonnull
        @Override
        public String getStreetName() {
            return "";
        }

        @Override
        public String getFullAddress() {
            return "";
        }
    };

    @Nonnull
    StreetLocationType getType();

    @Nonnull
    String getTitle();

    @Nonnull
    String getSubtitle();

    @Nonnull
    String getStreetName();

    @Nonnull
    Coordinate getCoordinate();

    boolean isAirport();

    void accept(StreetLocationVisitor visitor);

    @Nonnull
    String getFullAddress();
}
