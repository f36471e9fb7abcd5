package com.landavik.cancellationreason

import com.landavik.network.ClientApi
import io.reactivex.Completable

/**
 * Sends why the user cancelled a trip to the backend.
 */
class CancellationReasonRepository(private val clientApi: ClientApi) {

    fun sendCancellationReason(orderId: String, reasonId: String): Completable =
        clientApi.sendCancellationReason(orderId, reasonId)
}
