/*
 * Deletes a payment once the user confirms: after setView, a confirm click shows the loader and
 * calls PaymentUseCase.delete, passing success or the error text back to the view.
 */
package com.landavik.menu.payments

import com.landavik.di.customannotactions.PerActivity
import com.landavik.payment.PaymentUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@PerActivity
class PaymentRemovalPresenter
@Inject constructor(
    val paymentUseCase: PaymentUseCase
) {

    private var view: View? = null

    fun setView(view: View?) {
        this.view = view
    }

    fun onResume() {

    }

    fun onPause() {
    }

    // Needs a non-null view from setView first; results come back on the main thread, and a null
    // error message is sent as an empty string.
    fun onConfirmClicked(paymentId: Int) {
        view!!.showLoader(true)
        paymentUseCase.delete(paymentId).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.showPaymentDeleted() }, { view?.showPaymentDeletedError(it?.message ?: "") })
    }

    interface View {
        fun showPaymentDeleted()
        fun showPaymentDeletedError(text: String)
        fun showLoader(isShown: Boolean)
    }
}
