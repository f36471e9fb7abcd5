package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * An amount of money in the named currency.
 */
data class CurrencyUnitModel(
    @SerializedName("Amount") val amount: Double,
    @SerializedName("Currency") val currency: String
)
