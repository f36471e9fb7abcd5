/*
 * Keeps vouchers in step between a remote API and a local repository through RxJava streams. Reads
 * are served by the repository. fetchVouchers and addVoucherCode call the API, turn its entries
 * into Voucher objects with dates parsed by DateUtil, and write them to the repository.
 */
package com.landavik.vouchers.usecase

import com.landavik.network.ClientApi
import com.landavik.util.DateUtil
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.model.VoucherResponseModel
import com.landavik.vouchers.repositoty.VoucherRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class VoucherUseCaseImplementation(
    private val clientApi: ClientApi,
    private val voucherRepository: VoucherRepository) : VoucherUseCase {

  override fun getVoucherStream(): Flowable<List<Voucher>> {
    return voucherRepository.voucherStream
  }

  override fun getVouchers(): Single<List<Voucher>> {
    return voucherRepository.vouchers
  }

  // Falls back to refreshing from the API when the voucher isn't stored locally
  override fun getVoucher(id: String): Maybe<Voucher> {
    // If the voucher is still absent after the refresh, the Maybe completes empty.
    return voucherRepository.getVoucher(id)
        .switchIfEmpty(fetchVouchers().andThen(voucherRepository.getVoucher(id)))
  }

  override fun fetchVouchers(): Completable {
    return clientApi.getVouchers()
        .flatMap(::toVoucher)
        .flatMapCompletable { voucherRepository.replaceAllVouchersWith(it) }
  }

  override fun addVoucherCode(code: String): Single<Voucher> {
    return clientApi.addVoucherCode(code)
        .map { Voucher(it.id, it.value.amount, it.value.currency, DateUtil.createFromApi(it.dateString)) }
        .flatMap { voucher -> voucherRepository.addVoucher(voucher).toSingleDefault(voucher) }
  }

  override fun deleteVoucher(voucher: Voucher): Completable {
    return voucherRepository.deleteVoucher(voucher)
  }

  /**
   * Wrapped in Single.just to fit flatMap; an empty response list yields an empty list.
   */
  private fun toVoucher(voucherResponseModel: VoucherResponseModel): Single<List<Voucher>> =
      Single.just(voucherResponseModel.vouchers.map { Voucher(it.id, it.value.amount, it.value.currency, DateUtil.createFromApi(it.dateString)) })
}
