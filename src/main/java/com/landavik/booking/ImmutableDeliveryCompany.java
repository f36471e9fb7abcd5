/*
 * Turns the backend's company information into a fixed value object. The constructor reads each
 * field once and replaces every null text with an empty string through orEmpty, so each text
 * getter can promise a non-null result. The driver is the one field stored exactly as given, and
 * it may stay null. Equality and hash code cover all eleven fields, so two companies built from
 * equal information compare equal. hasCompanyPhoneNumber works on the stored, already defaulted
 * number and never on the information.
 */
package com.landavik.booking;

import com.landavik.api.entity.DeliveryCompanyInformation;
import com.landavik.booking.models.DeliveryCompany;
import com.landavik.booking.models.DriverModel;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The delivery company of a trip, read from the backend's company information; missing texts
 * become "".
 */
public final class ImmutableDeliveryCompany implements DeliveryCompany {

    @Nonnull
    private final String identifier;
    @Nonnull
    private final String name;
    @Nonnull
    private final String phoneNumber;
    @Nonnull
    private final String status;
    @Nonnull
    private final String vehicleId;
    @Nonnull
    private final String shortName;
    @Nonnull
    private final String color;
    /**
     * The only field with no empty default. It is stored as the information returns it, so it can
     * be null.
     */
    @Nullable
    private final DriverModel driver;
    @Nonnull
    private final String registrationNumber;
    @Nonnull
    private final String vehicleManufacturer;
    @Nonnull
    private final String vehicleModel;

    /**
     * Each getter of the information is called once. The instance keeps only the values read, not
     * the information object itself.
     */
    public ImmutableDeliveryCompany(@Nonnull DeliveryCompanyInformation information) {
        this.identifier = orEmpty(information.getIdentifier());
        this.name = orEmpty(information.getName());
        // The number comes from getPhoneNr. A null becomes an empty string, which
        // hasCompanyPhoneNumber then reports as no number.
        this.phoneNumber = orEmpty(information.getPhoneNr());
        this.status = orEmpty(information.getStatus());
        this.vehicleId = orEmpty(information.getVehicleId());
        this.shortName = orEmpty(information.getShortName());
        this.color = orEmpty(information.getColor());
        this.driver = information.getDriver();
        this.registrationNumber = orEmpty(information.getRegistrationNumber());
        this.vehicleManufacturer = orEmpty(information.getVehicleManufacturer());
        this.vehicleModel = orEmpty(information.getVehicleModel());
    }

    /**
     * Used for every text field of the constructor. For example, null gives an empty string and
     * "ABC" stays "ABC" unchanged, with no trimming.
     */
    private static String orEmpty(@Nullable String value) {
        return value != null ? value : "";
    }

    @Nonnull
    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Nonnull
    @Override
    public String getName() {
        return name;
    }

    @Nonnull
    @Override
    public String getStatus() {
        return status;
    }

    @Nonnull
    @Override
    public String shortName() {
        return shortName;
    }

    @Nonnull
    @Override
    public String getColor() {
        return color;
    }

    @Nonnull
    @Override
    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * The number is trimmed before the test, so a number of only spaces counts as no number.
     * getCompanyPhoneNumber still returns those spaces untrimmed.
     */
    @Override
    public boolean hasCompanyPhoneNumber() {
        return !phoneNumber.trim().isEmpty();
    }

    @Nonnull
    @Override
    public String getCompanyPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    @Override
    public DriverModel driver() {
        return driver;
    }

    @Nonnull
    @Override
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    @Nonnull
    @Override
    public String getVehicleManufacturer() {
        return vehicleManufacturer;
    }

    @Nonnull
    @Override
    public String getVehicleModel() {
        return vehicleModel;
    }

    /**
     * The text fields can call equals directly because the constructor never leaves them null. The
     * driver goes through Objects.equals because it may be null. An instance of another
     * DeliveryCompany class is never equal, even when it holds the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImmutableDeliveryCompany)) {
            return false;
        }
        ImmutableDeliveryCompany that = (ImmutableDeliveryCompany) o;
        return identifier.equals(that.identifier) && name.equals(that.name) && phoneNumber.equals(that.phoneNumber)
                && status.equals(that.status) && vehicleId.equals(that.vehicleId) && shortName.equals(that.shortName)
                && color.equals(that.color) && Objects.equals(driver, that.driver)
                && registrationNumber.equals(that.registrationNumber)
                && vehicleManufacturer.equals(that.vehicleManufacturer) && vehicleModel.equals(that.vehicleModel);
    }

    /**
     * Hashes the same eleven fields that equals compares, so equal companies give equal hash
     * codes. Objects.hash accepts the null driver.
     */
    @Override
    public int hashCode() {
        return Objects.hash(identifier, name, phoneNumber, status, vehicleId, shortName, color, driver,
                registrationNumber, vehicleManufacturer, vehicleModel);
    }
}
