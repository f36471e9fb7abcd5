/*
 * Submits a voucher code through VoucherUseCase and reports the outcome to the attached View. The
 * result passes through minDelay and is delivered on the main thread. Success and failure are each
 * tracked in analytics before the view is told, and the subscription is disposed in onCleared.
 */
package com.landavik.vouchers.dialogs

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.util.minDelay
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.usecase.VoucherUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AddVoucherPresenter @AssistedInject constructor(
        private val voucherUseCase: VoucherUseCase
   , @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<AddVoucherPresenter.View>(View::class.java) {

    /**
     * Starts already disposed so that onCleared can dispose it safely even if addVoucherCode was
     * never called.
     */
    private var addVoucherDisposable: Disposable = Disposables.disposed()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending request from calling the view after the presenter is
        // cleared.
        addVoucherDisposable.dispose()
    }

    fun addVoucherCode(code: String) {
        addVoucherDisposable =
                voucherUseCase.addVoucherCode(code)
                        .minDelay(1000, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ::onCodeResponse,
                                ::onVoucherCodeFailed
                        )

    }

    /**
     * The SavedStateHandle is supplied when this factory is called, while VoucherUseCase is
     * injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AddVoucherPresenter>

    interface View : MVPView {
        fun onAddCodeSuccess(voucher: Voucher)
        fun onInvalidCode()
    }

    /**
     * Every error, whatever its cause, is shown to the user as an invalid code.
     */
    private fun onVoucherCodeFailed(it: Throwable) {
        Timber.w(it, "Failed to add voucher code")
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_FROM_LINK_FAIL)
        view.onInvalidCode()
    }

    private fun onCodeResponse(voucher: Voucher) {
        AnalyticsManager.track(AnalyticsKey.ADD_VOUCHER_FROM_LINK_SUCCESS)
        view.onAddCodeSuccess(voucher)
    }
}
