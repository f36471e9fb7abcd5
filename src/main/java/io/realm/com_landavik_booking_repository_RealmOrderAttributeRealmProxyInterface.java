/*
 * Implemented by the RealmOrderAttribute proxy; attribute is the only stored field and also its
 * key.
 */
package io.realm;

/**
 * Each persisted RealmOrderAttribute field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmOrderAttributeRealmProxyInterface {
    public String realmGet$attribute();

    public void realmSet$attribute(String value);
}
