/*
 * Drives the cancel-trip screen in three steps: init loads the reasons from the client
 * configuration into cancellationReasons, cancelTripById cancels and then shows an error, closes
 * or moves to the reason list, and sendCancellationReason posts the choice and closes. The field
 * is read only when the cancel result arrives, so reasons that load later are not offered.
 */
package com.landavik.cancellationreason

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.trip.TripId
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.network.models.CancellationReasonsModel
import com.landavik.trips.TripUseCase
import com.landavik.util.Translate
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

/**
 * Cancels a trip and then asks why: the reasons come from the client configuration, and the
 * chosen one is sent to the backend.
 */
class CancelTripPresenter @AssistedInject constructor(
    private val translate: Translate,
    private val tripUseCase: TripUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val cancellationReasonUseCase: CancellationReasonUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<CancelTripPresenter.View>(View::class.java) {

    interface View : MVPView {
        fun hideLoader()
        fun hide()
        fun showError()
        fun toReasonsState()
        fun updateAdapter(reasonList: List<CancellationReasonsModel>)
    }

    /**
     * Stays empty when the configuration load fails, since that error is ignored.
     */
    private var cancellationReasons: List<CancellationReasonsModel> = emptyList()

    /**
     * Reads the reasons to offer. Nothing is shown yet: the screen asks for a reason only after
     * the trip was cancelled (and init runs before the screen's view is attached).
     */
    fun init(context: Context) {
        clientConfigUseCase.getClientConfig()
            .subscribe({ cancellationReasons = it.cancelReasons }, Inform::ignoreError)
    }

    fun onResume() {
    }

    fun invalidate() {
        // Disposes every request added through addLifeCycleAwareSource, so a pending cancel or
        // reason send no longer reaches the view.
        lifeCycleAwareContainer.disposeAll()
    }

    /**
     * Cancels the trip; when the backend confirms, the reasons are offered (the screen closes when
     * there are none), otherwise the error is shown.
     */
    fun cancelTripById(orderId: String?) {
        // Without an order id there is nothing to cancel, so the error shows at once and no
        // request is made.
        if (orderId == null) {
            view.showError()
            return
        }
        // The result is a Boolean where false means the backend refused; no answer within 25
        // seconds ends in the error path like any other failure.
        tripUseCase.cancelBooking(TripId.create(orderId))
            .timeout(CANCEL_REQUEST_TIME_OUT_MILLIS, TimeUnit.MILLISECONDS)
            .addLifeCycleAwareSource { cancel ->
                cancel.doOnSuccess { cancelled ->
                    view.hideLoader()
                    // Order matters: a refused cancel shows the error even when reasons exist, and
                    // only a confirmed cancel with, say, three configured reasons fills the
                    // adapter and switches the view to the reason state.
                    when {
                        !cancelled -> view.showError()
                        cancellationReasons.isEmpty() -> view.hide()
                        else -> {
                            view.updateAdapter(cancellationReasons)
                            view.toReasonsState()
                        }
                    }
                }.doOnError {
                    // The loader is hidden on both paths, so it never stays on screen after the
                    // request ends.
                    view.hideLoader()
                    view.showError()
                }
            }
    }

    /**
     * Sends the chosen reason and closes; without a reason the screen just closes. A reason that
     * cannot be sent is not retried, the trip is cancelled either way.
     */
    fun sendCancellationReason(orderId: String?, reasonId: String?) {
        if (orderId == null || reasonId == null) {
            view.hide()
            return
        }
        cancellationReasonUseCase.sendCancellationReason(orderId, reasonId)
            .addLifeCycleAwareSource { send ->
                send.doOnComplete { view.hide() }
                    .doOnError {
                        // The error is swallowed, then the screen closes just as after a
                        // successful send.
                        Inform.ignoreError(it)
                        view.hide()
                    }
            }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CancelTripPresenter>

    companion object {
        /**
         * The same wait as a cancel from the booked screen (BookedPresenter.CANCEL_REQUEST_TIME_OUT):
         * the backend confirms a cancel only after its own delay and a few status polls.
         */
        private const val CANCEL_REQUEST_TIME_OUT_MILLIS = 25000L
    }
}
