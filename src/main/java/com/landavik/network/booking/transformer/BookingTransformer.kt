/*
 * Turns booking API responses, which are network models wrapped in ApiResponse and mostly
 * delivered as RxJava Single values, into domain booking objects or typed BookingError failures.
 * On success, each BookingModel goes through intoBookingTrip, which fills a BookingTrip builder
 * using the companion helpers for id, route, options, price, vehicle status and custom fields.
 * Partial bookings go through a private extension instead. On failure, the response's errorType or
 * warningType picks the error kind, and for several warnings the JSON errorData string is parsed
 * with the injected Gson into a payload that rides on the error. The only state is the two
 * constructor dependencies, so the methods can be called in any order.
 */
package com.landavik.network.booking.transformer

import com.landavik.api.entity.Missing3dAuthentication
import com.landavik.api.entity.PaymentType
import com.landavik.api.entity.RequiresDeviceVerification
import com.landavik.booking.BookingError
import com.landavik.booking.BookingPrice
import com.landavik.booking.BookingTrip
import com.landavik.booking.ContactInfo
import com.landavik.booking.CustomField
import com.landavik.booking.ImmutableDeliveryCompany
import com.landavik.booking.ImmutableTripOptions
import com.landavik.booking.ImmutableTripPrice
import com.landavik.booking.ImmutableTripRoute
import com.landavik.booking.ImmutableTripVehicleStatus
import com.landavik.booking.MutableBookingPrice
import com.landavik.booking.PartialBookingTrip
import com.landavik.booking.PaymentBookingError
import com.landavik.booking.TripContactInfo
import com.landavik.booking.models.Booking
import com.landavik.booking.models.DeliveryCompany
import com.landavik.booking.models.PartialBooking
import com.landavik.booking.models.TripIdModel
import com.landavik.booking.repository.ErrorNextTime
import com.landavik.booking.trip.TripAttribute
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripOptions
import com.landavik.booking.trip.TripPrice
import com.landavik.booking.trip.TripRoute
import com.landavik.booking.trip.TripStatus
import com.landavik.booking.trip.TripVehicleStatus
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.location.Coordinate
import com.landavik.models.address.StreetLocation
import com.landavik.network.ApiError
import com.landavik.network.ApiResponse
import com.landavik.network.address.transformer.StreetLocationTransformer
import com.landavik.network.booking.model.BookingModel
import com.landavik.network.booking.model.ErrorNewPriceModel
import com.landavik.network.booking.model.ErrorNextTimeModel
import com.landavik.network.booking.model.PartialBookingModel
import com.landavik.network.booking.model.SearchPartialBookings
import com.landavik.payment.CustomFieldsUseCase
import com.landavik.payment.Payment
import com.landavik.trips.PartialBookingsResult
import com.landavik.util.DateUtil
import com.landavik.vouchers.Voucher
import com.landavik.vouchers.model.VoucherModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Gson is used only to parse errorData payloads on failed responses. The CustomFieldsUseCase is
 * passed to intoCustomFields whenever a full BookingModel is converted.
 */
class BookingTransformer(private val gson: Gson, private val customFieldsUseCase: CustomFieldsUseCase) {

    /**
     * Builds a PartialBookingTrip from a search hit. orderDate already arrives as a DateTime and
     * is used as is, while pickupTime is a string parsed only when present. The price gets only
     * amount and currency, and the contact info is built with a null phone number.
     */
    private fun PartialBookingModel.intoBookingTrip(): PartialBookingTrip {

        val orderDate: DateTime = orderDate
        val pickupTime = pickupTime?.let { DateUtil.createFromApi(it) }
        val price: TripPrice = ImmutableTripPrice("", price, currency)
        val contactInfo: ContactInfo = TripContactInfo.create(firstName, lastName, null)
        // isTravelNow is negated once for the status lookup and once for the pre-booked flag, so
        // the two always agree. For example, isTravelNow = true gives fromStatus(status, false)
        // and isPreBooked = false.
        return PartialBookingTrip.builder()
            .setId(TripId.create(id))
            .setCanModify(canModify)
            .setCanCancel(canCancel)
            .setStatus(TripStatus.fromStatus(status, !isTravelNow))
            .setRoute(intoTripRoute())
            .setOrderDate(orderDate)
            .setPickupTime(pickupTime)
            .setPrice(price)
            .setCanLeaveFeedback(canLeaveFeedback)
            .setRating(rating)
            .setContactInfo(contactInfo)
            .setIsPreBooked(!isTravelNow)
            .build()
    }

