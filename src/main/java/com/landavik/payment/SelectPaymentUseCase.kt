/*
 * Forwards the user's choice to PaymentsProvider, which keeps it for selectedPayment.
 */
package com.landavik.payment

/**
 * Chooses the payment method of the booking being made.
 */
class SelectPaymentUseCase(private val paymentsProvider: PaymentsProvider) {

    fun selectPayment(payment: Payment) {
        paymentsProvider.setSelectedPayment(payment)
    }
}
