/*
 * Declares get and set pairs for a RealmOrderProduct's String id and double price, so the proxy's
 * static methods can copy both without touching fields directly.
 */
package io.realm;

/**
 * Each persisted RealmOrderProduct field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmOrderProductRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public double realmGet$price();

    public void realmSet$price(double value);
}
