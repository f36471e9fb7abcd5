/*
 * Holds one booking as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName rather than by its Kotlin name. The class only carries data: route addresses,
 * time values kept as unparsed strings, permission and option flags, price parts, and vehicle
 * position and ETA. Its only computed member turns the optional ETA in seconds into a plain Int,
 * so readers need no null check.
 */
package com.landavik.network.booking.model

import com.landavik.api.entity.Address
import com.landavik.api.entity.DeliveryCompanyInformation
import com.landavik.api.entity.PaymentType
import com.landavik.vouchers.model.VoucherModel
import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept an absent or null JSON value, for example the From, To and Via
 * addresses, the time strings, the vehicle coordinates, the payment type and the voucher. Price,
 * basePriceExcludingProduct, discountAmount and feeAmount arrive as separate numbers, and nothing
 * here checks or recomputes how they add up. VehicleETA and VehicleETAInSeconds are also read
 * independently, so neither is derived from the other. The seconds value is private and is reached
 * only through vehicleEtaSeconds.
 */
data class BookingModel(
        @SerializedName("OrderId")
        val id: String,
        @SerializedName("Status")
        val status: String,
        @SerializedName("CanModify")
        val canModify: Boolean,
        @SerializedName("CanCancel")
        val canCancel: Boolean,
        @SerializedName("CanLeaveFeedback")
        val canLeaveFeedback: Boolean,
        @SerializedName("From")
        val from: Address?,
        @SerializedName("To")
        val to: Address?,
        @SerializedName("Via")
        val via: Address?,
        @SerializedName("OrderDate")
        val orderDate: String?,
        @SerializedName("CreatedDate")
        val createdDate: String?,
        @SerializedName("PickupTime")
        val pickupTime: String?,
        @SerializedName("DestinationTime")
        val destinationTime: String?,
        @SerializedName("BookedPickupTime")
        val bookedPickupTime: String?,
        @SerializedName("ActualPickupTime")
        val actualPickupTime: String?,
        @SerializedName("ActualDestinationTime")
        val actualDestinationTime: String?,
        @SerializedName("EstimatedTripDurationMinutes")
        val estimatedTripDurationMinutes: Int?,
        @SerializedName("Comment")
        val comment: String,
        @SerializedName("FirstName")
        val firstName: String = "",
        @SerializedName("LastName")
        val lastName: String = "",
        @SerializedName("MobilePhoneNumber")
        val mobilePhoneNumber: String,
        @SerializedName("EnvironmentallyFriendlyCar")
        val environmentallyFriendlyCar: Boolean,
        @SerializedName("StationWagon")
        val stationWagon: Boolean,
        @SerializedName("SMSNotification")
        val smsNotification: Boolean,
        @SerializedName("PushNotification1")
        val push1Notification: Boolean,
        @SerializedName("PushNotification2")
        val push2Notification: Boolean,
        @SerializedName("PassengersOption")
        val passengersOption: Int,
        @SerializedName("OrderAttributes")
        val orderAttributes: List<String>,
        @SerializedName("DeliveryCompanyInformation")
        val deliveryCompanyInformation: List<DeliveryCompanyInformation> = emptyList(),
        @SerializedName("PriceType")
        val priceType: String,
        @SerializedName("Price")
        val price: Double,
        @SerializedName("Currency")
        val currency: String,
        @SerializedName("PaymentType")
        val payment: PaymentType?,
        @SerializedName("VehicleLatitude")
        val vehicleLatitude: Double?,
        @SerializedName("VehicleLongitude")
        val vehicleLongitude: Double?,
        @SerializedName("VehicleETA")
        val vehicleEta: Double,
        @SerializedName("VehicleETAInSeconds")
        private val _vehicleEtaSeconds: Int?,
        @SerializedName("FieldList")
        val fieldList: Map<Int, String>,
        @SerializedName("AllowRouting")
        val allowRouting: Boolean,
        @SerializedName("PaymentReserved")
        val paymentReserved: Boolean,
        @SerializedName("PublicOrderId")
        val publicOrderId: String,
        @SerializedName("Voucher")
        val voucherModel: VoucherModel?,
        @SerializedName("IsTravelNow")
        val isTravelNow: Boolean,
        @SerializedName("Rating")
        val rating: Int,
        @SerializedName("Product")
        val tripProduct: TripProduct?,
        @SerializedName("BaseExcludingProduct")
        val basePriceExcludingProduct: Double,
        @SerializedName("DiscountAmount")
        val discountAmount: Double,
        @SerializedName("FeeAmount")
        val feeAmount: Double
) {
    // Computed from the private field on every read: a missing or null VehicleETAInSeconds yields
    // -1, while a value of 90 yields 90. So -1 marks that no seconds value was sent, which keeps
    // it apart from a real ETA of 0.
    val vehicleEtaSeconds: Int
        get() = _vehicleEtaSeconds ?: -1
}
