package com.landavik.vouchers.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one voucher as the API sends it; [dateString] is the API date it is valid until.
 */
data class VoucherModel(
    @SerializedName("Id") val id: String,
    @SerializedName("Value") val value: VoucherValueModel,
    @SerializedName("ValidUntil") val dateString: String
)

/**
 * Amount and currency of a voucher.
 */
data class VoucherValueModel(
    @SerializedName("Amount") val amount: Double,
    @SerializedName("Currency") val currency: String
)
