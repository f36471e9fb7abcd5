/*
 * Immutable pair reached through Fleet.getRuleBasedOptions; no comparison of the booking time
 * against thresholdInMinutes is made in this class.
 */
package com.landavik.fleet;

/**
 * What booking ahead costs: a fee for bookings made at least thresholdInMinutes ahead.
 */
public class PrebookSetting {

    private final Fee fee;
    private final int thresholdInMinutes;

    public PrebookSetting(Fee fee, int thresholdInMinutes) {
        this.fee = fee;
        this.thresholdInMinutes = thresholdInMinutes;
    }

    public Fee getFee() {
        return fee;
    }

    public int getThresholdInMinutes() {
        return thresholdInMinutes;
    }
}
