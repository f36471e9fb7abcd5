package com.landavik.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The error body of a Missing3dAuthentication warning: what the card payment must be verified
 * with before the booking is accepted.
 */
data class Missing3dAuthentication(
    @SerializedName("Nonce") val nonce: String?,
    @SerializedName("Amount") val amount: Double?
)