    /**
     * Maps every field of a full BookingModel onto a BookingTrip. Each optional timestamp string
     * is parsed with DateUtil.createFromApi only when it is non-null, so absent times stay null on
     * the trip. destinationTime becomes the arrival time and comment becomes the message to the
     * driver. Route, options, price, vehicle status, id and custom fields come from the companion
     * helpers, so the same mapping is shared with any caller of those helpers.
     */
    fun intoBookingTrip(bookingModel: BookingModel): BookingTrip =
        BookingTrip.builder()
            .setId(intoBookingOrderId(bookingModel))
            .setCanModify(bookingModel.canModify)
            .setCanCancel(bookingModel.canCancel)
            .setCanLeaveFeedback(bookingModel.canLeaveFeedback)
            .setStatus(TripStatus.fromStatus(bookingModel.status, !bookingModel.isTravelNow))
            .setRoute(intoTripRoute(bookingModel))
            .setOrderDate(bookingModel.orderDate?.let { DateUtil.createFromApi(it) })
            .setCreatedDate(bookingModel.createdDate?.let { DateUtil.createFromApi(it) })
            .setPickupTime(bookingModel.pickupTime?.let { DateUtil.createFromApi(it) })
            .setBookedPickupTime(bookingModel.bookedPickupTime?.let { DateUtil.createFromApi(it) })
            .setActualPickupTime(bookingModel.actualPickupTime?.let { DateUtil.createFromApi(it) })
            .setActualDestinationTime(bookingModel.actualDestinationTime?.let { DateUtil.createFromApi(it) })
            .setEstimatedTripDurationMinutes(bookingModel.estimatedTripDurationMinutes)
            .setArrivalTime(bookingModel.destinationTime?.let { DateUtil.createFromApi(it) })
            .setRating(bookingModel.rating)
            .setMessageToDriver(bookingModel.comment)
            .setDeliveryCompanyInformation(
                bookingModel.deliveryCompanyInformation.firstOrNull()?.let {
                    // Only the first delivery company entry is kept. An empty list yields
                    // DeliveryCompany.EMPTY rather than null.
                    ImmutableDeliveryCompany(it)
                } ?: DeliveryCompany.EMPTY
            )
            .setOptions(intoTripOptions(bookingModel))
            .setPrice(intoTripPrice(bookingModel))
            .setCustomFields(intoCustomFields(bookingModel, customFieldsUseCase))
            .setIsPreBooked(!bookingModel.isTravelNow)
            // Without a payment on the booking, a placeholder payment type with id -1 is used
            .setPaymentData(Payment(bookingModel.payment ?: PaymentType().apply { this.id = -1 }))
            .setContactInfo(
                TripContactInfo.create(
                    bookingModel.firstName,
                    bookingModel.lastName,
                    PhoneNumbersHelper.parsePhoneNumber(bookingModel.mobilePhoneNumber)
                )
            )
            .setVehicleStatus(intoTripVehicleStatus(bookingModel))
            .setPublicOrderId(bookingModel.publicOrderId)
            .setProduct(
                if (bookingModel.tripProduct?.product != null && bookingModel.tripProduct.subProduct != null) {
                    // A product is attached only when both tripProduct.product and
                    // tripProduct.subProduct are present. If either is missing, the trip gets a
                    // null product even if options exist. Each option keeps its id and price, in
                    // list order.
                    com.landavik.booking.models.TripProduct(
                        product = com.landavik.booking.models.OrderProduct(
                            id = bookingModel.tripProduct.product.id,
                            price = bookingModel.tripProduct.product.price
                        ),
                        subProduct = com.landavik.booking.models.OrderSubProduct(
                            id = bookingModel.tripProduct.subProduct.id,
                            price = bookingModel.tripProduct.subProduct.price
                        ),
                        additionalOptions = bookingModel.tripProduct.options.map {
                            com.landavik.booking.models.OrderOption(
                                it.id,
                                it.price
                            )
                        }
                    )
                } else null
            )
            .setIsPaymentReserved(bookingModel.paymentReserved)
            .setVoucher(intoVoucher(bookingModel.voucherModel))
            .build()

