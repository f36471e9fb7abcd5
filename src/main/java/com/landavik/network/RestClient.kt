/*
 * Implements ClientApi over two request interfaces. Most calls go to apiClientInterface, while
 * social login, migration, empty-user creation, authentication and password change go to
 * coreApiClientInterface. Most methods build a request model, send it, and turn the Single of
 * Response into an ApiResponse with ApiTransformer.fromResponse. The result is then unwrapped with
 * mapOrThrowError or completeOrThrowError, passed through a check object that maps specific
 * warnings to exceptions, or handed to a booking, trip or address transformer. The class holds
 * only constructor values, but createQuery reads the shared FORM object, so a trip calculation
 * depends on what the booking form holds at call time.
 */
package com.landavik.network

import io.reactivex.Completable
import io.reactivex.Single
import android.os.Build
import com.landavik.api.entity.Address
import com.landavik.api.entity.CancellationReasonRequestModel
import com.landavik.api.entity.Discount
import com.landavik.api.entity.DiscountCode
import com.landavik.api.entity.Feedback
import com.landavik.api.entity.FleetResponse
import com.landavik.api.entity.PaymentType
import com.landavik.api.entity.UserResponseModel
import com.landavik.application.BasicCredentials
import com.landavik.application.TokenCredentials
import com.landavik.application.UserCredentials
import com.landavik.booking.BookingLocation.Type
import com.landavik.booking.BookingOrder
import com.landavik.booking.BookingTimeType
import com.landavik.booking.TripCalculationEvent
import com.landavik.booking.form.FORM
import com.landavik.booking.models.Booking
import com.landavik.booking.models.TripIdModel
import com.landavik.booking.trip.TripId
import com.landavik.content.base.translate.JodaDateTimeFormatter
import com.landavik.content.booking.BookingDirectionsTravelMode
import com.landavik.content.booking.dialog.PhoneNumbersHelper
import com.landavik.event.RxEvent
import com.landavik.location.Coordinate
import com.landavik.login.UserIDType
import com.landavik.models.address.StreetLocation
import com.landavik.network.address.transformer.StreetLocationTransformer
import com.landavik.network.booking.model.BookingConfirmationQuery
import com.landavik.network.booking.model.CreateBookingQuery
import com.landavik.network.booking.model.GetBookingDirectionsResponseModel
import com.landavik.network.booking.model.GetRegionDataResponseModel
import com.landavik.network.booking.model.ProductRequestModel
import com.landavik.network.booking.model.SearchPartialBookingRequestBody
import com.landavik.network.booking.model.TripAddress
import com.landavik.network.booking.model.TripCalculationQuery
import com.landavik.network.booking.model.VehiclesResponseModel
import com.landavik.network.booking.transformer.BookingTransformer
import com.landavik.network.booking.transformer.TripCalculationTransformer
import com.landavik.network.models.BecomeBusinessClientJsonModel
import com.landavik.network.models.ClientConfigResponseModel
import com.landavik.network.models.CredentialModel
import com.landavik.network.models.EmptyUserRequestModel
import com.landavik.network.models.GetTermsAndConditionsResponseModel
import com.landavik.network.models.UserAuthCredentials
import com.landavik.network.timezone.models.GetTimeZoneResponseModel
import com.landavik.network.user.CreateUserRequestModel
import com.landavik.network.user.UserVerificationModel
import com.landavik.payment.AddPaymentRequestBody
import com.landavik.payment.GetPaymentsResponse
import com.landavik.payment.PaymentProviderSettings
import com.landavik.payment.UpdatePaymentRequestBody
import com.landavik.payment.model.PaymentDisplayModel
import com.landavik.pushnotifications.PushProvider
import com.landavik.trips.PartialBookingsResult
import com.landavik.user.UserEntity
import com.landavik.user.UserVerification
import com.landavik.util.LandavikDateTimeFormatter
import com.landavik.util.DateUtil
import com.landavik.vouchers.VoucherCode
import com.landavik.vouchers.model.VoucherModel
import com.landavik.vouchers.model.VoucherResponseModel
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.Phonenumber
import org.joda.time.DateTime
import retrofit2.Response
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Unwraps a successful ApiResponse into its result, or turns the response into a RuntimeException
 * that ends the Single with an error. For a failure the message is chosen in order: the warning
 * type name if warningTypeAsMessage is set and a warning is present, then the error type name if
 * errorTypeAsMessage is set and an error type is present, and otherwise errorMessage. Example: a
 * failure with warning ErrorQuotaExceeded and error ErrorBadRequest gives ErrorQuotaExceeded with
 * the defaults, but ErrorBadRequest when warningTypeAsMessage is false.
 */
