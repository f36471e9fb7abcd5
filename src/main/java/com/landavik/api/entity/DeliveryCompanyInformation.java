/*
 * An immutable holder filled by Gson from the JSON names in the annotations, or by the constructor
 * when built in code. It exposes its fields only through getters and has no logic of its own. Only
 * the driver is marked nullable, so it is the one value callers are told to check.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;
import com.landavik.booking.models.DriverModel;

import javax.annotation.Nullable;

/**
 * The taxi company, vehicle and driver handling a booking.
 */
public class DeliveryCompanyInformation {

    /**
     * Final fields are still set by Gson, which writes them by reflection rather than through the
     * constructor.
     */
    @SerializedName("Identifier")
    private final String identifier;
    @SerializedName("Name")
    private final String name;
    @SerializedName("PhoneNr")
    private final String phoneNr;
    /**
     * Kept as the raw text from the server; no parsing into a fixed set of states happens here.
     */
    @SerializedName("Status")
    private final String status;
    @SerializedName("VehicleId")
    private final String vehicleId;
    @SerializedName("ShortName")
    private final String shortName;
    @SerializedName("Color")
    private final String color;
    /**
     * May be null; the same annotation is repeated on the constructor parameter and the getter so
     * callers check it.
     */
    @SerializedName("Driver")
    @Nullable
    private final DriverModel driver;
    @SerializedName("RegistrationNumber")
    private final String registrationNumber;
    @SerializedName("VehicleManufacturer")
    private final String vehicleManufacturer;
    @SerializedName("VehicleModel")
    private final String vehicleModel;

    /**
     * The argument order matches the field order, with all eleven values set in one call.
     */
    public DeliveryCompanyInformation(String identifier, String name, String phoneNr, String status,
                                      String vehicleId, String shortName, String color,
                                      @Nullable DriverModel driver, String registrationNumber,
                                      String vehicleManufacturer, String vehicleModel) {
        this.identifier = identifier;
        this.name = name;
        this.phoneNr = phoneNr;
        this.status = status;
        this.vehicleId = vehicleId;
        this.shortName = shortName;
        this.color = color;
        this.driver = driver;
        this.registrationNumber = registrationNumber;
        this.vehicleManufacturer = vehicleManufacturer;
        this.vehicleModel = vehicleModel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNr() {
        return phoneNr;
    }

    public String getStatus() {
        return status;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getColor() {
        return color;
    }

    @Nullable
    public DriverModel getDriver() {
        return driver;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getVehicleManufacturer() {
        return vehicleManufacturer;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }
}
