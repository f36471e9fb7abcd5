package com.landavik.api.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A promotion applied to a trip price.
 */
data class Promotion(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String
) : Serializable
