package com.landavik.booking.repository;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The vehicle of a stored booking (keyed by the booking id): its id, last position and ETA.
 */
public class RealmVehicleInfo extends RealmObject {
    @PrimaryKey
    public String id;
    public String vehicleId;
    public double latitude;
    public double longitude;
    public Integer eta;

    public RealmVehicleInfo() {
    }
}