    /**
     * A null voucher model gives a null Voucher. Otherwise the amount and currency are copied from
     * the model's value, and the validity is parsed from its dateString.
     */
    private fun intoVoucher(voucherModel: VoucherModel?): Voucher? =
        if (voucherModel != null) {
            Voucher(
                id = voucherModel.id,
                amount = voucherModel.value.amount,
                currency = voucherModel.value.currency,
                validity = DateUtil.createFromApi(voucherModel.dateString)
            )
        } else {
            null
        }

    /**
     * Turns a single-booking response into a Booking. Any failure that is not already a
     * BookingError, including a parse failure inside intoBookingTrip, is rewrapped as ErrorGeneric
     * with the original throwable attached as cause by the onErrorResumeNext below.
     */
    fun fromBookingResponse(apiResponse: Single<ApiResponse<BookingModel>>): Single<Booking> =
        apiResponse.flatMap {
            if (it.isSuccessful) {
                // A successful response with no result fails with a RuntimeException, which the
                // error handler then turns into a generic BookingError whose cause is that
                // exception.
                val result = it.result ?: return@flatMap Single.error(RuntimeException("Null result"))
                Single.just(intoBookingTrip(result))
            } else {
                // Only errorType is checked here, not warningType. ErrorNotFound keeps its own
                // type, and every other failure becomes ErrorGeneric.
                if (it.errorType == ApiError.ErrorType.ErrorNotFound) {
                    Single.error(BookingError(BookingError.Type.ErrorNotFound))
                } else {
                    Single.error(BookingError(BookingError.Type.ErrorGeneric))
                }
            }
        }.cast(Booking::class.java).onErrorResumeNext { e: Throwable ->
            if (e is BookingError) Single.error<Booking>(e) else
            Single.error(BookingError(BookingError.Type.ErrorGeneric).initCause(e) as Throwable)
        }

    /**
     * Same error rules as fromBookingResponse, but for a list. Each result element is converted in
     * order and collected with toList.
     */
    fun fromBookingListResponse(apiResponse: Single<ApiResponse<List<BookingModel>>>): Single<List<Booking>> =
        apiResponse.flatMapPublisher {
            if (it.isSuccessful) {
                // A successful empty list emits no items, so toList still completes with an empty
                // list instead of failing.
                Flowable.fromIterable(it.result)
            } else {
                if (it.errorType == ApiError.ErrorType.ErrorNotFound) {
                    Flowable.error(BookingError(BookingError.Type.ErrorNotFound))
                } else {
                    Flowable.error(BookingError(BookingError.Type.ErrorGeneric))
                }
            }
        }.map {
            intoBookingTrip(it)
        }.cast(Booking::class.java).toList()
            .onErrorResumeNext {
                if (it is BookingError) Single.error<List<Booking>>(it) else
                Single.error<List<Booking>>(BookingError(BookingError.Type.ErrorGeneric)) as Single<List<Booking>>
            }

