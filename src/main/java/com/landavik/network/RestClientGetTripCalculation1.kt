/*
 * Passes a Single of raw Retrofit TripModel responses to ApiTransformer.fromResponse, giving the
 * ApiResponse-wrapped Single that RestClientGetTripCalculation2 takes.
 */
package com.landavik.network

import com.landavik.network.booking.model.TripModel
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetTripCalculation1(

    private val transformer: ApiTransformer

) : (Single<Response<TripModel>>) -> Single<ApiResponse<TripModel>> {

    override fun invoke(single: Single<Response<TripModel>>) = single.let(transformer::fromResponse)

}
