package com.landavik.vouchers

import com.google.gson.annotations.SerializedName

/**
 * Body of POST vouchers: the code the user entered.
 */
data class VoucherCode(
    @SerializedName("Code") val code: String
)
