/*
 * A Gson-filled holder whose setting plays the same part as an Option's.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sub-product, naming by id the fleet options it can be booked with.
 */
public class SubProduct {

    @SerializedName("Id")
    public String id;
    @SerializedName("Setting")
    public Setting setting;
    /**
     * Each entry is an Option id from the fleet; the list is null if the JSON omits it.
     */
    @SerializedName("OptionIds")
    public List<String> optionIds;
    @SerializedName("SortOrder")
    public int sortOrder;
}
