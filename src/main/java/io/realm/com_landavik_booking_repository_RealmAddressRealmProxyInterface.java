/*
 * Accessor pair for the address json value, which the address proxy uses as its primary key.
 */
package io.realm;

/**
 * Each persisted RealmAddress field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmAddressRealmProxyInterface {
    public String realmGet$json();

    public void realmSet$json(String value);
}
