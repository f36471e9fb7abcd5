package com.landavik.vouchers.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the user's voucher list.
 */
data class VoucherResponseModel(
    @SerializedName("Vouchers") val vouchers: List<VoucherModel>
)
