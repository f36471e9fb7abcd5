package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of POST cancellationreason: why the user cancelled a trip.
 */
data class CancellationReasonRequestModel(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("ReasonId") val reasonId: String
)
