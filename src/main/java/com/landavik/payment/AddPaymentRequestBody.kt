package com.landavik.payment

import com.google.gson.annotations.SerializedName

/**
 * Body of POST paymentmethod: a payment method tokenised by the external provider, optionally
 * replacing an existing one.
 */
data class AddPaymentRequestBody(
    @SerializedName("Provider") val provider: String,
    @SerializedName("Nonce") val nonce: String,
    @SerializedName("DeviceData") val deviceData: String,
    @SerializedName("Type") val type: String,
    @SerializedName("IsDefault") val isDefault: Boolean,
    @SerializedName("PaymentTypeToReplaceId") val paymentTypeToReplaceId: String?
)
