package com.landavik.vouchers

import com.google.gson.annotations.SerializedName

/**
 * Request body that adds a voucher to the user by its code.
 */
data class VoucherCode(
    @SerializedName("Code") val code: String
)
