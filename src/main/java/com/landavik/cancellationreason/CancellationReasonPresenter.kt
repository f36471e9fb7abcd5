/*
 * Sends the reason picked for a cancelled trip and reports the outcome to the dialog: completion
 * leads to showReasonSent, while an error is swallowed and leads to close. The request is
 * registered through addLifeCycleAwareSource like the other presenter requests.
 */
package com.landavik.cancellationreason

import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Sends the reason picked after a trip was cancelled.
 */
class CancellationReasonPresenter @AssistedInject constructor(
    private val cancellationReasonUseCase: CancellationReasonUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<CancellationReasonPresenter.View>(View::class.java) {

    interface View : MVPView {
        fun showReasonSent()
        fun close()
    }

    /**
     * The thanks is shown once the reason was sent; when it cannot be sent the dialog just closes.
     */
    fun sendCancellationReason(orderId: String, reasonId: String) {
        // Ids are passed on as given; an empty order id from the dialog reaches the use case
        // unchanged.
        cancellationReasonUseCase.sendCancellationReason(orderId, reasonId)
            .addLifeCycleAwareSource { send ->
                send.doOnComplete { view.showReasonSent() }
                    .doOnError {
                        Inform.ignoreError(it)
                        view.close()
                    }
            }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CancellationReasonPresenter>
}
