/*
 * Declares the typed accessor pairs that proxy code casts a stored RealmCampaignRegion to, so that
 * copy and detach routines can move each field through a fixed method name. The area pair moves a
 * whole RealmList of RealmCoordinate at once, not single coordinates.
 */
package io.realm;

import com.landavik.booking.repository.RealmCoordinate;

/**
 * Each persisted RealmCampaignRegion field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmCampaignRegionRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public int realmGet$startHour();

    public void realmSet$startHour(int value);

    public int realmGet$endTime();

    public void realmSet$endTime(int value);

    public String realmGet$timeZone();

    public void realmSet$timeZone(String value);

    public double realmGet$amount();

    public void realmSet$amount(double value);

    public String realmGet$currency();

    public void realmSet$currency(String value);

    public RealmList<RealmCoordinate> realmGet$area();

    public void realmSet$area(RealmList<RealmCoordinate> value);
}