    /**
     * Parses errorData into ErrorNewPriceModel and copies its amounts into a MutableBookingPrice.
     * Note the rename from baseExcludingProduct to baseWithoutProduct.
     */
    private fun intoBookingPrice(data: String): BookingPrice {
        val errorNewPriceModel = gson.fromJson(data, ErrorNewPriceModel::class.java)
        return MutableBookingPrice(
            baseAmount = errorNewPriceModel.baseAmount,
            baseWithoutProduct = errorNewPriceModel.baseExcludingProduct,
            totalAmount = errorNewPriceModel.totalAmount,
            vatAmount = errorNewPriceModel.vatAmount,
            vatPercentage = errorNewPriceModel.vatPercentage,
            discountAmount = errorNewPriceModel.discountAmount,
            feeAmount = errorNewPriceModel.feeAmount,
            currency = errorNewPriceModel.currency
        )
    }

    /**
     * errorData is expected to hold a nextPickupTime string, which is parsed into the time carried
     * by ErrorNextTime.
     */
    private fun intoNextTime(data: String): ErrorNextTime {
        val errorNextTimeModel = gson.fromJson(data, ErrorNextTimeModel::class.java)
        val time = DateUtil.createFromApi(errorNextTimeModel.nextPickupTime)
        return ErrorNextTime(time)
    }

    /**
     * Reads the top-level "Message" property of errorData as a string. The local val gson holds
     * the parsed JsonObject and shadows the Gson property inside this method.
     */
    private fun intoMessage(data: String): String {
        val gson = gson.fromJson(data, JsonObject::class.java)
        return gson.getAsJsonPrimitive("Message").asString
    }

    /**
     * errorData is deserialized straight into the API entity, with no field mapping.
     */
    private fun intoMissing3dAuthentication(data: String): Missing3dAuthentication {
        return gson.fromJson(data, Missing3dAuthentication::class.java)
    }

    /**
     * Also used for the ErrorRequiresUserVerification warning, so both warnings expect the same
     * payload shape.
     */
    private fun intoRequiresDeviceVerification(data: String): RequiresDeviceVerification {
        return gson.fromJson(data, RequiresDeviceVerification::class.java)
    }

