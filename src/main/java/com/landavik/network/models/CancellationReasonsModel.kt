package com.landavik.network.models

import com.google.gson.annotations.SerializedName

/**
 * A reason the user may give for cancelling a trip, as listed in the client config.
 */
data class CancellationReasonsModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Name") val name: String
)
