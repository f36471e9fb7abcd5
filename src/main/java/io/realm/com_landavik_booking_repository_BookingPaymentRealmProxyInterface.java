/*
 * Declares the typed read and write calls that code holding a stored payment object goes through,
 * so each value has one Java type on both sides of its pair.
 */
package io.realm;

/**
 * Each persisted BookingPayment field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_BookingPaymentRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    /**
     * paymentId and isDefault are primitives, so unlike the String values they can never hold
     * null.
     */
    public int realmGet$paymentId();

    public void realmSet$paymentId(int value);

    public String realmGet$label();

    public void realmSet$label(String value);

    public String realmGet$type();

    public void realmSet$type(String value);

    public String realmGet$brand();

    public void realmSet$brand(String value);

    public String realmGet$lastFour();

    public void realmSet$lastFour(String value);

    public String realmGet$emailAddress();

    public void realmSet$emailAddress(String value);

    public boolean realmGet$isDefault();

    public void realmSet$isDefault(boolean value);
}
