/*
 * Maps one booking from a JSON search result into a Gson-annotated model carrying its addresses,
 * status flags, passenger name, price and timing, and turns its optional addresses into a trip
 * route.
 */
package com.landavik.network.booking.model

import com.landavik.api.entity.Address
import com.landavik.booking.ImmutableTripRoute
import com.landavik.booking.trip.TripRoute
import com.landavik.models.address.StreetLocation
import com.landavik.network.address.transformer.StreetLocationTransformer
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Each field is read from the JSON key named in its annotation. Only the three addresses and the
 * pickup time may be absent. intoTripRoute passes the addresses in from, to, via order, so the via
 * address goes last even though it is declared between the other two. Pickup time stays raw text,
 * while the creation date is held as a DateTime.
 */
data class PartialBookingModel(
    @SerializedName("OrderId")
    val id: String,
    @SerializedName("From")
    val fromAddress: Address?,
    @SerializedName("Via")
    val viaAddress: Address?,
    @SerializedName("To")
    val toAddress: Address?,
    @SerializedName("Status")
    val status: String,
    @SerializedName("CanModify")
    val canModify: Boolean,
    @SerializedName("CanCancel")
    val canCancel: Boolean,
    @SerializedName("PickupTime")
    val pickupTime: String?,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("CreatedDate")
    val orderDate: DateTime,
    @SerializedName("Currency")
    val currency: String,
    @SerializedName("IsTravelNow")
    val isTravelNow: Boolean,
    @SerializedName("Rating")
    val rating: Int,
    @SerializedName("CanLeaveFeedback")
    val canLeaveFeedback: Boolean
) {
    // Missing addresses become empty street locations
    fun intoTripRoute(): TripRoute = ImmutableTripRoute.create(
        fromAddress?.let { StreetLocationTransformer.asStreetLocation(it) } ?: StreetLocation.EMPTY,
        toAddress?.let { StreetLocationTransformer.asStreetLocation(it) } ?: StreetLocation.EMPTY,
        viaAddress?.let { StreetLocationTransformer.asStreetLocation(it) } ?: StreetLocation.EMPTY
    )
}
