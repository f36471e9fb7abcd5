package com.landavik.vouchers.model

import com.google.gson.annotations.SerializedName

/**
 * Response of GET vouchers.
 */
data class VoucherResponseModel(
    @SerializedName("Vouchers") val vouchers: List<VoucherModel>
)
