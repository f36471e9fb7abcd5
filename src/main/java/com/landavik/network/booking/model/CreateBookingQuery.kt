/*
 * Gson-mapped body for creating a booking: trip endpoints with an optional via stop, times,
 * passenger contact details, price and payment data, and an optional product. Only pushToken,
 * orderAttributes, priceType, fieldList and collisionToken are non-nullable, so every caller must
 * supply them; the rest may be null.
 */
package com.landavik.network.booking.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name pushToken is written under the key DeviceToken. Gson writes fieldList, keyed by
 * Int, as a JSON object whose keys are the numbers as strings, so 3 to "x" becomes {"3":"x"}.
 */
data class CreateBookingQuery(
    @SerializedName("From") val from: TripAddress?,
    @SerializedName("To") val to: TripAddress?,
    @SerializedName("Via") val via: TripAddress?,
    @SerializedName("PickupTime") val pickupTime: String?,
    @SerializedName("DestinationTime") val destinationTime: String?,
    @SerializedName("Comment") val comment: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("MobilePhoneNumber") val mobilePhoneNumber: String?,
    @SerializedName("DeviceToken") val pushToken: String,
    @SerializedName("PassengersOption") val passengersOption: Int?,
    @SerializedName("OrderAttributes") val orderAttributes: List<String>,
    @SerializedName("PriceType") val priceType: String,
    @SerializedName("PaymentId") val paymentId: Int?,
    @SerializedName("PaymentDeviceData") val paymentDeviceData: String?,
    @SerializedName("ExpectedPrice") val expectedPrice: Double?,
    @SerializedName("ExpectedCurrency") val expectedCurrency: String?,
    @SerializedName("FieldList") val fieldList: Map<Int, String>,
    @SerializedName("CollisionToken") val collisionToken: String,
    @SerializedName("PaymentVerificationNonce") val paymentVerificationNonce: String?,
    @SerializedName("voucherId") val voucherId: String?,
    @SerializedName("Product") val product: ProductRequestModel?,
)
