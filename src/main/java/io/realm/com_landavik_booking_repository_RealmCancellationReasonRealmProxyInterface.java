/*
 * Lets proxy code read and write the two string fields of a stored RealmCancellationReason through
 * fixed accessor names.
 */
package io.realm;

/**
 * Each persisted RealmCancellationReason field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmCancellationReasonRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);
}
