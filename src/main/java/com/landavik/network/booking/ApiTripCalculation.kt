/*
 * Requests a trip calculation from ClientApi in one of two ways. A complete BookingOrder is passed
 * straight through, while PresetBookingData is first turned into a TripCalculationQuery. The
 * conversion copies the pickup, destination and optional via point as latitude and longitude
 * pairs. It also reduces the optional product to its product, sub-product and option ids, and maps
 * the optional booking time to a start or end time string.
 */
package com.landavik.network.booking

import com.landavik.booking.BookingOrder
import com.landavik.booking.BookingTimeType
import com.landavik.booking.PresetBookingData
import com.landavik.booking.TripCalculationEvent
import com.landavik.booking.repository.TripCalculationRepository
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.network.ClientApi
import com.landavik.network.booking.model.ProductRequestModel
import com.landavik.network.booking.model.TripAddressGps
import com.landavik.network.booking.model.TripCalculationQuery
import com.landavik.util.LandavikDateTimeFormatter
import io.reactivex.Single
import org.joda.time.DateTime
import javax.annotation.Nonnull
import javax.inject.Inject

class ApiTripCalculation @Inject constructor(private val clientApi: ClientApi) :
    TripCalculationRepository {

    override fun performTripCalculation(bookingOrder: BookingOrder): Single<TripCalculationEvent> {
        return clientApi.getTripCalculation(bookingOrder)
    }

    @Suppress("UsePropertyAccessSyntax")
    @Nonnull
    override fun performTripCalculation(presetBookingData: PresetBookingData): Single<TripCalculationEvent> {

        val from = TripAddressGps(
            presetBookingData.from().latitude(),
            presetBookingData.from().longitude()
        )

        val to = TripAddressGps(
            presetBookingData.to().latitude(),
            presetBookingData.to().longitude()
        )

        // A missing via point is sent as null rather than as an empty coordinate.
        val via = if (presetBookingData.via() == null) null else {
            TripAddressGps(
                presetBookingData.via()!!.latitude(),
                presetBookingData.via()!!.longitude()
            )
        }

        // A missing product sends null; otherwise the option ids keep the order of the product's
        // options.
        val product = if (presetBookingData.product() == null) null else {
            val optionIdList = ArrayList<String>()

            presetBookingData.product()!!.options.forEach {
                optionIdList.add(it.id)
            }

            val opt = presetBookingData.product()!!.product.id
            val subOpt = presetBookingData.product()!!.subProduct.id

            ProductRequestModel(
                opt,
                subOpt,
                optionIdList
            )
        }

        // At most one of these is set: Pickup fills startAt, Arrival fills endAt, and any other
        // type or a missing booking time leaves both null, e.g. an Arrival time yields startAt
        // null and endAt set.
        var startAt: String? = null
        var endAt: String? = null

        if (presetBookingData.bookingTime() != null) {

            val dateTime = presetBookingData.bookingTime()!!.time

            when (presetBookingData.bookingTime()!!.type) {
                BookingTimeType.Pickup -> {
                    startAt = formatTime(dateTime)
                }
                BookingTimeType.Arrival -> {
                    endAt = formatTime(dateTime)
                }
                else -> {

                }
            }

        }

        val postData = TripCalculationQuery(
            startAt,
            endAt,
            from,
            to,
            via,
            null,
            product
        )


        return clientApi.getTripCalculation(postData)
    }

    companion object {
        /**
         * Builds a new JodaDateTimeFormatter on each call and formats with the
         * ISOStandardNoTimezone pattern.
         */
        private fun formatTime(time: DateTime): String {
            return JodaDateTimeFormatter().formatDateTime(
                LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone,
                time
            )
        }
    }
}