    /**
     * Maps the create-booking response to the new trip id or to a typed error chosen by
     * warningType. Any exception thrown while parsing errorData, including the !! checks, happens
     * inside flatMap and so surfaces as the Single's error rather than being thrown to the caller.
     */
    fun fromCreateBookingResponse(apiResponse: Single<ApiResponse<TripIdModel>>): Single<TripIdModel> {
        return apiResponse.flatMap { apiResponse ->
            if (apiResponse.isSuccessful) {
                // Success returns the result as is. errorType is not looked at anywhere in this
                // method.
                Single.just(apiResponse.result)
            } else when (apiResponse.warningType) {
                // errorData must be present and hold the new price. It is parsed so the caller
                // gets the changed amounts with the error.
                ApiError.WarningType.ErrorPriceHasChanged -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorPriceHasChanged,
                        intoBookingPrice(apiResponse.errorData!!)
                    )
                )
                // The error carries the next allowed pickup time parsed from errorData.
                ApiError.WarningType.ErrorTimeRestriction -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorTimeRestriction, intoNextTime(apiResponse.errorData!!)
                    )
                )
                // This warning reuses the device-verification payload parser while keeping its own
                // error type.
                ApiError.WarningType.ErrorRequiresUserVerification -> Single.error<TripIdModel>(
                    BookingError(BookingError.Type.ErrorRequiresUserVerification, intoRequiresDeviceVerification(apiResponse.errorData!!))
                )
                ApiError.WarningType.ErrorMissingFlightNumber -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissingFlightNumber
                    )
                )
                // The "BlockedWord" string from errorData is attached to the error. The local is
                // named tripId but holds that word.
                ApiError.WarningType.ErrorInvalidComment -> {
                    val tripId = gson.fromJson(apiResponse.errorData, JsonObject::class.java)
                        .get("BlockedWord")
                        .asString
                    Single.error(
                        BookingError(
                            BookingError.Type.ErrorInvalidComment, tripId
                        )
                    )
                }
                // The payment warnings from here on are raised as PaymentBookingError rather than
                // plain BookingError. They carry no payload, except ErrorMaxPriceExceeded, which
                // carries a message.
                ApiError.WarningType.ErrorPaymentInsufficientFunds -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorPaymentInsufficientFunds
                    )
                )
                ApiError.WarningType.ErrorPaymentCardExpired -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorPaymentCardExpired
                    )
                )
                ApiError.WarningType.ErrorPaymentLimitExceeded -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorPaymentLimitExceeded
                    )
                )
                ApiError.WarningType.ErrorPaymentTransactionFailed -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorPaymentTransactionFailed
                    )
                )
                // errorData's "Message" text is attached to the payment error.
                ApiError.WarningType.ErrorMaxPriceExceeded -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorMaxPriceExceeded,
                        intoMessage(apiResponse.errorData!!)
                    )
                )
                ApiError.WarningType.ErrorInvalidPayment -> Single.error<TripIdModel>(
                    PaymentBookingError(
                        BookingError.Type.ErrorInvalidPayment
                    )
                )
                // The message from errorData travels with the error. The same pattern applies to
                // the travel-account and fleet warnings below.
                ApiError.WarningType.ErrorMissingRequiredField -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissingRequiredField,
                        intoMessage(apiResponse.errorData!!)
                    )
                )
                ApiError.WarningType.ErrorTravelAccountUnsupported -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorTravelAccountUnsupported,
                        intoMessage(apiResponse.errorData!!)
                    )
                )
                ApiError.WarningType.ErrorNoFleetAvailable -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorNoFleetAvailable,
                        intoMessage(apiResponse.errorData!!)
                    )
                )
                // The parsed Missing3dAuthentication entity is attached to the error.
                ApiError.WarningType.ErrorMissing3dAuthentication -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissing3dAuthentication,
                        intoMissing3dAuthentication(apiResponse.errorData!!)
                    )
                )
                // On create only, device verification is matched explicitly. The update path maps
                // this warning to ErrorGeneric.
                ApiError.WarningType.ErrorRequiresDeviceVerification -> Single.error<TripIdModel>(
                    BookingError(BookingError.Type.ErrorRequiresDeviceVerification, intoRequiresDeviceVerification(apiResponse.errorData!!))
                )
                ApiError.WarningType.ErrorInvalidPaymentAuthentication -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorInvalidPaymentAuthentication
                    )
                )
                // The missing email, name and phone warnings below exist only on the create path.
                // Note that ErrorMissingPhonenumber maps to ErrorMissingPhoneNumber.
                ApiError.WarningType.ErrorOnPreBookTooCloseToNow -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorOnPreBookTooCloseToNow
                    )
                )
                ApiError.WarningType.ErrorMissingEmail -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissingEmail
                    )
                )
                ApiError.WarningType.ErrorMissingName -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissingName
                    )
                )
                ApiError.WarningType.ErrorMissingPhonenumber -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorMissingPhoneNumber
                    )
                )
                else -> Single.error<TripIdModel>(
                    BookingError(
                        BookingError.Type.ErrorGeneric
                    )
                )
            }
        }
    }

    /**
     * Unlike the other response methods, this takes an already-received ApiResponse and decides
     * eagerly. A parse failure on errorData, or a null errorData hitting !!, throws straight to
     * the caller instead of coming back as Completable.error.
     */
    fun fromUpdateBookingResponse(apiResponse: ApiResponse<Unit>): Completable {
        if (apiResponse.isSuccessful) {
            return Completable.complete()
        }
        
        // Mostly mirrors fromCreateBookingResponse. The warnings matched on both paths give the
        // same error types and payloads.
        return when (apiResponse.warningType) {
            ApiError.WarningType.ErrorPriceHasChanged -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorPriceHasChanged,
                    intoBookingPrice(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorTimeRestriction -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorTimeRestriction, intoNextTime(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorRequiresUserVerification -> Completable.error(
                BookingError(BookingError.Type.ErrorRequiresUserVerification, intoRequiresDeviceVerification(apiResponse.errorData!!))
            )
            ApiError.WarningType.ErrorMissingFlightNumber -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorMissingFlightNumber
                )
            )
            // As on create, the error carries errorData's "BlockedWord" string.
            ApiError.WarningType.ErrorInvalidComment -> {
                val tripId = gson.fromJson(apiResponse.errorData, JsonObject::class.java)
                    .get("BlockedWord")
                    .asString
                Completable.error(BookingError(BookingError.Type.ErrorInvalidComment, tripId))
            }
            ApiError.WarningType.ErrorPaymentInsufficientFunds -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorPaymentInsufficientFunds
                )
            )
            ApiError.WarningType.ErrorPaymentCardExpired -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorPaymentCardExpired
                )
            )
            ApiError.WarningType.ErrorPaymentLimitExceeded -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorPaymentLimitExceeded
                )
            )
            ApiError.WarningType.ErrorPaymentTransactionFailed -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorPaymentTransactionFailed
                )
            )
            ApiError.WarningType.ErrorMaxPriceExceeded -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorMaxPriceExceeded,
                    intoMessage(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorInvalidPayment -> Completable.error(
                PaymentBookingError(
                    BookingError.Type.ErrorInvalidPayment
                )
            )
            ApiError.WarningType.ErrorMissingRequiredField -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorMissingRequiredField, intoMessage(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorTravelAccountUnsupported -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorTravelAccountUnsupported, intoMessage(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorMissing3dAuthentication -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorMissing3dAuthentication, intoMissing3dAuthentication(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorInvalidPaymentAuthentication -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorInvalidPaymentAuthentication
                )
            )
            ApiError.WarningType.ErrorNoFleetAvailable -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorNoFleetAvailable, intoMessage(apiResponse.errorData!!)
                )
            )
            ApiError.WarningType.ErrorOnPreBookTooCloseToNow -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorOnPreBookTooCloseToNow
                )
            )
            // ErrorTermsNotAccepted and ErrorInvalidVoucher are matched only here. The
            // device-verification and missing contact-detail warnings are not matched on update,
            // so they reach the else branch.
            ApiError.WarningType.ErrorTermsNotAccepted -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorTermsNotAccepted
                )
            )

            ApiError.WarningType.ErrorInvalidVoucher -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorInvalidVoucher
                )
            )
            else -> Completable.error(
                BookingError(
                    BookingError.Type.ErrorGeneric
                )
            )
        }
    }

    /**
     * Converts a partial-booking search into a paged result. Every failure, whether an
     * unsuccessful response, a null result hitting !!, or a conversion error, ends as
     * ErrorGeneric.
     */
    fun fromSearchPartialBookingResponse(apiResponse: Single<ApiResponse<SearchPartialBookings>>): Single<PartialBookingsResult> =
        apiResponse.flatMap {
            when {
                // The success branch assumes a non-null result. A null result throws inside
                // flatMap and is caught by the handler below.
                it.isSuccessful -> intoPartialBookingResult(it.result!!)
                else -> throw BookingError(BookingError.Type.ErrorGeneric)
            }
        }.onErrorResumeNext {
            // The original throwable is logged before being replaced, because the emitted
            // BookingError carries no cause.
            Timber.e(it)
            Single.error(BookingError(BookingError.Type.ErrorGeneric))
        }

    /**
     * Converts each partial booking model in order through the private extension, then collects
     * them into a list. Paging fields (hitCount, cursor, provider, usePagination) are copied
     * unchanged beside that list.
     */
    private fun intoPartialBookingResult(searchPartialBookings: SearchPartialBookings): Single<PartialBookingsResult> =
        Flowable.fromIterable(searchPartialBookings.partialBookings)
            .map { it.intoBookingTrip() }
            .cast(PartialBooking::class.java)
            .toList()
            .map {
                // Runs once, after every item is converted. An empty partialBookings list still
                // yields a result with an empty partialBookingTripList.
                PartialBookingsResult(
                    hitCount = searchPartialBookings.hitCount,
                    cursor = searchPartialBookings.cursor,
                    provider = searchPartialBookings.provider,
                    usePagination = searchPartialBookings.usePagination,
                    partialBookingTripList = it
                )
            }

    companion object {
        @JvmStatic
        fun intoBookingOrderId(bookingModel: BookingModel): TripId {
            // The booking's raw id is wrapped as a TripId with no validation here.
            return TripId.create(bookingModel.id)
        }

        @JvmStatic
        fun intoCustomFields(
            bookingModel: BookingModel,
            customFieldsUseCase: CustomFieldsUseCase
        ): List<CustomField> {
            // The custom field conversion is left entirely to the use case, using the booking's
            // fieldList.
            return customFieldsUseCase.getCustomFieldsFrom(bookingModel.fieldList)
        }

        @JvmStatic
        fun intoTripOptions(bookingModel: BookingModel): TripOptions {
            // An attribute name is kept only if TripAttribute.getByName resolves it and the result
            // is in supportedAttributes. Unknown or unsupported names are silently dropped, while
            // order and duplicates are kept.
            val attributes = bookingModel.orderAttributes.mapNotNull { orderAttribute ->
                TripAttribute.getByName(orderAttribute)
                    ?.takeIf { attribute -> attribute in TripAttribute.supportedAttributes }
            }
            return ImmutableTripOptions(attributes) as TripOptions
        }

        @JvmStatic
        fun intoTripPrice(bookingModel: BookingModel): TripPrice {
            // The six price fields are passed by position, so their order must match the
            // ImmutableTripPrice constructor.
            return ImmutableTripPrice(
                bookingModel.priceType,
                bookingModel.price,
                bookingModel.currency,
                bookingModel.basePriceExcludingProduct,
                bookingModel.discountAmount,
                bookingModel.feeAmount
            ) as TripPrice
        }

        @JvmStatic
        fun intoTripRoute(bookingModel: BookingModel): TripRoute {
            // A missing endpoint becomes StreetLocation.EMPTY instead of null. The same rule is
            // applied to the destination and via stops below.
            val fromLocation = bookingModel.from?.let {
                StreetLocationTransformer.asStreetLocation(it)
            } ?: StreetLocation.EMPTY
            val toLocation = bookingModel.to?.let {
                StreetLocationTransformer.asStreetLocation(it)
            } ?: StreetLocation.EMPTY
            val viaLocation = bookingModel.via?.let {
                StreetLocationTransformer.asStreetLocation(it)
            } ?: StreetLocation.EMPTY

            return ImmutableTripRoute.create(fromLocation, toLocation, viaLocation) as TripRoute
        }

        @JvmStatic
        fun intoTripVehicleStatus(bookingModel: BookingModel): TripVehicleStatus {
            // A coordinate is built only when both latitude and longitude are present. If either
            // is missing, the result is Coordinate.EMPTY, even when the other value exists.
            val coordinate = if (bookingModel.vehicleLatitude != null && bookingModel.vehicleLongitude != null)
                Coordinate.create(bookingModel.vehicleLatitude.toDouble(), bookingModel.vehicleLongitude.toDouble())
            else
                Coordinate.EMPTY
            // The vehicle ETA in seconds is passed through unchanged, including when it is null.
            return ImmutableTripVehicleStatus.create(coordinate, bookingModel.vehicleEtaSeconds) as TripVehicleStatus
        }

        /**
         * Emits true on success and never emits false. Every failure is signalled as an error
         * instead.
         */
        @JvmStatic
        fun fromCancelBookingResponse(apiResponse: Single<ApiResponse<Unit>>): Single<Boolean> =
            apiResponse.map {
                if (it.isSuccessful) {
                    true
                } else if (it.warningType != null && it.warningType == ApiError.WarningType.ErrorNotCancelable) {
                    throw BookingError(BookingError.Type.ErrorNotCancelable)
                } else {
                    // Any other failure, whatever its warning, is reported as ErrorNoNetwork.
                    // Throwing inside map turns into the Single's error.
                    throw BookingError(BookingError.Type.ErrorNoNetwork)
                }
            }
    }
}
