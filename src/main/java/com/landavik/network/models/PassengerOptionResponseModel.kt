/*
 * Holds one passenger choice from JSON, pairing a Name label with an integer Value.
 */
package com.landavik.network.models

import com.google.gson.annotations.SerializedName

data class PassengerOptionResponseModel(
        @SerializedName("Name")
        val name: String,
        @SerializedName("Value")
        val value: Int
)
