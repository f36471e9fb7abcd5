/*
 * Wraps a Single of raw Retrofit responses carrying a list of BookingModel in ApiResponse via
 * ApiTransformer.fromResponse, and the whole list stays one emitted value.
 */
package com.landavik.network

import com.landavik.network.booking.model.BookingModel
import io.reactivex.Single
import retrofit2.Response

internal class RestClientGetBookings1(

    private val transformer: ApiTransformer

) : (Single<Response<List<BookingModel>>>) -> Single<ApiResponse<List<BookingModel>>> {

    override fun invoke(
        single: Single<Response<List<BookingModel>>>
    ): Single<ApiResponse<List<BookingModel>>> =
        transformer.fromResponse(single)

}
