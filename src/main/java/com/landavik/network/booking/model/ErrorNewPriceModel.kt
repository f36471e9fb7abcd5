package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The error body of a priceHasChanged warning: the new price, with the same keys as TripModel.
 */
data class ErrorNewPriceModel(
    @SerializedName("BaseAmount") val baseAmount: Double,
    @SerializedName("BaseExcludingProduct") val baseExcludingProduct: Double,
    @SerializedName("TotalAmount") val totalAmount: Double,
    @SerializedName("VatAmount") val vatAmount: Double,
    @SerializedName("VatPercentage") val vatPercentage: Double,
    @SerializedName("DiscountAmount") val discountAmount: Double,
    @SerializedName("FeeAmount") val feeAmount: Double,
    @SerializedName("Currency") val currency: String
)
