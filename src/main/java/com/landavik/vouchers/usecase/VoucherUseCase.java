package com.landavik.vouchers.usecase;

import com.landavik.vouchers.Voucher;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * The user's vouchers: kept locally, refreshed from the API, and added by code.
 * Java, because Kotlin callers use both {@code getVoucherStream()} and {@code .voucherStream}.
 */
public interface VoucherUseCase {

    /** Every change of the stored vouchers, as the whole list. */
    Flowable<List<Voucher>> getVoucherStream();

    /** The stored vouchers once. */
    Single<List<Voucher>> getVouchers();

    /** A stored voucher, fetching the list from the API when it is not stored. */
    Maybe<Voucher> getVoucher(String id);

    /** Replaces the stored vouchers with the API's list. */
    Completable fetchVouchers();

    /** Adds a voucher by its code and stores it. */
    Single<Voucher> addVoucherCode(String code);

    /** Removes a voucher from the store. */
    Completable deleteVoucher(Voucher voucher);
}
