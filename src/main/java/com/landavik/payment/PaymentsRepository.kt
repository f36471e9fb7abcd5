/*
 * Maps between Payment and RealmPayment rows and exposes them as Rx types. Every operation first
 * gets a Realm from RealmSupplier. Reads convert rows to Payment on the way out, and writes
 * convert Payment to rows inside a transaction.
 */
package com.landavik.payment

import com.landavik.booking.repository.RealmPayment
import com.landavik.realm.RealmSupplier
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Local store of the user's payment methods, in Realm; nothing runs until the returned Rx type is
 * subscribed.
 */
class PaymentsRepository(private val realmSupplier: RealmSupplier) {

    /** Every change of the stored payments, as the whole list. */
    val paymentStream: Flowable<List<Payment>>
        get() = realmSupplier.single
            .flatMapPublisher { realm ->
                realm.where(RealmPayment::class.java).findAllAsync().asFlowable()
            }
            .map { rows -> rows.map(::toPayment) }

    /** The stored payments once. */
    val payments: Single<List<Payment>>
        get() = realmSupplier.single.map { realm ->
            realm.where(RealmPayment::class.java).findAll().map(::toPayment)
        }

    /** Replaces the stored payments. */
    fun replaceAllPaymentsWith(payments: List<Payment>): Completable =
        realmSupplier.executeTransaction { realm ->
            // Delete and insert share one transaction, so observers never see an empty list
            // between them.
            realm.delete(RealmPayment::class.java)
            // Because the table was just emptied, it afterwards holds exactly the given payments,
            // and an empty list leaves it empty.
            realm.insert(payments.map(::toRealmPayment))
        }

    /**
     * Matches on the "id" field. An unknown id deletes nothing and the Completable still
     * completes.
     */
    fun deletePayment(paymentId: Int): Completable =
        realmSupplier.executeTransaction { realm ->
            realm.where(RealmPayment::class.java).equalTo("id", paymentId).findAll().deleteAllFromRealm()
        }

    /**
     * Clears the whole table in one transaction.
     */
    fun deleteAllPayments(): Completable =
        realmSupplier.executeTransaction { realm -> realm.delete(RealmPayment::class.java) }

    /**
     * Copies field by field. Payment's constructor turns a null stored type into an empty string.
     */
    private fun toPayment(row: RealmPayment) = Payment(
        row.id, row.label, row.type, row.brand, row.lastFour, row.emailAddress, row.isDefault
    )

    /**
     * The reverse mapping writes every field, including the default flag, so a round trip keeps
     * the flags refreshPayments set.
     */
    private fun toRealmPayment(payment: Payment) = RealmPayment().apply {
        id = payment.id
        label = payment.label
        type = payment.type
        brand = payment.brand
        lastFour = payment.lastFour
        emailAddress = payment.emailAddress
        isDefault = payment.isDefault
    }
}
