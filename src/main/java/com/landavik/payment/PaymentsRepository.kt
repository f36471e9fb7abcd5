package com.landavik.payment

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Local store of the user's payment methods.
 */
interface PaymentsRepository {

    /** Every change of the stored payments, as the whole list. */
    val paymentStream: Flowable<List<Payment>>

    /** The stored payments once. */
    val payments: Single<List<Payment>>

    /** Replaces the stored payments. */
    fun replaceAllPaymentsWith(payments: List<Payment>): Completable

    fun deletePayment(paymentId: Int): Completable

    fun deleteAllPayments(): Completable
}
