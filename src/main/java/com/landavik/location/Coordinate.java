/*
 * Immutable value type built through create; equality, hashing and validity all compare the raw
 * doubles, and toString prints a fixed format.
 */
package com.landavik.location;

import java.io.Serializable;
import java.util.Locale;

/**
 * A latitude/longitude pair. EMPTY (0, 0) stands for "no position" and is the only coordinate that
 * is not valid.
 */
public final class Coordinate implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final Coordinate EMPTY = new Coordinate(0d, 0d);

    private final double latitude;
    private final double longitude;

    private Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Coordinate create(double latitude, double longitude) {
        return new Coordinate(latitude, longitude);
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    /**
     * A coordinate is valid when it lies within the world's bounds and is not the (0, 0) placeholder.
     */
    public boolean isValid() {
        // Double.compare tells -0.0 from 0.0, so (-0.0, 0) is not EMPTY and passes; NaN fails
        // every range test and is invalid.
        return !equals(EMPTY)
                && latitude >= -90d && latitude <= 90d
                && longitude >= -180d && longitude <= 180d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Coordinate)) {
            return false;
        }
        Coordinate that = (Coordinate) o;
        // Double.compare treats NaN as equal to NaN, which keeps equals reflexive where == would
        // not.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Same bit folding as Double.hashCode, so equal coordinates hash alike.
        long bits = Double.doubleToLongBits(latitude);
        int result = (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(longitude);
        return 31 * result + (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        // Locale.US keeps a dot as the decimal separator, and %f prints six decimals, as in
        // latitude=59.000000.
        return String.format(Locale.US, "Coordinate{latitude=%f, longitude=%f}", latitude, longitude);
    }
}
