/*
 * Hands a Single of raw Retrofit SearchPartialBookings responses to ApiTransformer.fromResponse,
 * yielding the ApiResponse-wrapped Single that RestClientGetHistoryBookings2 accepts.
 */
package com.landavik.network

import com.landavik.network.booking.model.SearchPartialBookings
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetHistoryBookings1(

    private val transformer: ApiTransformer

) : (Single<Response<SearchPartialBookings>>) -> Single<ApiResponse<SearchPartialBookings>> {

    override fun invoke(single: Single<Response<SearchPartialBookings>>) = single.let(transformer::fromResponse)

}
