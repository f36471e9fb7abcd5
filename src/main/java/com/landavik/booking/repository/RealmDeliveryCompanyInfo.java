package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The delivery company of a stored booking (keyed by the booking id), with its driver.
 */
public class RealmDeliveryCompanyInfo extends RealmObject {
    @PrimaryKey
    public String id;
    public String identifier;
    public String name;
    public String phoneNr;
    public String status;
    public String vehicleId;
    public String shortName;
    public String color;
    public RealmDriver realmDriver;
    public String registrationNumber;
    public String vehicleManufacturer;
    public String vehicleModel;

    public RealmDeliveryCompanyInfo() {
    }
}
