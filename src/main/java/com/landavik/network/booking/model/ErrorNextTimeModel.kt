package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a timeRestriction or noquota warning: the earliest pickup time allowed, in
 * the API's date format.
 */
data class ErrorNextTimeModel(
    @SerializedName("NextPickupTime") val nextPickupTime: String
)
