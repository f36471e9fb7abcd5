/*
 * A Gson-filled money amount with its currency code; the fields are public and mutable.
 */
package com.landavik.api.entity;

import com.google.gson.annotations.SerializedName;

public class Fee {

    @SerializedName("Amount")
    public double amount;
    @SerializedName("CurrencyCode")
    public String currencyCode;
}
