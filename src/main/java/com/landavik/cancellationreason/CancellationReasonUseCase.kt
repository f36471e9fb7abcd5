package com.landavik.cancellationreason

import io.reactivex.Completable

/**
 * Tells the backend why the user cancelled a trip.
 */
class CancellationReasonUseCase(private val cancellationReasonRepository: CancellationReasonRepository) {

    fun sendCancellationReason(orderId: String, reasonId: String): Completable =
        cancellationReasonRepository.sendCancellationReason(orderId, reasonId)
}