internal fun <T> Single<ApiResponse<T>>.mapOrThrowError(
    warningTypeAsMessage: Boolean = true,
    errorTypeAsMessage: Boolean = true
): Single<T> {
    return map {
        when {
            !it.isSuccessful -> when {
                warningTypeAsMessage && it.warningType != null -> throw RuntimeException(it.warningType!!.name)
                errorTypeAsMessage && it.errorType != null -> throw RuntimeException(it.errorType!!.name)
                else -> throw RuntimeException(it.errorMessage)
            }
            // RxJava does not allow a null value to be emitted, so a successful response without a
            // result is reported as the error Empty result.
            it.result == null -> throw RuntimeException("Empty result")
            else -> it.result
        }
    }
}

/**
 * Uses the same failure message order as mapOrThrowError, but for body-less calls. A successful
 * response is mapped to its result, and ignoreElement then drops that value, leaving only
 * completion or error.
 */
internal fun Single<ApiResponse<Unit>>.completeOrThrowError(
    warningTypeAsMessage: Boolean = true,
    errorTypeAsMessage: Boolean = true
): Completable {
    return map {
        when {
            !it.isSuccessful -> when {
                warningTypeAsMessage && it.warningType != null -> throw RuntimeException(it.warningType!!.name)
                errorTypeAsMessage && it.errorType != null -> throw RuntimeException(it.errorType!!.name)
                else -> throw RuntimeException(it.errorMessage)
            }
            else -> it.result
        }
    }.ignoreElement()
}

/**
 * pushProvider is read only while building a booking query. The booking and trip transformers turn
 * ApiResponse values into domain results and also build the address parts of requests.
 */
