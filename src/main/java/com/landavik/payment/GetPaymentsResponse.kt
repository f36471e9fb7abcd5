package com.landavik.payment

import com.landavik.api.entity.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * Response of GET paymentmethod: the user's payment methods and which of them is the default.
 */
data class GetPaymentsResponse(
    @SerializedName("Payments") val paymentList: List<PaymentType>,
    @SerializedName("DefaultPaymentId") val defaultPaymentId: Int?
)
