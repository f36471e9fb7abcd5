/*
 * Flattens the car of a stored booking into plain Realm columns: the constructor copies the
 * status's coordinate into latitude and longitude and its ETA into eta.
 */
package com.landavik.booking.repository;

import com.landavik.booking.trip.TripVehicleStatus;
import com.landavik.location.Coordinate;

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

    /**
     * Realm needs a public no-argument constructor to build the objects it reads back.
     */
    public RealmVehicleInfo() {
    }

    public RealmVehicleInfo(String id, String vehicleId, TripVehicleStatus vehicleStatus) {
        this.id = id;
        this.vehicleId = vehicleId;
        final Coordinate position = vehicleStatus.getVehiclePosition();
        this.latitude = position.latitude();
        this.longitude = position.longitude();
        // The int ETA is boxed here, so an unknown ETA is stored as -1, not as null.
        this.eta = vehicleStatus.getVehicleEta();
    }
}
