/*
 * Declares the six int accessor pairs, one per currency field, that the RealmPriceRoundingRules
 * proxy implements. Its copy methods use them to write stored objects and to read those objects
 * when detaching.
 */
package io.realm;

/**
 * Each persisted RealmPriceRoundingRules field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmPriceRoundingRulesRealmProxyInterface {
    public int realmGet$SEK();

    public void realmSet$SEK(int value);

    public int realmGet$NOK();

    public void realmSet$NOK(int value);

    public int realmGet$GBP();

    public void realmSet$GBP(int value);

    public int realmGet$EUR();

    public void realmSet$EUR(int value);

    public int realmGet$USD();

    public void realmSet$USD(int value);

    public int realmGet$DKK();

    public void realmSet$DKK(int value);
}