class RestClient constructor(
    private val apiClientInterface: ApiClientInterface,
    private val coreApiClientInterface: CoreApiClientInterface,
    private val apiTransformer: ApiTransformer,
    private val bookingTransformer: BookingTransformer,
    private val tripCalculationTransformer: TripCalculationTransformer,
    private val pushProvider: PushProvider
) : ClientApi {

    /**
     * Both flags default to false here, while mapOrThrowError defaults them to true. Callers of
     * this helper therefore get the server's errorMessage as the exception message, not a warning
     * or error type name.
     */
    private fun <T> Single<Response<T>>.apiTransformAndMap(
        warningTypeAsMessage: Boolean = false,
        errorTypeAsMessage: Boolean = false
    ): Single<T> {
        return this
            .compose {
                apiTransformer.fromResponse(it)
            }
            .mapOrThrowError(
                warningTypeAsMessage,
                errorTypeAsMessage
            )
    }

    /**
     * Calls completeOrThrowError with its defaults, so a failure reports the warning type name
     * first, then the error type name, and errorMessage only when both are null. This is the
     * opposite preference from apiTransformAndMap.
     */
    private fun Single<Response<Unit>>.apiTransformAndComplete(): Completable {
        return this
            .compose {
                apiTransformer.fromResponse(it)
            }
            .completeOrThrowError()
    }

    override fun getClientConfig(): Single<ClientConfigResponseModel> {
        return apiClientInterface.getClientConfig().apiTransformAndMap()
    }

    override fun getTermsAndConditions(): Single<GetTermsAndConditionsResponseModel> {
        return apiClientInterface.getTermsAndConditions().apiTransformAndMap()
    }

    override fun acceptTermsAndConditions(): Completable {
        return apiClientInterface.acceptTermsAndConditions().apiTransformAndComplete()
    }

    /**
     * This completes once a transformed response passes UpdateUserCheck: a conflict on the email
     * address throws RegisterDuplicateEmailException or EditEmailDisabledException, and any other
     * failure throws an exception named after its error type.
     */
    override fun updateUser(user: UserEntity): Completable {
        // The check runs before ignoreElement, so an exception it throws ends the Completable with
        // that error instead of completion.
        return apiClientInterface.updateUser(
            user.id,
            user.toUpdateUserRequestModel()
        )
            .compose { apiTransformer.fromResponse(it) }
            .map(UpdateUserCheck(user))
            .ignoreElement()
    }

    /**
     * Skips ApiTransformer and mapOrThrowError. StreetLocationTransformer.fromCloseToResponse
     * receives the raw Response Single, so any failure handling is left to it.
     */
    override fun getCloseToLocation(location: Coordinate): Single<StreetLocation> {
        return apiClientInterface
            .getCloseToLocation(location.latitude(), location.longitude())
            .compose { StreetLocationTransformer.fromCloseToResponse(it) }
    }

    override fun getVehiclesCloseBy(
        coordinate: Coordinate,
        includeETA: Boolean
    ): Single<VehiclesResponseModel> {
        return apiClientInterface.getVehiclesCloseBy(
            coordinate.latitude(),
            coordinate.longitude(),
            includeETA
        ).apiTransformAndMap()
    }

    override fun getTripCalculation(bookingOrder: BookingOrder): Single<TripCalculationEvent> {
        // Builds the query from the order plus whatever the booking form currently holds (see
        // createQuery), then delegates to the query overload.
        return getTripCalculation(createQuery(bookingOrder))
    }

    override fun getTripCalculation(tripCalculationQuery: TripCalculationQuery): Single<TripCalculationEvent> {
        // Failures are not turned into exceptions here. The ApiResponse, successful or not, goes
        // to tripCalculationTransformer, which produces the TripCalculationEvent.
        return apiClientInterface
            .getTripCalculation(tripCalculationQuery)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                tripCalculationTransformer.fromTripResponse(it)
            }
    }

    override fun createBooking(bookingOrder: BookingOrder, deviceData: String): Single<TripIdModel> {
        // deviceData reaches the request only when the order's payment needs anti-fraud data (see
        // createBookingQuery). bookingTransformer turns the ApiResponse into the TripIdModel.
        return apiClientInterface
            .createBooking(createBookingQuery(bookingOrder, deviceData))
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromCreateBookingResponse(it)
            }
    }

    override fun updateBooking(orderId: TripId, bookingOrder: BookingOrder, deviceData: String): Completable {
        // Uses the same query builder as createBooking, sent for the existing order id.
        // flatMapCompletable subscribes to the Completable returned by bookingTransformer, so its
        // outcome becomes this call's outcome.
        return apiClientInterface
            .updateBooking(orderId.id, createBookingQuery(bookingOrder, deviceData))
            .compose { apiTransformer.fromResponse(it) }
            .flatMapCompletable {
                bookingTransformer.fromUpdateBookingResponse(it)
            }
    }

    override fun getBookings(dt: DateTime): Single<List<Booking>> {
        // A DateTime at the epoch (millis 0) is taken as no date and sends null; any other instant
        // is sent as an RFC 822 string from DateUtil. Example: DateTime(0L) gives null, while
        // DateTime(1000L) gives the RFC 822 text for one second after the epoch.
        val formatAsString = if (dt.millis == 0L) null else DateUtil.getRFC822String(Date(dt.millis))
        return apiClientInterface
            .getBookings(formatAsString)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromBookingListResponse(it)
            }
    }

    override fun getBooking(tripId: TripId): Single<Booking> {

        return apiClientInterface
            .getBooking(tripId.id)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromBookingResponse(it)
            }
    }

    override fun cancelBooking(tripId: TripId): Single<Boolean> {
        // delay holds the transformed response for 10 seconds before the Boolean is derived. The
        // value is delivered on RxJava's computation scheduler, not the thread the request
        // finished on. The result is derived through the BookingTransformer type itself, not the
        // injected bookingTransformer instance.
        return apiClientInterface
            .cancelBooking(tripId.id)
            .compose { apiTransformer.fromResponse(it) }
            .delay(10, TimeUnit.SECONDS)
            .compose {
                BookingTransformer.fromCancelBookingResponse(it)
            }
    }

    /**
     * getAllBookings, getHistoryBookings, getActiveBookings, getHistoryBookingsFor and
     * getHistoryBookingsForGivenDates differ only in the SearchPartialBookingRequestBody they
     * send. Each one passes the response to fromSearchPartialBookingResponse.
     */
    override fun getAllBookings(): Single<PartialBookingsResult> {
        return apiClientInterface
            .searchPartialBooking(SearchPartialBookingRequestBody.allBookings)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromSearchPartialBookingResponse(it)
            }
    }

    override fun getHistoryBookings(): Single<PartialBookingsResult> {
        return apiClientInterface
            .searchPartialBooking(SearchPartialBookingRequestBody.historyBookings)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromSearchPartialBookingResponse(it)
            }
    }

    override fun getActiveBookings(): Single<PartialBookingsResult> {
        return apiClientInterface
            .searchPartialBooking(SearchPartialBookingRequestBody.activeBookings)
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromSearchPartialBookingResponse(it)
            }
    }

    /**
     * cursor is handed to the request body unchanged; this method does not check it.
     */
    override fun getHistoryBookingsFor(cursor: String): Single<PartialBookingsResult> {
        return apiClientInterface
            .searchPartialBooking(SearchPartialBookingRequestBody.getHistoryBookingsFromCursor(cursor))
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromSearchPartialBookingResponse(it)
            }
    }

    override fun getHistoryBookingsForGivenDates(
        fromDate: DateTime,
        toDate: DateTime
    ): Single<PartialBookingsResult> {
        // Both bounds use the same formatter and pattern, so from and to are sent in the same
        // form. No check is made that fromDate precedes toDate.
        val formatter = JodaDateTimeFormatter()
        val from = formatter.formatDateTime(
            LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone,
            fromDate
        )
        val to = formatter.formatDateTime(
            LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone,
            toDate
        )

        return apiClientInterface
            .searchPartialBooking(SearchPartialBookingRequestBody.getBookingsForGivenDates(from, to))
            .compose { apiTransformer.fromResponse(it) }
            .compose {
                bookingTransformer.fromSearchPartialBookingResponse(it)
            }
    }

    /**
     * Never ends in error. A failed response maps to false, and onErrorResumeNext turns any error
     * from the request or the transform into false as well, so callers cannot tell a transport
     * failure from a server rejection.
     */
    override fun sendBookingConfirmation(tripId: TripId, emailAddress: String): Single<Boolean> {
        val query = BookingConfirmationQuery(emailAddress, tripId.id)
        return apiClientInterface
            .sendBookingConfirmation(query)
            .compose { apiTransformer.fromResponse(it) }
            .map { it.isSuccessful }
            .onErrorResumeNext(Single.just(false))
    }

    /**
     * Failures are not raised here; the whole ApiResponse is handed to
     * AddressTransformer.intoAddressList.
     */
    override fun findAddress(searchTerm: String): Single<List<Address>> {
        return apiClientInterface
            .findAddress(AddressSearchRequestBody.create(searchTerm))
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.intoAddressList(it) }
    }

    /**
     * Same as the one-argument overload, but the request body also carries the coordinate to
     * search near.
     */
    override fun findAddress(searchTerm: String, closeToThis: Coordinate): Single<List<Address>> {
        return apiClientInterface
            .findAddress(AddressSearchRequestBody.create(searchTerm, closeToThis))
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.intoAddressList(it) }
    }

    override fun getAddressDetails(address: Address): Single<Address> {
        // The Address is converted by TripAddressConverter into the request form, and the response
        // is mapped back to an Address.
        val addressToSent = TripAddressConverter.from(address)

        return apiClientInterface
            .getAddressDetails(addressToSent)
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.intoAddress(it) }
    }

    override fun requestUserVerification(phoneNumber: Phonenumber.PhoneNumber): Single<RxEvent<UserVerificationHandler>> {
        // The !! turns a number that cannot be formatted as E.164 into a NullPointerException. It
        // is thrown from this method before any Single exists, so the onErrorResumeNext below does
        // not catch it.
        val u164 = PhoneNumbersHelper.formatPhoneNumberAsE164(phoneNumber)!!

        // Each outcome is wrapped in an RxEvent that calls one UserVerificationHandler method when
        // applied. Once subscribed, the Single never ends in error, because any error becomes an
        // event calling onUnknownError.
        return apiClientInterface
            .requestUserVerification(u164)
            .compose { apiTransformer.fromResponse(it) }
            .map { response: ApiResponse<UserVerificationModel> ->
                when {
                    // The result must be present: !! throws otherwise, and the fallback then turns
                    // that into onUnknownError. A present result becomes an event calling
                    // onResult.
                    response.isSuccessful -> {
                        val userVerificationSmsVerificationSent: UserVerification =
                        response.result!!.intoUserVerificationSmsVerificationSent()
                        return@map RxEvent<UserVerificationHandler> { handler ->
                            handler.onResult(userVerificationSmsVerificationSent) }
                    }
                    // Both quota warnings carry their details in errorData, which
                    // apiTransformer.fromJson parses as a UserVerificationModel. Any exception
                    // from that parsing again ends in the onUnknownError fallback.
                    response.warningType == ApiError.WarningType.ErrorQuotaExceeded ||
                            response.warningType == ApiError.WarningType.ErrorQuotaAndMaxRetriesExceeded -> {
                        val userVerificationFailedToSendSmsVerification: UserVerification =
                            apiTransformer.fromJson(
                                response.errorData,
                                UserVerificationModel::class.java)
                                .intoUserVerificationFailedToSendSmsVerification()
                        return@map RxEvent<UserVerificationHandler> { handler ->
                            handler.onQuotaExceeded(userVerificationFailedToSendSmsVerification) }
                    }
                    // A send failure gets its own branch, but the outcome is the same as the else
                    // branch.
                    response.warningType == ApiError.WarningType.ErrorSendVerificationFailure -> {
                        return@map RxEvent<UserVerificationHandler> { handler ->
                            handler.onUnknownError()
                        }
                    }
                    else -> return@map RxEvent<UserVerificationHandler> { handler ->
                        handler.onUnknownError()
                    }
                }
            }
            .onErrorResumeNext(Single.just(
                RxEvent<UserVerificationHandler>(
                    { obj: UserVerificationHandler ->
                        obj.onUnknownError()
                    }
                )))
    }

    override fun verifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber, code: String): Single<Boolean> {
        // Follows the same E.164 !! rule as requestUserVerification. Unlike that method, transport
        // or transform errors are not caught and reach the subscriber as errors; only an
        // unsuccessful response becomes false.
        val u164 = PhoneNumbersHelper.formatPhoneNumberAsE164(phoneNumber)!!
        return apiClientInterface
            .verifyPhoneNumber(u164, code)
            .compose { apiTransformer.fromResponse(it) }
            .map { it.isSuccessful }
    }

    /**
     * unpackListResponse pulls the list out of the ApiResponse, and flatMap then subscribes to the
     * Single that toSingleList builds from it.
     */
    override fun getFavorites(): Single<List<FavoriteAddress>> {
        return apiClientInterface
            .getFavorites()
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.unpackListResponse(it) }
            .flatMap { it.toSingleList() }
    }

    override fun addFavorite(address: Address, scope: FavoriteAddress.Scope): Single<FavoriteAddress> {
        // The returned favorite is converted from the response model, so the caller receives what
        // the server sent back, not the object that was submitted.
        return apiClientInterface
            .addFavorite(FavoriteAddressJsonModel(address, "", scope))
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.unpackResponse(it) }
            .map { it.convert() }
    }

    override fun updateFavorite(favorite: FavoriteAddress, scope: FavoriteAddress.Scope): Single<FavoriteAddress> {
        val address = favorite.toAddress()
        val json = FavoriteAddressJsonModel(address, "", scope)
        // favorite.id() must be non-null. A favorite without an id throws NullPointerException
        // here, synchronously, before any request is made.
        return apiClientInterface
            .updateFavorite(favorite.id()!!, json)
            .compose { apiTransformer.fromResponse(it) }
            .map { AddressTransformer.unpackResponse(it) }
            .map { it.convert() }
    }

    override fun removeFavorite(favoriteId: String): Completable {
        return apiClientInterface
            .removeFavorite(favoriteId)
            .apiTransformAndComplete()
    }

    override fun becomeBusinessClient(
        companyName: String,
        contactPerson: String,
        emailAddress: String
    ): Completable {
        val json = BecomeBusinessClientJsonModel(companyName, contactPerson, emailAddress)
        return apiClientInterface
            .becomeBusinessClient(json)
            .apiTransformAndComplete()
    }

    override fun getFleetAttributes(coordinate: Coordinate): Single<FleetResponse> {
        return apiClientInterface
            .getFleetAttributes(coordinate.latitude(), coordinate.longitude())
            .apiTransformAndMap()
    }

    /**
     * Returned exactly as the interface gives it, with no ApiTransformer step, so no ApiResponse
     * success check is applied.
     */
    override fun getPaymentProviderSettings(provider: String): Single<PaymentProviderSettings> {
        return apiClientInterface
            .getPaymentProviderSettings(provider)
    }

    override fun getPayments(): Single<GetPaymentsResponse> {
        return apiClientInterface
            .getPayments()
            .apiTransformAndMap()
    }

    /**
     * mapOrThrowError is called with its defaults, both true, so a failure that AddPaymentCheck
     * lets through is reported by warning type name first, then error type name.
     */
    override fun addPayment(nonce: String, provider: String, type: String, isDefault: Boolean, deviceData: String, paymentTypeToReplaceId: String?): Single<PaymentType> {
        val body = AddPaymentRequestBody(provider, nonce, deviceData, type, isDefault, paymentTypeToReplaceId)
        // A missing email address throws MissingEmailException; other warnings and errors are
        // raised by mapOrThrowError without message flags.
        return apiClientInterface
            .addPayment(body)
            .compose { apiTransformer.fromResponse(it) }
            .map(AddPaymentCheck)
            .mapOrThrowError()
    }

    override fun updatePayment(paymentId: Int, name: String, isDefault: Boolean): Completable {
        val body = UpdatePaymentRequestBody(paymentId, isDefault, name)
        return apiClientInterface
            .updatePayment(body)
            .apiTransformAndComplete()
    }

    /**
     * DeletePaymentCheck sees the ApiResponse before completeOrThrowError, so any exception it
     * throws takes precedence over the generic message chosen there.
     */
    override fun deletePayment(paymentId: Int): Completable {
        return apiClientInterface
            .deletePayment(paymentId)
            .compose { apiTransformer.fromResponse(it) }
            .map(DeletePaymentCheck)
            .completeOrThrowError()
    }

    /**
     * An unknown code throws InvalidCampaignCodeException and a code the user may not use throws
     * NotEligibleForCampaignException. Both flags are set, so any other rejection reports the
     * server's warning or error type as the error message.
     */
    override fun activateDiscount(campaignCode: String): Completable {
        return apiClientInterface
            .activateDiscount(DiscountCode(campaignCode))
            .compose { apiTransformer.fromResponse(it) }
            .map(ActivateDiscountCheck(campaignCode))
            .completeOrThrowError(warningTypeAsMessage = true, errorTypeAsMessage = true)
    }

    /**
     * Returned exactly as the interface gives it, with no ApiTransformer step or success check.
     */
    override fun getDiscount(): Single<Discount> {
        return apiClientInterface
            .getDiscount()
    }

    /**
     * This is a getter, so each read of user builds a new request Single; nothing is cached.
     */
    override val user: Single<UserResponseModel> get() {
        return apiClientInterface
            .getUser()
            .apiTransformAndMap()
    }

    /**
     * Only tokenId is sent as the social token. googleAuthorizationCode is used only to build
     * UserNotConnectedException. The check runs before mapOrThrowError, so that case surfaces as
     * UserNotConnectedException rather than a RuntimeException named after the warning.
     * Build.DEVICE, the Android device name, goes into the request.
     */
    override fun loginGoogle(
        googleAuthorizationCode: String,
        uniqueClientId: String,
        brand: String,
        tokenId: String
    ): Single<BasicCredentials> {
        return coreApiClientInterface
            .socialLogin(SocialLoginModel(brand, Build.DEVICE, uniqueClientId, tokenId, "GOOGLE"))
            .compose { apiTransformer.fromResponse(it) }
            .map(GoogleLoginUserCheck(googleAuthorizationCode))
            .mapOrThrowError()
            .map { it }
    }

    override fun loginFacebook(
        facebookToken: String,
        uniqueClientId: String,
        brand: String
    ): Single<BasicCredentials> {
        // Here the Facebook token is both sent as the social token and carried by
        // UserNotConnectedException. The provider string is FACEBOOK instead of GOOGLE; everything
        // else matches loginGoogle.
        return coreApiClientInterface.socialLogin(
            SocialLoginModel(
                brand,
                Build.DEVICE,
                uniqueClientId,
                facebookToken,
                "FACEBOOK"
            )
        )
            .compose { apiTransformer.fromResponse(it) }
            .map(FacebookLoginUserCheck(facebookToken))
            .mapOrThrowError()
            .map { it }
    }

    override fun getCredentialsAfterSocialMigration(
        credentials: TokenCredentials,
        uniqueClientId: String
    ): Single<UserCredentials> {
        // A null username or loginToken becomes an empty string, so the request is always built.
        // The unwrap uses mapOrThrowError's defaults, which prefer the warning type name as the
        // message.
        val migrationModel = SocialLoginMigrationModel(
            credentials.username ?: "",
            credentials.loginToken ?: "",
            Build.DEVICE,
            uniqueClientId
        )
        return coreApiClientInterface.migrateSocialLogin(migrationModel)
            .compose { apiTransformer.fromResponse(it) }
            .mapOrThrowError()
            .map { it }

    }

    override fun createUser(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Completable {
        val json = CreateUserRequestModel(email, password, firstName, lastName)
        return apiClientInterface
            .createUser(json)
            .apiTransformAndComplete()
    }

    override fun createEmptyUser(requestModel: EmptyUserRequestModel): Single<CredentialModel> {
        // Uses apiTransformAndMap, so a failure's message is the server's errorMessage. The social
        // login methods above prefer the warning type name instead.
        return coreApiClientInterface.createEmptyUser(requestModel)
            .apiTransformAndMap()
            .map { it }
    }

    override fun userExists(userId: String, userIDType: UserIDType): Single<Boolean> {
        // Reads the Exist member of the JSON result. Gson returns null for a missing member, and
        // asBoolean on it then throws inside map, so the Single ends in error.
        return apiClientInterface
            .userExists(userId, userIDType.toString())
            .apiTransformAndMap()
            .map { result: JsonObject -> result["Exist"].asBoolean }

    }

    override fun resetPassword(emailAddress: String): Completable {
        return apiClientInterface
            .resetPassword(emailAddress)
            .apiTransformAndComplete()
    }

    override fun sendFeedback(feedback: Feedback): Completable {
        return apiClientInterface
            .sendFeedback(feedback)
            .apiTransformAndComplete()
    }

    override fun getTimeZone(latitude: Double, longitude: Double): Single<GetTimeZoneResponseModel> {
        return apiClientInterface
            .getTimeZone(latitude, longitude)
            .apiTransformAndMap()
    }

    override fun getBookingDirections(
        travelMode: BookingDirectionsTravelMode,
        booking: Booking
    ): Single<GetBookingDirectionsResponseModel> {
        // Delegates with the booking route's from, to and via locations.
        return getBookingDirections(
            travelMode,
            booking.route().from,
            booking.route().to,
            booking.route().via
        )
    }

    override fun getBookingDirections(
        travelMode: BookingDirectionsTravelMode,
        fromLocation: StreetLocation?,
        toLocation: StreetLocation?,
        viaLocation: StreetLocation?
    ): Single<GetBookingDirectionsResponseModel> {
        // Each of the three locations becomes a latitude/longitude pair. The pair stays null when
        // the location is null or equals StreetLocation.EMPTY, so an absent via point is sent as
        // null coordinates rather than as the coordinates of an empty location.
        var fromLatitude: Double? = null
        var fromLongitude: Double? = null

        if(fromLocation != null && fromLocation != StreetLocation.EMPTY){
            fromLatitude = fromLocation.coordinate.latitude()
            fromLongitude = fromLocation.coordinate.longitude()
        }

        var toLatitude: Double? = null
        var toLongitude: Double? = null

        if(toLocation != null && toLocation != StreetLocation.EMPTY){
            toLatitude = toLocation.coordinate.latitude()
            toLongitude = toLocation.coordinate.longitude()
        }

        var viaLatitude: Double? = null
        var viaLongitude : Double? = null

        if(viaLocation != null && viaLocation != StreetLocation.EMPTY){
            viaLatitude = viaLocation.coordinate.latitude()
            viaLongitude = viaLocation.coordinate.longitude()
        }

        // travelMode is sent by its enum constant name.
        return apiClientInterface
            .getBookingDirections(
                travelMode.name,
                fromLatitude,
                fromLongitude,
                toLatitude,
                toLongitude,
                viaLatitude,
                viaLongitude
            )
            .apiTransformAndMap()
    }

    override fun getRegionData(coordinate: Coordinate): Single<GetRegionDataResponseModel> {
        return apiClientInterface
            .getRegionData(coordinate.latitude(), coordinate.longitude())
            .apiTransformAndMap()
    }

    override fun getVouchers(): Single<VoucherResponseModel> {
        return apiClientInterface
            .getVouchers()
            .apiTransformAndMap()
    }

    override fun addVoucherCode(code: String): Single<VoucherModel> {
        return apiClientInterface
            .addVoucher(VoucherCode(code))
            .apiTransformAndMap()
    }

    override fun resendEmailRequest(): Completable {
        return apiClientInterface
            .requestResendEmail()
            .apiTransformAndComplete()
    }

    override fun sendCancellationReason(orderId: String, reasonId: String): Completable {
        val model = CancellationReasonRequestModel(orderId, reasonId)
        return apiClientInterface
            .sendCancellationReason(model)
            .apiTransformAndComplete()
    }

    override fun getUserAuthCredentials(userAuthCredentials: UserAuthCredentials): Single<CredentialModel>{
        // Authentication goes to coreApiClientInterface; failures report the server's errorMessage
        // through apiTransformAndMap.
        return coreApiClientInterface.authenticate(userAuthCredentials)
            .apiTransformAndMap()
    }

    override fun changePassword(
        currentPassword: String?,
        newPassword: String,
        client: String,
        clientId: String
    ): Single<CredentialModel>{
        // currentPassword may be null and is passed through as is. ChangePasswordCheck inspects
        // the response before mapOrThrowError runs with its default flags.
        val model = ChangePasswordRequestModel(
            currentPassword = currentPassword,
            newPassword = newPassword,
            client = client,
            clientId = clientId
        )

        return coreApiClientInterface.changePassword(model)
            .compose { apiTransformer.fromResponse(it) }
            .map(ChangePasswordCheck)
            .mapOrThrowError()
    }

    /**
     * Builds the body shared by createBooking and updateBooking. A Pickup booking time sets only
     * pickupTime, an Arrival time sets only arrivalTime, and a null type sets neither. Fixed-price
     * orders send price, currency and the pricing value fixed; all other orders send null price
     * and currency with metered.
     */
    private fun createBookingQuery(bookingOrder: BookingOrder, deviceData: String): CreateBookingQuery {
        // The flight data becomes the pickup address label only when the order requires flight
        // data; otherwise no label is sent.
        val addressLabel = if (!bookingOrder.requireFlightData()) null else bookingOrder.flightData
        val bookingTime = bookingOrder.bookingTime
        val dateTime = bookingTime.time
        val formatter = JodaDateTimeFormatter()
        var pickupTime: String? = null
        var arrivalTime: String? = null

        when (bookingTime.type) {
            BookingTimeType.Pickup -> pickupTime =
                formatter.formatDateTime(LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone, dateTime)
            BookingTimeType.Arrival -> arrivalTime =
                formatter.formatDateTime(LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone, dateTime)
            null -> {
            }
        }

        // A missing push token does not block the booking, because MissingTokenException is
        // replaced by an empty token.
        val token = try {
            pushProvider.pushToken
        } catch (e: PushProvider.MissingTokenException) {
            ""
        }

        var price: Double? = null
        var currency: String? = null
        var pricing = "metered"
        if (bookingOrder.isFixedPrice) {
            price = bookingOrder.bookingPrice.totalAmount
            currency = bookingOrder.bookingPrice.currency
            pricing = "fixed"
        }

        // An order that needs no payment info sends an empty map rather than null.
        val incompletePaymentInfo = if (bookingOrder.requiresPaymentInfo())
            bookingOrder.requiredPaymentInfo
        else
            HashMap<Int, String>()

        var paymentMethodId: Int? = null
        var antiFraudDeviceData: String? = null

        if (bookingOrder.hasPaymentMethod()) {
            paymentMethodId = bookingOrder.paymentMethodId
            // takeIf yields deviceData when requiresAntiFraudData is true and null otherwise.
            // Without a payment method, both values stay null.
            antiFraudDeviceData =
                deviceData.takeIf { PaymentDisplayModel(bookingOrder.selectedPayment).requiresAntiFraudData() }
        }

        var selectedVoucherId: String? = null

        // A voucher id is sent only while the voucher is active. An inactive selected voucher is
        // left out, and a null selectedVoucher also gives null.
        if (bookingOrder.isVoucherActive) {
            selectedVoucherId = bookingOrder.selectedVoucher?.id
        }

        // fromAddress is the only address that receives the label; toAddress and viaAddress are
        // converted without one.
        return CreateBookingQuery(
            tripCalculationTransformer.intoTripAddress(bookingOrder.fromAddress, addressLabel),
            tripCalculationTransformer.intoTripAddress(bookingOrder.toAddress),
            tripCalculationTransformer.intoTripAddress(bookingOrder.viaAddress),
            pickupTime,
            arrivalTime,
            bookingOrder.messageToDriver,
            bookingOrder.contactInfo.firstName,
            bookingOrder.contactInfo.lastName,
            PhoneNumbersHelper.formatPhoneNumberAsE164(bookingOrder.contactInfo.phoneNumber),
            token, // push key
            bookingOrder.passengerOption,
            bookingOrder.selectedOrderAttributes,
            pricing,
            paymentMethodId,
            antiFraudDeviceData,
            price,
            currency,
            incompletePaymentInfo,
            bookingOrder.calculateCollisionToken(),
            bookingOrder.paymentVerificationNonce,
            selectedVoucherId,
            createProductRequestModel(bookingOrder))
    }

    /**
     * Collects the order's from, to and via addresses keyed by type, then reads them back by type,
     * so insertion order does not affect the query. A non-null FORM.currentBookingLocation
     * replaces the order's address of the same type. Example: an order with from A and to B, while
     * the form edits a TO location C, gives from A and to C.
     */
    private fun createQuery(order: BookingOrder): TripCalculationQuery {
        val addressMap = LinkedHashMap<Type, TripAddress>()

        order.fromAddress?.also {
            // The !! requires intoTripAddress to return non-null for a present address; a null
            // would throw NullPointerException before any request is sent.
            addressMap[Type.FROM] = tripCalculationTransformer.intoTripAddress(order.fromAddress)!!
        }

        order.toAddress?.also {
            addressMap[Type.TO] = tripCalculationTransformer.intoTripAddress(order.toAddress)!!
        }

        order.viaAddress?.also {
            addressMap[Type.VIA] = tripCalculationTransformer.intoTripAddress(order.viaAddress)!!
        }

        // The location currently being edited in the form overrides the order's one of the same type
        if (FORM.currentBookingLocation != null) {
            addressMap.remove(FORM.currentBookingLocation.type)
            addressMap[FORM.currentBookingLocation.type] = tripCalculationTransformer.intoTripAddress(
                FORM.currentBookingLocation)!!
        }

        val formatter = JodaDateTimeFormatter()
        var pickupTime: String? = null
        var arrivalTime: String? = null

        // The form's current booking time, when set, wins over the order's, just as the form
        // location overrides the address above.
        val bookingTime = if(FORM.currentBookingTime != null)
            FORM.currentBookingTime
        else
            order.bookingTime

        // The same Pickup, Arrival and null split as in createBookingQuery decides which of the
        // two time fields is filled.
        when (bookingTime.getType()) {
            BookingTimeType.Pickup -> pickupTime =
                formatter.formatDateTime(LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone, bookingTime.getTime())
            BookingTimeType.Arrival -> arrivalTime =
                formatter.formatDateTime(LandavikDateTimeFormatter.Formatter.ISOStandardNoTimezone, bookingTime.getTime())
            // NOW has no type; without this branch the when threw on it.
            null -> {
            }
        }

        return TripCalculationQuery(pickupTime,
            arrivalTime,
            addressMap[Type.FROM],
            addressMap[Type.TO],
            addressMap[Type.VIA],
            order.passengerOption,
            createProductRequestModel(order))
    }

    /**
     * A product request is built only when both product and subProduct are set. Example: a product
     * with a null subProduct gives null, so the request carries no product model.
     */
    private fun createProductRequestModel(bookingOrder: BookingOrder): ProductRequestModel? {
        val product = bookingOrder.product ?: return null
        val subProduct = bookingOrder.subProduct ?: return null
        return ProductRequestModel(product.id, subProduct.id, bookingOrder.selectedOptions)
    }

}
