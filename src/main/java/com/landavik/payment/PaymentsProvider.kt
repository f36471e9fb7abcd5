/*
 * Holds the payment chosen for a booking in memory, per instance, and falls back to the stored
 * default.
 */
package com.landavik.payment

import com.landavik.application.AppRepository
import io.reactivex.Flowable

/**
 * The payment methods offered for a booking and the one chosen for it. Until the user chooses,
 * the default payment is the chosen one.
 */
class PaymentsProvider(
    private val paymentsRepository: PaymentsRepository,
    private val appRepository: AppRepository
) {
    /**
     * Nothing here clears it, so once it is set, selectedPayment ignores any later change of the
     * default.
     */
    private var chosenPayment: Payment? = null

    /**
     * Passes the repository's live list straight through.
     */
    val payments: Flowable<List<Payment>>
        get() = paymentsRepository.paymentStream

    /** The chosen payment, else the default one, else null when the user has none. */
    val selectedPayment: Payment?
        get() = chosenPayment ?: paymentsRepository.payments.blockingGet().firstOrNull { it.isDefault }

    fun setSelectedPayment(payment: Payment) {
        chosenPayment = payment
    }
}
