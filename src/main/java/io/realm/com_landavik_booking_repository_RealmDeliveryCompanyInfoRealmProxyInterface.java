/*
 * Declares the accessor contract that a RealmDeliveryCompanyInfo proxy implements, one getter and
 * setter per stored field, so code that copies objects in or out goes through these methods rather
 * than the fields. Every value is a String apart from the realmDriver link.
 */
package io.realm;

import com.landavik.booking.repository.RealmDriver;

/**
 * Each persisted RealmDeliveryCompanyInfo field has a realmGet$ and realmSet$ pair with the same type.
 */
public interface com_landavik_booking_repository_RealmDeliveryCompanyInfoRealmProxyInterface {
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$identifier();

    public void realmSet$identifier(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$phoneNr();

    public void realmSet$phoneNr(String value);

    public String realmGet$status();

    public void realmSet$status(String value);

    public String realmGet$vehicleId();

    public void realmSet$vehicleId(String value);

    public String realmGet$shortName();

    public void realmSet$shortName(String value);

    public String realmGet$color();

    public void realmSet$color(String value);

    /**
     * The one field that is not a String: it links to a RealmDriver object rather than holding a
     * plain value.
     */
    public RealmDriver realmGet$realmDriver();

    public void realmSet$realmDriver(RealmDriver value);

    public String realmGet$registrationNumber();

    public void realmSet$registrationNumber(String value);

    public String realmGet$vehicleManufacturer();

    public void realmSet$vehicleManufacturer(String value);

    public String realmGet$vehicleModel();

    public void realmSet$vehicleModel(String value);
}
