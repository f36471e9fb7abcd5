/*
 * Realm row with a driver's id and rating; the constructor copies both from a DriverModel's
 * fields.
 */
package com.landavik.booking.repository;

import com.landavik.booking.models.DriverModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The driver of a delivery company, stored with a booking; RealmBooking rebuilds a DriverModel
 * from rating and driverId.
 */
public class RealmDriver extends RealmObject {
    /**
     * Keyed by driverId, so one driver is one row however many bookings link to it.
     */
    @PrimaryKey
    public String driverId;
    /**
     * A boxed Double, so the column can hold null.
     */
    public Double rating;

    public RealmDriver() {
    }

    public RealmDriver(DriverModel driver) {
        this.driverId = driver.driverId;
        this.rating = driver.rating;
    }
}
