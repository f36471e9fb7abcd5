/*
 * Fetches the user's payments, keeps only Braintree payments that have not expired, and tells the
 * view which of four layouts to show based on how many remain. The work is wired up in the init
 * block, so it is registered as soon as the assisted factory builds the presenter.
 */
package com.landavik.vouchers.dialogs

import androidx.lifecycle.SavedStateHandle

import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.payment.Payment
import com.landavik.payment.PaymentUseCase
import com.landavik.payment.model.PaymentDisplayModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectVoucherPaymentPresenter @AssistedInject constructor(
    paymentUseCase: PaymentUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : MVPPresenter<SelectVoucherPaymentPresenter.View>(View::class.java) {

    init {
        val pay = paymentUseCase.paymentsSingle
            .map { payments ->
                payments.filter {
                    // For example, if there are three payments and one is expired while another is
                    // not Braintree, one remains and singlePaymentAvailable is called.
                    it.isBrainTreePayment && !PaymentDisplayModel(it).isExpired()
                }
            }
        addLifeCycleAwareSource(pay) {
            it.doOnSuccess { validPayments ->
                when (validPayments.size) {
                    0 -> view.noPaymentAvailable()
                    1 -> view.singlePaymentAvailable(validPayments[0])
                    2 -> view.twoPaymentsAvailable(validPayments)
                    else -> view.multiplePaymentsAvailable()
                }
            }.doOnError {
                // A failed load is handled like an empty list, so the user is still offered a way
                // to add a payment.
                Inform.ignoreError(it)
                view.noPaymentAvailable()
            }
        }
    }

    interface View : MVPView {
        fun noPaymentAvailable()
        fun singlePaymentAvailable(payment: Payment)
        fun twoPaymentsAvailable(validPayments: List<Payment>)
        fun multiplePaymentsAvailable()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SelectVoucherPaymentPresenter>
}
