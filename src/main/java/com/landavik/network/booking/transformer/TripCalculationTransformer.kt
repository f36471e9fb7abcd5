/*
 * Turns trip calculation API responses into TripCalculationEvent values, each a lambda that calls
 * one callback method on the object it is given. A successful response's TripModel is copied into
 * a MutableBookingPrice and an ImmutableTripCalculation. A failed response is mapped by its
 * warning type, and the quota and time-restriction cases also parse a next pickup time from the
 * error's JSON with the injected Gson. Any error raised in the chain, including ones thrown while
 * mapping, is logged and replaced by a no-network event, so the returned Single ends in an event
 * rather than an error.
 */
package com.landavik.network.booking.transformer

import com.landavik.booking.BookingLocation
import com.landavik.booking.ImmutableTripCalculation
import com.landavik.booking.MutableBookingPrice
import com.landavik.booking.TripCalculation
import com.landavik.booking.TripCalculationEvent
import com.landavik.network.ApiError
import com.landavik.network.ApiResponse
import com.landavik.network.TripAddressConverter
import com.landavik.network.booking.model.ErrorNextTimeModel
import com.landavik.network.booking.model.TripAddress
import com.landavik.network.booking.model.TripModel
import com.landavik.util.DateUtil
import com.google.gson.Gson
import io.reactivex.Single
import org.joda.time.DateTime
import timber.log.Timber

class TripCalculationTransformer(
    private val gson: Gson,
) {
    fun intoTripAddress(bookingLocation: BookingLocation?, flightData: String? = null): TripAddress? {
        return TripAddressConverter.from(bookingLocation, flightData)
    }

    fun intoTripCalculation(trip: TripModel): TripCalculation {
        // Arguments are positional, so their order must match MutableBookingPrice's parameters;
        // the order alone decides which amount lands in which slot.
        val price = MutableBookingPrice(
            trip.baseAmount,
            trip.baseExcludingProduct,
            trip.totalAmount,
            trip.vatAmount,
            trip.vatPercentage,
            trip.discountAmount,
            trip.feeAmount,
            trip.currency,
        )

        val promotions = trip.promotions
        val orderAttributes = trip.orderAttributes

        // Pickup and arrival strings go through DateUtil.createFromApi, and every other field is
        // passed through unchanged from the model.
        return ImmutableTripCalculation.builder()
            .setPickupTime(DateUtil.createFromApi(trip.pickupTime))
            .setArrivalTime(DateUtil.createFromApi(trip.arrivalTime))
            .setBookingPrice(price)
            .setPromotions(promotions)
            .setOrderAttributes(orderAttributes)
            .setCampaignRegionArea(trip.campaignRegionTrip)
            .setFromAddress(trip.fromAddress)
            .setToAddress(trip.toAddress)
            .setViaAddress(trip.viaAddress)
            .setIsTravelNow(trip.isTravelNow)
            .build()
    }

    /**
     * Gson returns null for null data, so the let is skipped and the time is null. Malformed JSON
     * throws here instead, and that ends as onNoNetwork through the handler below.
     */
    private fun intoNextTime(data: String?): DateTime? {
        return gson.fromJson(data, ErrorNextTimeModel::class.java)?.let { DateUtil.createFromApi(it.nextPickupTime) }
    }

    fun fromTripResponse(
        responseFlowable: Single<ApiResponse<TripModel>>,
    ): Single<TripCalculationEvent> {
        return responseFlowable.map<TripCalculationEvent> { response ->
            if (response.isSuccessful) {
                // A success with no result throws here, and onErrorResumeNext turns that into an
                // onNoNetwork event, not an error.
                val result = response.result ?: throw RuntimeException("Null result")

                val tripCalculation = intoTripCalculation(result)
                TripCalculationEvent { it.onResult(tripCalculation) }
            } else {
                // Any warning type not listed falls to else and is reported the same way as the
                // generic, unknown and service-failed group.
                when (response.warningType) {
                    ApiError.WarningType.ErrorNoQuota -> {
                        val nextTime = intoNextTime(response.errorData)
                        TripCalculationEvent { it.onNoQuota(nextTime) }
                    }
                    ApiError.WarningType.ErrorTimeRestriction -> {
                        val nextTime = intoNextTime(response.errorData)
                        TripCalculationEvent { it.onTimeRestriction(nextTime) }
                    }
                    ApiError.WarningType.ErrorOrderTooLong -> TripCalculationEvent { it.onOrderTooLong() }
                    ApiError.WarningType.ErrorNoDistance -> TripCalculationEvent { it.onNoDistance() }
                    ApiError.WarningType.ErrorNoRoute -> TripCalculationEvent { it.onNoRoute() }
                    ApiError.WarningType.ErrorGeneric,
                    ApiError.WarningType.ErrorUnknown,
                    ApiError.WarningType.ErrorServiceFailed,
                    -> TripCalculationEvent { it.onUnknownError() }
                    ApiError.WarningType.ErrorTravelAccountUnsupported -> TripCalculationEvent { it.onTravelAccountUnsupported() }
                    ApiError.WarningType.ErrorNoFleetAvailable -> TripCalculationEvent { it.onNoFleetAvailable() }
                    ApiError.WarningType.ErrorOnPreBookTooCloseToNow -> TripCalculationEvent { it.onPreBookTooCloseToNow() }
                    else -> TripCalculationEvent { it.onUnknownError() }
                }
            }
        }.onErrorResumeNext { error ->
            Timber.e(error)
            // The event is emitted with Single.just, so subscribers always see success and must
            // read the callback to tell that the call failed.
            Single.just(TripCalculationEvent { it.onNoNetwork() })
        }
    }
}
