/*
 * Passes a Single of raw Retrofit BookingModel responses to ApiTransformer.fromResponse, giving
 * the ApiResponse-wrapped Single that RestClientGetBooking2 takes.
 */
package com.landavik.network

import com.landavik.network.booking.model.BookingModel
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetBooking1(

    private val transformer: ApiTransformer

) : (Single<Response<BookingModel>>) -> Single<ApiResponse<BookingModel>> {

    override fun invoke(single: Single<Response<BookingModel>>) = single.let(transformer::fromResponse)

}
