package com.landavik.payment

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The user's payment methods: listed from the local store, refreshed from the API, added,
 * renamed, made default and deleted.
 */
interface PaymentUseCase {

    /** Every change of the stored payments. */
    fun getPayments(): Flowable<List<Payment>>

    /** The stored payments once. */
    val paymentsSingle: Single<List<Payment>>

    /** Replaces the stored payments with the API's list. */
    fun refreshPayments(): Completable

    /** Id of the default payment, or null when there is none. */
    fun getDefaultPaymentId(): Int?

    /** Adds a payment method from a provider's nonce, optionally replacing another payment. */
    fun add(nonce: String, provider: String, type: String, deviceData: String, paymentTypeToReplaceId: String?): Completable

    /** Renames a payment and sets whether it is the default. */
    fun update(id: Int, name: String, isDefault: Boolean): Completable

    fun delete(paymentId: Int): Completable

    /** Removes the stored payments (on log in and log out). */
    fun deleteAllPayments(): Completable
}
