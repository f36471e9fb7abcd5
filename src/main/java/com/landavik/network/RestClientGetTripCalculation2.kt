/*
 * Turns an ApiResponse-wrapped TripModel stream into a Single of TripCalculationEvent, and
 * TripCalculationTransformer.fromTripResponse receives the whole Single and does the mapping.
 */
package com.landavik.network

import com.landavik.booking.TripCalculationEvent
import com.landavik.network.booking.model.TripModel
import com.landavik.network.booking.transformer.TripCalculationTransformer
import io.reactivex.Single

internal class RestClientGetTripCalculation2(

    private val transformer: TripCalculationTransformer

) : (Single<ApiResponse<TripModel>>) -> Single<TripCalculationEvent> {

    override fun invoke(single: Single<ApiResponse<TripModel>>) = single.let(transformer::fromTripResponse)

}
