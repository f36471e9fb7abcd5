/*
 * A reactive contract over the stored vouchers: reads come as Single or Flowable, and writes as
 * Completable.
 */
package com.landavik.vouchers.repositoty

import com.landavik.vouchers.Voucher
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Local store of the user's vouchers.
 */
interface VoucherRepository {

    /** The stored vouchers once. */
    val vouchers: Single<List<Voucher>>

    /** Every change of the stored vouchers, as the whole list. */
    val voucherStream: Flowable<List<Voucher>>

    /**
     * Swaps the whole stored set for the given list.
     */
    fun replaceAllVouchersWith(vouchers: List<Voucher>): Completable

    /**
     * Maybe is empty when no stored voucher has that id.
     */
    fun getVoucher(id: String): Maybe<Voucher>

    fun addVoucher(voucher: Voucher): Completable

    fun deleteVoucher(voucher: Voucher): Completable
}
