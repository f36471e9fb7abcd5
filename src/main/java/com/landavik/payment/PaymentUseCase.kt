/*
 * Coordinates ClientApi calls with the Realm-backed PaymentsRepository. Reads come only from the
 * repository. refreshPayments fetches the server list, sets the default flag by matching ids and
 * replaces the stored list in one transaction. add reads the stored list first to decide the
 * default flag, then calls the API, then refreshes. update refreshes after its API call, and
 * delete removes just the matching stored row.
 */
package com.landavik.payment

import com.landavik.application.AppRepository
import com.landavik.network.ClientApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The user's payment methods: listed from the local store, refreshed from the API, added,
 * renamed, made default and deleted. Every change made through the API is followed by a refresh,
 * so the store always holds the server's list with its default flags.
 */
class PaymentUseCase(
    private val clientApi: ClientApi,
    private val paymentsRepository: PaymentsRepository,
    private val appRepository: AppRepository
) {

    /** Every change of the stored payments. */
    fun getPayments(): Flowable<List<Payment>> = paymentsRepository.paymentStream

    /**
     * Gives a one-time snapshot of the stored list, whereas getPayments keeps emitting on every
     * change.
     */
    val paymentsSingle: Single<List<Payment>>
        get() = paymentsRepository.payments

    /**
     * For example, payments 7 and 9 with defaultPaymentId 9 are stored with only 9 as default. A
     * null defaultPaymentId leaves none default, whatever each PaymentType's own flag said.
     */
    fun refreshPayments(): Completable =
        clientApi.getPayments()
            .map { response ->
                response.paymentList.map { paymentType ->
                    val payment = Payment(paymentType)
                    // The list carries the default as a separate id.
                    Payment(
                        payment.id, payment.label, payment.type, payment.brand, payment.lastFour,
                        payment.emailAddress, payment.id == response.defaultPaymentId
                    )
                }
            }
            .flatMapCompletable(paymentsRepository::replaceAllPaymentsWith)

    /** Id of the default payment, or null when there is none. */
    fun getDefaultPaymentId(): Int? =
        paymentsRepository.payments.blockingGet().firstOrNull { it.isDefault }?.id

    /**
     * stored.none { it.isDefault } is true for an empty list, so the first payment is sent as the
     * default. If the API call fails, andThen skips the refresh.
     */
    fun add(
        nonce: String,
        provider: String,
        type: String,
        deviceData: String,
        paymentTypeToReplaceId: String?
    ): Completable =
        // The first payment of a user becomes the default one.
        paymentsRepository.payments
            .flatMap { stored ->
                clientApi.addPayment(nonce, provider, type, stored.none { it.isDefault }, deviceData, paymentTypeToReplaceId)
            }
            .ignoreElement()
            .andThen(refreshPayments())

    /**
     * The refresh runs only after the update completes without error.
     */
    fun update(id: Int, name: String, isDefault: Boolean): Completable =
        clientApi.updatePayment(id, name, isDefault)
            .andThen(refreshPayments())

    /**
     * The stored row is deleted only after the API call completes.
     */
    fun delete(paymentId: Int): Completable =
        clientApi.deletePayment(paymentId)
            .andThen(paymentsRepository.deletePayment(paymentId))

    /** Removes the stored payments (on log in and log out). */
    fun deleteAllPayments(): Completable = paymentsRepository.deleteAllPayments()
}
