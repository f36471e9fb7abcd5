/*
 * A Gson-filled fleet option, found by the id that sub-products list and ordered by sortOrder.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("Id")
    public String id;
    @SerializedName("Setting")
    public Setting setting;
    @SerializedName("SortOrder")
    public int sortOrder;
}
