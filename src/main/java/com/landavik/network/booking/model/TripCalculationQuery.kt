/*
 * Gson-mapped trip calculation query with pickup and destination times, from, to and one via
 * address, passenger option and product; every field is nullable.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

data class TripCalculationQuery(
        @SerializedName("PickupTime")
        val pickupTime: String?,
        @SerializedName("DestinationTime")
        val destinationTime: String?,
        @SerializedName("From")
        val from: TripAddress?,
        @SerializedName("To")
        val to: TripAddress?,
        @SerializedName("Via")
        val via: TripAddress?,
        @SerializedName("PassengersOption")
        val passengersOption: Int?,
        @SerializedName("Product")
        val product: ProductRequestModel?
)
