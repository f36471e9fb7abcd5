package com.landavik.payment

import com.google.gson.annotations.SerializedName

/**
 * What the external payment provider's client is started with: its client token, and whether
 * adding a card goes through 3-D Secure.
 */
data class PaymentProviderSettings(
    @SerializedName("Token") val token: String,
    @SerializedName("AddPaymentUses3DSecure") val addPaymentUses3DSecure: Boolean
)
