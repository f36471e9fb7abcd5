package com.landavik.payment

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT paymentmethod: renames a payment method or makes it the default.
 */
data class UpdatePaymentRequestBody(
    @SerializedName("PaymentId") val paymentId: Int,
    @SerializedName("IsDefault") val isDefault: Boolean,
    @SerializedName("Name") val name: String
)
