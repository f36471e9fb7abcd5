package com.landavik.payment

import com.landavik.api.entity.PaymentType
import com.google.gson.annotations.SerializedName

/**
 * The user's payment methods and which of them is the default, with the keys of the user
 * response.
 */
data class GetPaymentsResponse(
    @SerializedName("PaymentList") val paymentList: List<PaymentType>,
    @SerializedName("DefaultPaymentId") val defaultPaymentId: Int?
)
