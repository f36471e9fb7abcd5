package com.landavik.payment.model

import com.landavik.payment.Payment

/**
 * The display models of a list of payments, in the same order.
 */
class PaymentDisplayModelList(payments: List<Payment>) : ArrayList<PaymentDisplayModel>(payments.map(::PaymentDisplayModel))
