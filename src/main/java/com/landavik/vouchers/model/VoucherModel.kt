/*
 * Gson maps the capitalized JSON keys onto these fields. The amount and the currency sit in a
 * nested Value object.
 */
package com.landavik.vouchers.model

import com.google.gson.annotations.SerializedName

/**
 * A voucher on the user's account: its value and, as an API date string, when it expires.
 */
data class VoucherModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Value") val value: ValueModel,
    @SerializedName("ValidUntil") val dateString: String
) {
    /**
     * The nested Value object, read by the same key mapping.
     */
    data class ValueModel(
        @SerializedName("Amount") val amount: Double,
        @SerializedName("Currency") val currency: String
    )
}
