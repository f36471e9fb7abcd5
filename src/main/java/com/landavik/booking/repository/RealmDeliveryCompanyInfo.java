/*
 * Realm row copying a DeliveryCompany's values under a booking id, with the driver as a linked
 * RealmDriver row; it only writes, and nothing here builds a DeliveryCompany back.
 */
package com.landavik.booking.repository;

import com.landavik.booking.models.DeliveryCompany;
import com.landavik.booking.models.DriverModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The delivery company of a stored booking (keyed by the booking id), with its driver.
 */
public class RealmDeliveryCompanyInfo extends RealmObject {
    /**
     * The booking id, not the company's identifier, so there is one row per booking.
     */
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

    /**
     * No-argument constructor Realm uses to build rows.
     */
    public RealmDeliveryCompanyInfo() {
    }

    public RealmDeliveryCompanyInfo(String id, DeliveryCompany deliveryCompany) {
        this.id = id;
        this.identifier = deliveryCompany.getIdentifier();
        this.name = deliveryCompany.getName();
        this.phoneNr = deliveryCompany.getCompanyPhoneNumber();
        this.status = deliveryCompany.getStatus();
        this.vehicleId = deliveryCompany.getVehicleId();
        this.shortName = deliveryCompany.shortName();
        this.color = deliveryCompany.getColor();
        // A company without a driver stores a null link instead of an empty RealmDriver.
        final DriverModel driver = deliveryCompany.driver();
        this.realmDriver = driver == null ? null : new RealmDriver(driver);
        this.registrationNumber = deliveryCompany.getRegistrationNumber();
        this.vehicleManufacturer = deliveryCompany.getVehicleManufacturer();
        this.vehicleModel = deliveryCompany.getVehicleModel();
    }
}
