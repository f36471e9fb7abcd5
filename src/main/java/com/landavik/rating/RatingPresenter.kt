/*
 * Both queries read the client config's rating categories and keep those whose ratings list
 * contains the given star count, so categoriesFor and affectsDriver always agree on which
 * categories are in play. categoriesFor keeps the config's order and passes each name through
 * Translate. send wraps the user's choices in one Feedback for FeedbackUseCase.
 */
package com.landavik.rating

import com.landavik.api.entity.Feedback
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.FeedbackUseCase
import com.landavik.trips.TripUseCase
import com.landavik.util.Translate
import io.reactivex.Completable

/**
 * Rates a finished trip: the categories the client config offers for the chosen number of stars,
 * and the feedback sent with them.
 */
class RatingPresenter(
    private val feedbackUseCase: FeedbackUseCase,
    private val translate: Translate,
    private val tripUseCase: TripUseCase,
    private val clientConfigUseCase: ClientConfigUseCase
) {

    /** The categories shown for a rating, as (id, name) pairs. */
    fun categoriesFor(rating: Int): List<Pair<String, String>> =
        clientConfigUseCase.requireClientConfig().ratingCategories
            .filter { rating in it.ratings }
            .map { it.id to translate.fromValue(it.name) }

    /** Whether one of the categories offered for this rating counts towards the driver's rating. */
    fun affectsDriver(rating: Int): Boolean =
        clientConfigUseCase.requireClientConfig().ratingCategories
            .any { rating in it.ratings && it.affectsDriverRating }

    /**
     * Packs the four values into one Feedback entity and returns the use case's Completable as it
     * is.
     */
    fun send(orderId: String, rating: Int, categoryIds: List<String>, comment: String): Completable =
        feedbackUseCase.sendFeedback(Feedback(orderId, rating, categoryIds, comment))

    /** Only a top rating leads on to the store's own rating dialog. */
    fun shouldAskForStoreRating(rating: Int): Boolean = rating == MAX_RATING

    /**
     * Both the star bar's size and the store-rating threshold come from this value.
     */
    companion object {
        const val MAX_RATING = 5
    }
}
