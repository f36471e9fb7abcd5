/*
 * Declares the Retrofit endpoints the app calls, grouped by region into booking, user, discount,
 * voucher, payment, vehicle, favorite, address, client config and miscellaneous calls. Paths are
 * relative, so the host comes from the base URL the Retrofit instance is built with. Each call is
 * an RxJava Single that emits once. Most calls wrap the payload in a Retrofit Response, so callers
 * inspect status codes themselves. The few that return the bare body make the Single fail on a
 * non-success status.
 */
package com.landavik.network

import com.landavik.api.entity.Address
import com.landavik.api.entity.CancellationReasonRequestModel
import com.landavik.api.entity.Discount
import com.landavik.api.entity.DiscountCode
import com.landavik.api.entity.Feedback
import com.landavik.api.entity.FleetResponse
import com.landavik.api.entity.PaymentType
import com.landavik.api.entity.UserResponseModel
import com.landavik.booking.models.TripIdModel
import com.landavik.network.address.model.CloseToModel
import com.landavik.network.booking.model.BookingConfirmationQuery
import com.landavik.network.booking.model.BookingModel
import com.landavik.network.booking.model.CreateBookingQuery
import com.landavik.network.booking.model.GetBookingDirectionsResponseModel
import com.landavik.network.booking.model.GetRegionDataResponseModel
import com.landavik.network.booking.model.SearchPartialBookingRequestBody
import com.landavik.network.booking.model.SearchPartialBookings
import com.landavik.network.booking.model.TripAddress
import com.landavik.network.booking.model.TripCalculationQuery
import com.landavik.network.booking.model.TripModel
import com.landavik.network.booking.model.VehiclesResponseModel
import com.landavik.network.models.BecomeBusinessClientJsonModel
import com.landavik.network.models.ClientConfigResponseModel
import com.landavik.network.models.GetTermsAndConditionsResponseModel
import com.landavik.network.timezone.models.GetTimeZoneResponseModel
import com.landavik.network.user.CreateUserRequestModel
import com.landavik.network.user.UpdateUserRequestModel
import com.landavik.network.user.UserVerificationModel
import com.landavik.payment.AddPaymentRequestBody
import com.landavik.payment.GetPaymentsResponse
import com.landavik.payment.PaymentProviderSettings
import com.landavik.payment.UpdatePaymentRequestBody
import com.landavik.vouchers.VoucherCode
import com.landavik.vouchers.model.VoucherModel
import com.landavik.vouchers.model.VoucherResponseModel
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.annotation.Nonnull

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiClientInterface {
    // region Booking
    @GET("booking")
    fun getBookings(@Header("If-Modified-Since") rfc822DateString: String?):
            Single<Response<List<BookingModel>>>

    /**
     * Retrofit URL-encodes the booking id into the path, so the id stays one path segment.
     */
    @GET("booking/{bookingOrderId}")
    fun getBooking(@Path("bookingOrderId") bookingOrderId: String):
            Single<Response<BookingModel>>

    /**
     * The Unit type means any body the server returns for the cancellation is discarded, and only
     * the status matters.
     */
    @DELETE("booking/{bookingOrderId}")
    fun cancelBooking(@Path("bookingOrderId") bookingOrderId: String):
            Single<Response<Unit>>

    /**
     * Replaces one booking using the same CreateBookingQuery shape that createBooking posts to the
     * booking collection.
     */
    @PUT("booking/{bookingOrderId}")
    fun updateBooking(@Path("bookingOrderId") bookingOrderId: String, @Body createBookingModel: CreateBookingQuery):
            Single<Response<Unit>>

    /**
     * Passing null for both via values, for example, sends only the travel mode and the from and
     * to pairs.
     */
    @GET("directions")
    fun getBookingDirections(@Query("TravelMode") travelMode: String, @Query("FromLat") fromLat: Double?,
                             @Query("FromLon") fromLon: Double?, @Query("ToLat") toLat: Double?,
                             @Query("ToLon") toLon: Double?, @Query("ViaLat") viaLat: Double?,
                             @Query("ViaLon") viaLon: Double?):
            Single<Response<GetBookingDirectionsResponseModel>>

    @GET("attributes")
    fun getFleetAttributes(@Query("Lat") latitude: Double, @Query("Lon") longitude: Double):
            Single<Response<FleetResponse>>

    @POST("tripcalculation")
    fun getTripCalculation(@Body tripCalculationQuery: TripCalculationQuery):
            Single<Response<TripModel>>
    // endregion

    // region User
    @GET("user")
    fun getUser():
            Single<Response<UserResponseModel>>

    /**
     * The body type is Unit, so no user data comes back here. Fetching the user needs getUser.
     */
    @POST("user")
    fun createUser(@Body requestModel: CreateUserRequestModel) :
            Single<Response<Unit>>

    /**
     * The numeric user id goes in the path, and the changed fields go in the JSON body.
     */
    @PUT("user/{userId}")
    fun updateUser(@Path("userId") userId: Int, @Body userModel: UpdateUserRequestModel):
            Single<Response<Unit>>

    /**
     * The email address is sent in the query string of a POST that has no body.
     */
    @POST("ForgotPassword")
    fun resetPassword(@Query("Email") emailAddress: String):
            Single<Response<Unit>>

    @GET("verifydevice")
    fun requestResendEmail():
            Single<Response<Unit>>

    @POST("userverification")
    fun requestUserVerification(@Query("phonenumber") phonenumber: String):
            Single<Response<UserVerificationModel>>

    /**
     * The number and the received code both go as query parameters, and success is read from the
     * status alone.
     */
    @POST("smsverification/verifyphonenumber")
    fun verifyPhoneNumber(@Query("phonenumber") phonenumber: String, @Query("code") code: String):
            Single<Response<Unit>>

    @GET("exist/user")
    fun userExists(@Nonnull @Query("UserId") userId: String,
                   @Nonnull @Query("UserIdType") userIdType: String):
            Single<Response<JsonObject>>
    // endregion

    // region discount
    @GET("discount")
    fun getDiscount(): Single<Discount>

    /**
     * getDiscount above returns the bare body and fails its Single on an error status. This call
     * is wrapped in Response, so a rejected code arrives as a non-success status.
     */
    @PUT("discount")
    fun activateDiscount(@Body model: DiscountCode): Single<Response<Unit>>
    // endregion

    // region Vouchers
    @GET("vouchers")
    fun getVouchers(): Single<Response<VoucherResponseModel>>

    @POST("vouchers")
    fun addVoucher(@Body code: VoucherCode): Single<Response<VoucherModel>>
    // endregion

    // region Payments
    @POST("paymentmethod")
    fun addPayment(@Body body: AddPaymentRequestBody): Single<Response<PaymentType>>

    /**
     * Payment ids are integers in the path, while favorite ids below are strings.
     */
    @DELETE("paymentmethod/{PAYMENT_ID}")
    fun deletePayment(@Path("PAYMENT_ID") paymentId: Int): Single<Response<Unit>>

    @GET("paymentmethod")
    fun getPayments(): Single<Response<GetPaymentsResponse>>

    /**
     * Returns the settings body directly, so an HTTP error surfaces as an error on the Single and
     * not as a Response.
     */
    @GET("paymentclienttoken")
    fun getPaymentProviderSettings(@Query("ExternalProvider") provider: String):
            Single<PaymentProviderSettings>

    /**
     * The path carries no id, so the body alone identifies which payment method changes.
     */
    @PUT("paymentmethod")
    fun updatePayment(@Body model: UpdatePaymentRequestBody): Single<Response<Unit>>
    // endregion

    // region Vehicles
    @GET("vehicles")
    fun getVehiclesCloseBy(@Query("Latitude") latitude: Double,
                           @Query("Longitude") longitude: Double, @Query("IncludeEta") includeETA: Boolean):
            Single<Response<VehiclesResponseModel>>

    @GET("regiondata")
    fun getRegionData(@Query("Lat") lat: Double, @Query("Lon") lon: Double):
            Single<Response<GetRegionDataResponseModel>>

    @GET("terms")
    fun getTermsAndConditions():
            Single<Response<GetTermsAndConditionsResponseModel>>

    @GET("timezone")
    fun getTimeZone(@Query("Lat") latitude: Double, @Query("Lon") longitude: Double):
            Single<Response<GetTimeZoneResponseModel>>

    @POST("terms/accept")
    fun acceptTermsAndConditions():
            Single<Response<Unit>>
    // endregion

    // region Favorites
    @GET("favorite")
    fun getFavorites(): Single<Response<List<FavoriteAddressJsonModel>>>

    /**
     * Returns the favorite as the server stored it.
     */
    @POST("favorite")
    fun addFavorite(@Body addressToAdd: FavoriteAddressJsonModel):
            Single<Response<FavoriteAddressJsonModel>>

    @DELETE("favorite/{favoriteId}")
    fun removeFavorite(@Path("favoriteId") favoriteId:String):
            Single<Response<Unit>>

    /**
     * Updating uses POST on the item path, not PUT, and sends the full model as the body.
     */
    @POST("favorite/{favoriteId}")
    fun updateFavorite(@Path("favoriteId") favoriteId:String, @Body addressToAdd: FavoriteAddressJsonModel):
            Single<Response<FavoriteAddressJsonModel>>
    // endregion

    // region Addresses
    @POST("addresses")
    fun getAddressDetails(@Body address: TripAddress):
            Single<Response<Address>>

    /**
     * Shares the POST "addresses" path with getAddressDetails. The two differ in body type and in
     * expecting a list instead of one Address.
     */
    @POST("addresses")
    fun findAddress(@Body searchRequestBody: AddressSearchRequestBody):
            Single<Response<List<Address>>>

    @GET("closeto")
    fun getCloseToLocation(@Query("Lat") latitude: Double, @Query("Lon") longitude: Double):
            Single<Response<CloseToModel>>
    // endregion

    // region Client Config
    @GET("clientconfig")
    fun getClientConfig():
            Single<Response<ClientConfigResponseModel>>
    // endregion

    // region Misc
    @POST("feedback/v2")
    fun sendFeedback(@Body feedback: Feedback):
            Single<Response<Unit>>

    @POST("bookingconfirmation")
    fun sendBookingConfirmation(@Body bookingConfirmationQuery: BookingConfirmationQuery):
            Single<Response<Unit>>

    @POST("cancellationreason")
    fun sendCancellationReason(@Body cancellationReason: CancellationReasonRequestModel):
            Single<Response<Unit>>

    @POST("recruitmentTip")
    fun becomeBusinessClient(@Body businessClientJsonModel: BecomeBusinessClientJsonModel):
            Single<Response<Unit>>

    /**
     * Posting to the booking collection creates a booking and returns its trip id, whereas
     * updateBooking uses PUT on one booking's path.
     */
    @POST("booking")
    fun createBooking(@Body createBookingModel: CreateBookingQuery):
            Single<Response<TripIdModel>>

    @POST("searchpartialbookings")
    fun searchPartialBooking(@Body body: SearchPartialBookingRequestBody):
            Single<Response<SearchPartialBookings>>

    /**
     * Sends exactly the same request as searchPartialBooking. Only the method name differs.
     */
    @POST("searchpartialbookings")
    fun searchPartialBookingForDates(@Body body: SearchPartialBookingRequestBody):
            Single<Response<SearchPartialBookings>>
    // endregion
}
