/*
 * What a trip's taxi company and its assigned car look like to the app. Every text is non-null,
 * and only driver() may be null. EMPTY implements the interface with empty texts, no phone number
 * and no driver, so code can read a company before one is assigned without null checks, apart from
 * driver().
 */
package com.landavik.booking.models;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The taxi company that carries out a trip, with the car and driver it assigned.
 */
public interface DeliveryCompany {

    /**
     * No company assigned yet: every text is empty and there is no driver.
     */
    DeliveryCompany EMPTY = new DeliveryCompany() {
        @Nonnull
        @Override
        public String getIdentifier() {
            return "";
        }

        @Nonnull
        @Override
        public String getName() {
            return "";
        }

        @Nonnull
        @Override
        public String getStatus() {
            return "";
        }

        @Nonnull
        @Override
        public String shortName() {
            return "";
        }

        @Nonnull
        @Override
        public String getColor() {
            return "";
        }

        @Nonnull
        @Override
        public String getVehicleId() {
            return "";
        }

        // False, which agrees with the empty number below.
        @Override
        public boolean hasCompanyPhoneNumber() {
            return false;
        }

        @Nonnull
        @Override
        public String getCompanyPhoneNumber() {
            return "";
        }

        @Nullable
        @Override
        public DriverModel driver() {
            // The only member of EMPTY that returns null, so callers check driver() even when the
            // company is EMPTY.
            return null;
        }

        @Nonnull
        @Override
        public String getRegistrationNumber() {
            return "";
        }

        @Nonnull
        @Override
        public String getVehicleManufacturer() {
            return "";
        }

        @Nonnull
        @Override
        public String getVehicleModel() {
            return "";
        }
    };

    @Nonnull
    String getIdentifier();

    @Nonnull
    String getName();

    @Nonnull
    String getStatus();

    @Nonnull
    String shortName();

    @Nonnull
    String getColor();

    @Nonnull
    String getVehicleId();

    boolean hasCompanyPhoneNumber();

    @Nonnull
    String getCompanyPhoneNumber();

    /**
     * May be null for any company, not only EMPTY.
     */
    @Nullable
    DriverModel driver();

    @Nonnull
    String getRegistrationNumber();

    @Nonnull
    String getVehicleManufacturer();

    @Nonnull
    String getVehicleModel();
}
