/*
 * The driver of the assigned car as Gson reads it from the "Rating" and "DriverId" keys. Both
 * fields are nullable, so a missing key leaves that field null. It is Serializable so it can
 * travel with the delivery company.
 */
package com.landavik.booking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The driver of the assigned car, as the backend reports it inside the delivery company.
 */
public class DriverModel implements Serializable {

    /**
     * A fixed version id, so serialized instances stay readable as long as the fields do not
     * change.
     */
    private static final long serialVersionUID = 1L;

    @Nullable
    @SerializedName("Rating")
    public final Double rating;

    @Nullable
    @SerializedName("DriverId")
    public final String driverId;

    public DriverModel(@Nullable Double rating, @Nullable String driverId) {
        this.rating = rating;
        this.driverId = driverId;
    }
}
