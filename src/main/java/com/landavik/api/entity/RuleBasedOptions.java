/*
 * Gson-filled; the only rule read here is the pre-booking fee setting.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * Options a fleet applies by rule; for now the fee for pre-booking a trip.
 */
public class RuleBasedOptions {

    /**
     * Null when the fleet sends no PrebookSetting, so callers check before reading the fee and
     * threshold.
     */
    @SerializedName("PrebookSetting")
    @Nullable
    public PrebookSetting prebookSetting;

    /**
     * The fee charged when the pickup is at least thresholdInMinutes ahead.
     */
    public static class PrebookSetting {

        @SerializedName("Fee")
        public Fee fee;
        @SerializedName("ThresholdInMinutes")
        public int thresholdInMinutes;
    }
}
