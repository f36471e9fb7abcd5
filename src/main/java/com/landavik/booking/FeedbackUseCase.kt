/*
 * Hands a trip rating straight to TripUseCase.rateTrip and returns its Completable unchanged,
 * adding no logic of its own.
 */
package com.landavik.booking

import com.landavik.api.entity.Feedback
import com.landavik.trips.TripUseCase
import io.reactivex.Completable

/**
 * Sends the traveller's rating of a finished trip, which also marks the trip as rated.
 */
class FeedbackUseCase(private val tripUseCase: TripUseCase) {

    fun sendFeedback(feedback: Feedback): Completable = tripUseCase.rateTrip(feedback)
}
