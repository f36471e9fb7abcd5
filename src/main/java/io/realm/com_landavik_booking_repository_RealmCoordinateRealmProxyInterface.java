/*
 * Declares the get and set pair through which a stored coordinate's lat and lon are read and
 * written.
 */
package io.realm;

/**
 * Each persisted RealmCoordinate field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmCoordinateRealmProxyInterface {
    public double realmGet$lat();

    public void realmSet$lat(double value);

    public double realmGet$lon();

    public void realmSet$lon(double value);
}
