/*
 * Gson-filled with public fields; numbers absent from the JSON stay 0 and the flag stays false.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * How a product or option changes a trip: a fixed fee, a factor on the price and extra minutes
 * before pickup.
 */
public class Setting {

    /**
     * Null when the JSON has no Fee object.
     */
    @SerializedName("Fee")
    public Fee fee;
    @SerializedName("ExtraPriceFactor")
    public double extraPriceFactor;
    @SerializedName("ExtraPickupTimeInMinutes")
    public int extraPickupTimeInMinutes;
    @SerializedName("FixedPriceEnabled")
    public boolean fixedPriceEnabled;
}
