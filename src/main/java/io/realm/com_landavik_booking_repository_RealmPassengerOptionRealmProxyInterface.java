/*
 * Accessor pairs that proxies implement and copy code calls: name as a String and value as an int.
 */
package io.realm;

/**
 * Each persisted RealmPassengerOption field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmPassengerOptionRealmProxyInterface {
    public String realmGet$name();

    public void realmSet$name(String value);

    public int realmGet$value();

    public void realmSet$value(int value);
}
