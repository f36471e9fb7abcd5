/*
 * Activates a discount code the user enters and reports the outcome to an MVP view. onAddClicked
 * shows the loader and subscribes to the discount use case. Back on the main thread, success goes
 * to onDiscountActivated and failure to onSubmitError, and each tracks an analytics event before
 * calling the view. The single disposable field is shared by the click guard and onCleared.
 */
package com.landavik.menu.profile

import androidx.lifecycle.SavedStateHandle

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.api.entity.Discount
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.ClientConfigUseCase
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.discount.usecase.DiscountUseCase
import com.landavik.user.UserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers

class TaxiCardPresenter @AssistedInject constructor(
    private val userUseCase: UserUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val discountUseCase: DiscountUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<TaxiCardPresenter.View>(View::class.java), TopBarTransitionListener {

    /**
     * Starts already disposed so the first onAddClicked passes its guard; after that it holds the
     * running activation.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onCleared() {
        super.onCleared()
        // Drops a pending activation so no result reaches the view after the presenter is cleared.
        disposable.dispose()
    }

    fun onAddClicked(code : String) {
        // A tap is ignored while the previous subscription is still live, so a second request
        // cannot start mid-flight.
        if(disposable.isDisposed) {
            view.showLoader()
            // doFinally hides the loader on both the success and the error path, pairing with the
            // showLoader call above.
            disposable = discountUseCase.activateDiscount(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { view.hideLoader() }
                    .subscribe({ onDiscountActivated(it) }, { onSubmitError(it, code) })
        }
    }

    private fun onDiscountActivated(discount: Discount) {
        AnalyticsManager.track(AnalyticsKey.CAMPAIGN_ADD)
        view.onDiscountActivated(discount, clientConfigUseCase.requireClientConfig().campaignsEnabled)
    }

    private fun onSubmitError(throwable: Throwable, code : String) {
        AnalyticsManager.track(AnalyticsKey.CAMPAIGN_ADD_FAIL)
        view.onSubmitError(throwable, code)
    }

    interface View : MVPView {
        fun hideLoader()
        fun onDiscountActivated(discount: Discount, campaignsEnabled : Boolean)
        fun onSubmitError(throwable: Throwable, code : String)
        fun showLoader()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<TaxiCardPresenter>
}
