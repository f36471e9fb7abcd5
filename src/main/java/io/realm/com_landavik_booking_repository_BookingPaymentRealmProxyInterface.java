package io.realm;

/**
 * Each persisted BookingPayment field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_BookingPaymentRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$json();

    public void realmSet$json(String value);
}
