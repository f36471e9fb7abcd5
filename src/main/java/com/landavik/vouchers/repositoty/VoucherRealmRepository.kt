/*
 * Stores vouchers in Realm behind a reactive API by building every operation on the Single of
 * Realm instances that the supplier provides. Write operations run a Realm transaction as a side
 * effect of that Single and then drop the Realm value, so callers only learn whether the write
 * completed. Read operations query RealmVoucher records and convert them to Voucher objects
 * through the shared companion mapper.
 */
package com.landavik.vouchers.repositoty

import com.landavik.realm.RealmSupplier
import com.landavik.vouchers.Voucher
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.RealmResults

class VoucherRealmRepository(private val realmSupplier: RealmSupplier) : VoucherRepository {

    override fun replaceAllVouchersWith(vouchers: List<Voucher>): Completable =
        realmSupplier.single
            .doOnSuccess { realm ->
                val realmVouchers = vouchers.map { RealmVoucher(it) }
                // Delete and insert share one transaction, so other readers never see an empty or
                // half-replaced table. An empty list leaves the table empty.
                realm.executeTransaction {
                    it.delete(RealmVoucher::class.java)
                    it.insert(realmVouchers)
                }
            }.ignoreElement()


    override val vouchers: Single<List<Voucher>>
        get() =
            realmSupplier.single.map { realm ->
                toVouchers(realm.where(RealmVoucher::class.java)
                    .findAll())
            }

    override fun getVoucher(id: String): Maybe<Voucher> =
        realmSupplier.single
            .flatMapMaybe { realm ->
                return@flatMapMaybe Maybe.create<RealmVoucher> { emitter ->
                    val voucher = realm.where(RealmVoucher::class.java).equalTo("id", id).findFirst()
                    // If the subscriber has already disposed while the query ran, nothing is
                    // emitted.
                    if (emitter.isDisposed) return@create
                    if (voucher != null) {
                        emitter.onSuccess(voucher)
                    } else {
                        // No record with that id completes the Maybe empty instead of signalling
                        // an error.
                        emitter.onComplete()
                    }
                }
            }.map { it.toVoucher() }

    override fun addVoucher(voucher: Voucher): Completable =
        realmSupplier.single
            .doOnSuccess { realm ->
                realm.executeTransaction {
                    it.insertOrUpdate(RealmVoucher(voucher))
                }
            }.ignoreElement()

    /**
     * The async result set's flowable emits again whenever the stored vouchers change, so each
     * emission is the full current list.
     */
    override val voucherStream: Flowable<List<Voucher>>
        get() =
            realmSupplier.single
                .flatMapPublisher { realm ->
                    realm.where(RealmVoucher::class.java)
                        .findAllAsync()
                        .asFlowable()
                }.map {
                    toVouchers(it)
                }

    override fun deleteVoucher(voucher: Voucher): Completable = realmSupplier.single
        .doOnSuccess { realm ->
            realm.executeTransaction {
                // This removes every record whose id matches. When none match, it deletes nothing
                // and still completes.
                it.where(RealmVoucher::class.java)
                    .equalTo("id", voucher.id)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }.ignoreElement()

    companion object {
        fun toVouchers(realmVouchers: RealmResults<RealmVoucher>): List<Voucher> =
            realmVouchers.map { it.toVoucher() }
    }
}
