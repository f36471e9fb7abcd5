/*
 * Presenter for a voucher-selection screen. On creation it subscribes, tied to the lifecycle, to
 * the use case's voucher stream, caching each emitted list and pushing it to the view, then starts
 * a fetch whose errors are ignored. User actions go to View callbacks; adding a voucher first
 * checks whether the current user is empty. As AddVoucherDialog's delegate, it forwards a
 * successful code addition to the view.
 */
package com.landavik.vouchers.dialogs

import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.booking.form.FORM
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.user.UserUseCase
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.usecase.VoucherUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectVoucherPresenter @AssistedInject constructor(
    val userUseCase: UserUseCase,
    voucherUseCase: VoucherUseCase,
    @Assisted savedStateHandle: SavedStateHandle,
) : MVPPresenter<SelectVoucherPresenter.View>(View::class.java), AddVoucherDialog.Delegate {

    @AssistedFactory interface Factory : AssistedSavedStateViewModelFactory<SelectVoucherPresenter>

    private var availableVouchers: List<Voucher> = emptyList()

    init {
        /**
         * Every emission replaces the cached list and hands the whole list to the view.
         */
        addLifeCycleAwareSource(voucherUseCase.voucherStream) { rawStream ->
            rawStream.doOnNext { availableVouchers ->
                this.availableVouchers = availableVouchers
                view.showVouchers(availableVouchers)
            }.doOnError {
                // Stream errors go to assertNeverError, while fetch errors below are only ignored,
                // so the two failure paths are handled differently.
                Inform.assertNeverError(it)
            }
        }
        voucherUseCase.fetchVouchers().subscribe({}, { Inform.ignoreError(it) })
    }

    /**
     * Reads the selected payment from the shared FORM singleton at call time, so the answer
     * follows whatever the form currently holds.
     */
    fun isPaymentMethodNotSupported(): Boolean {
        val selectedPayment = FORM.instance().selectedPayment
        return selectedPayment.isNotBrainTreePayment()
    }

    fun onClickAddVoucher() {
        val user = userUseCase.requireUser()
        // An empty user gets the account-form dialog instead, and the early return keeps both
        // dialogs from opening.
        if (user.isEmptyUser) {
            view.addAccountFormVoucherDialog()
            return
        }
        view.showAddVoucherDialog()
    }

    fun didSelectVoucher(voucher: Voucher) {
        view.onVoucherClicked(voucher)
    }

    override fun onAddCodeSuccess(voucher: Voucher) {
        view.run { onAddVoucherSuccess(voucher) }
    }

    interface View : MVPView {
        fun showVouchers(vouchers: List<Voucher>)
        fun addAccountFormVoucherDialog()
        fun showAddVoucherDialog()
        fun onVoucherClicked(voucher: Voucher)
        fun onAddVoucherSuccess(voucher: Voucher)
    }
}
