/*
 * Implemented by the RealmDriver proxy over the model's own fields; rating is a boxed Double, so
 * it may be null.
 */
package io.realm;

/**
 * Each persisted RealmDriver field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmDriverRealmProxyInterface {
    public String realmGet$driverId();

    public void realmSet$driverId(String value);

    public Double realmGet$rating();

    public void realmSet$rating(Double value);
}
