/*
 * A Gson-filled region notice with public, mutable fields.
 */
package com.landavik.api.entity.region;

import com.google.gson.annotations.SerializedName;

/**
 * A notice for the users in a region, shown until endTime.
 */
public class Message {

    @SerializedName("Title")
    public String title;
    @SerializedName("Body")
    public String body;
    /**
     * Kept as text exactly as sent; no date parsing happens here.
     */
    @SerializedName("EndTime")
    public String endTime;
}
