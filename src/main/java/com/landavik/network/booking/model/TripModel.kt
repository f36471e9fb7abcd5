/*
 * Holds one trip's amounts, times, currency, addresses and list data, read by Gson from the JSON
 * keys named in each SerializedName; the two lists are kept nullable and exposed through getters
 * that substitute an empty list.
 */
package com.landavik.network.booking.model

import com.landavik.api.entity.Address
import com.landavik.api.entity.Promotion
import com.google.gson.annotations.SerializedName

/**
 * Every field except isTravelNow is read-only, so isTravelNow is the only value callers can change
 * after parsing.
 */
data class TripModel(
    @SerializedName("BaseAmount") val baseAmount: Double,
    @SerializedName("BaseExcludingProduct") val baseExcludingProduct: Double,

    @SerializedName("TotalAmount") val totalAmount: Double,
    @SerializedName("VatAmount") val vatAmount: Double,
    @SerializedName("VatPercentage") val vatPercentage: Double,
    @SerializedName("DiscountAmount") val discountAmount: Double,
    @SerializedName("FeeAmount") val feeAmount: Double,
    @SerializedName("PickupTime") val pickupTime: String,
    @SerializedName("ArrivalTime") val arrivalTime: String,
    @SerializedName("Currency") val currency: String,

    @SerializedName("Promotions") private val _promotions: List<Promotion>?,
    @SerializedName("OrderAttributes") private val _orderAttributes: List<String>?,
    @SerializedName("CampaignRegionTrip") val campaignRegionTrip: CampaignRegionTripModel,

    @SerializedName("From") val fromAddress: Address,
    @SerializedName("To") val toAddress: Address,
    @SerializedName("Via") val viaAddress: Address,

    @SerializedName("IsTravelNow") var isTravelNow: Boolean
) {
    /**
     * Evaluated on each access, so a missing "Promotions" key reads as an empty list and callers
     * need no null check.
     */
    val promotions: List<Promotion>
        get() = _promotions ?: emptyList()

    /**
     * Behaves like promotions: a null "OrderAttributes" value gives an empty list.
     */
    val orderAttributes: List<String>
        get() = _orderAttributes ?: emptyList()

}
