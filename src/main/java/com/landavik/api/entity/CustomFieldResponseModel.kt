package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * A custom field the user's account requires on bookings, such as a cost centre.
 */
data class CustomFieldResponseModel(
    @SerializedName("Id") val id: Int,
    @SerializedName("Label") val label: String,
    @SerializedName("Value") val value: String,
    @SerializedName("Locked") val locked: Boolean,
    @SerializedName("Required") val required: Boolean
)
