/*
 * Declares the accessor pair that a RealmPolylineLookup proxy implements for its single id field.
 */
package io.realm;

/**
 * Each persisted RealmPolylineLookup field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmPolylineLookupRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);
}
