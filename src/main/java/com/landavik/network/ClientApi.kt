package com.landavik.network

import com.landavik.api.entity.Address
import com.landavik.api.entity.Discount
import com.landavik.api.entity.Feedback
import com.landavik.api.entity.FleetResponse
import com.landavik.api.entity.PaymentType
import com.landavik.api.entity.UserResponseModel
import com.landavik.application.BasicCredentials
import com.landavik.application.TokenCredentials
import com.landavik.application.UserCredentials
import com.landavik.booking.BookingOrder
import com.landavik.booking.TripCalculationEvent
import com.landavik.booking.models.Booking
import com.landavik.booking.models.TripIdModel
import com.landavik.booking.trip.TripId
import com.landavik.content.booking.BookingDirectionsTravelMode
import com.landavik.event.RxEvent
import com.landavik.location.Coordinate
import com.landavik.login.UserIDType
import com.landavik.models.address.StreetLocation
import com.landavik.network.booking.model.GetBookingDirectionsResponseModel
import com.landavik.network.booking.model.GetRegionDataResponseModel
import com.landavik.network.booking.model.TripCalculationQuery
import com.landavik.network.booking.model.VehiclesResponseModel
import com.landavik.network.models.ClientConfigResponseModel
import com.landavik.network.models.CredentialModel
import com.landavik.network.models.EmptyUserRequestModel
import com.landavik.network.models.GetTermsAndConditionsResponseModel
import com.landavik.network.models.UserAuthCredentials
import com.landavik.network.timezone.models.GetTimeZoneResponseModel
import com.landavik.payment.GetPaymentsResponse
import com.landavik.payment.PaymentProviderSettings
import com.landavik.trips.PartialBookingsResult
import com.landavik.user.UserEntity
import com.landavik.vouchers.model.VoucherModel
import com.landavik.vouchers.model.VoucherResponseModel
import com.google.i18n.phonenumbers.Phonenumber

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.DateTime

/**
 * Interface to our backend API
 */
interface ClientApi {
    /**
     * Requests the credentials of a user
     * @param userAuthCredentials
     */
    fun getUserAuthCredentials(userAuthCredentials: UserAuthCredentials): Single<CredentialModel>

    /**
     * Changes the password of the current authenticated user
     *
     * @param currentPassword the current password
     * @param newPassword the new password
     * @param client
     * @param clientId
     * @return the credentials returned after changing the password
     */
    fun changePassword(currentPassword: String?, newPassword: String, client: String, clientId: String): Single<CredentialModel>

    /**
     * Gets the user model
     */
    val user: Single<UserResponseModel>

    /**
     * Creates an empty user
     *
     * @param requestModel
     */
    fun createEmptyUser(requestModel: EmptyUserRequestModel): Single<CredentialModel>

    /**
     * Creates a new user
     * @param email
     * @param password
     * @param firstName
     * @param lastName
     */
    fun createUser(email: String, password: String, firstName: String, lastName: String): Completable

    /**
     * Makes a request for the associated phone number to get a verification code
     * @param phoneNumber
     */
    fun requestUserVerification(phoneNumber: Phonenumber.PhoneNumber): Single<RxEvent<UserVerificationHandler>>

    /**
     * Verifies the phone number with the received code
     * @param phoneNumber
     * @param code
     */
    fun verifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber, code: String): Single<Boolean>

    /**
     * Sends order information to server for booking
     *
     * @param bookingOrder
     * @param deviceData device data is used to identify the device
     */
    fun createBooking(bookingOrder: BookingOrder, deviceData: String): Single<TripIdModel>

    /**
     * Cancels a booking
     *
     * @param tripId the booking to be cancelled
     */
    fun cancelBooking(tripId: TripId): Single<Boolean>

    /**
     * Updates a booking
     *
     * @param bookingOrder order object with booking data
     */
    fun updateBooking(orderId: TripId, bookingOrder: BookingOrder, deviceData: String): Completable

    /**
     * Gets active bookings for user
     */
    fun getActiveBookings(): Single<PartialBookingsResult>

    /**
     * Gets all the bookings (active and history) for user
     */
    fun getAllBookings(): Single<PartialBookingsResult>

    /**
     * Sends a request to the backend with a search term and pulls back a list of addresses, if any.
     * @param searchTerm free text
     */
    fun findAddress(searchTerm: String): Single<List<Address>>

    /**
     * Sends a request to the backend with a search term and pulls back a list of addresses, if any.
     *
     * @param searchTerm free text
     * @param closeToThis known [Coordinate] to search close to
     */
    fun findAddress(searchTerm: String, closeToThis: Coordinate): Single<List<Address>>

    /**
     * Retrieves address details for a given Address
     * @param address Address to get return information about
     */
    fun getAddressDetails(address: Address): Single<Address>

    /**
     * Get the current active discount
     */
    fun getDiscount(): Single<Discount>

    /**
     * Attempts to activate the discount for the current user
     * @param campaignCode promotion code
     */
    fun activateDiscount(campaignCode: String): Completable

    /**
     * Finds vehicles close to the coordinate
     * @param coordinate
     * @param includeETA
     */
    fun getVehiclesCloseBy(coordinate: Coordinate, includeETA: Boolean): Single<VehiclesResponseModel>

    /**
     * Gets the client app configuration.
     */
    fun getClientConfig(): Single<ClientConfigResponseModel>

    /**
     * Fetches the settings for one payment provider, named by the same provider string that
     * addPayment takes.
     */
    fun getPaymentProviderSettings(provider: String): Single<PaymentProviderSettings>

    /**
     * Resolves the time zone at a point; latitude and longitude are plain degrees, not a
     * Coordinate.
     */
    fun getTimeZone(latitude: Double, longitude: Double): Single<GetTimeZoneResponseModel>

    /**
     * Directions for an existing booking, using the stops the booking already holds.
     */
    fun getBookingDirections(
        travelMode: BookingDirectionsTravelMode,
        booking: Booking
    ): Single<GetBookingDirectionsResponseModel>

    /**
     * Directions between free locations; a location that is null or StreetLocation.EMPTY is left
     * out of the request, so a route without a via stop passes null.
     */
    fun getBookingDirections(
        travelMode: BookingDirectionsTravelMode,
        fromLocation: StreetLocation?,
        toLocation: StreetLocation?,
        viaLocation: StreetLocation?
    ): Single<GetBookingDirectionsResponseModel>

    /**
     * Gets the terms and conditions for this user.
     */
    fun getTermsAndConditions(): Single<GetTermsAndConditionsResponseModel>

    /**
     * Accepts the pending terms and conditions.
     */
    fun acceptTermsAndConditions(): Completable

    /**
     * Gets the fleet attributes available at the given coordinate.
     */
    fun getFleetAttributes(coordinate: Coordinate): Single<FleetResponse>


    /**
     * Prices a trip from a full booking order.
     */
    fun getTripCalculation(bookingOrder: BookingOrder): Single<TripCalculationEvent>


    /**
     * Prices a trip from a query model when no BookingOrder has been built yet; both overloads
     * emit the same event type.
     */
    fun getTripCalculation(tripCalculationQuery: TripCalculationQuery): Single<TripCalculationEvent>

    /**
     * Update user.
     * @param user the user entity to update on the server.
     */
    fun updateUser(user: UserEntity): Completable


    /**
     * Get credentials
     */
    fun getCredentialsAfterSocialMigration(credentials: TokenCredentials, uniqueClientId: String): Single<UserCredentials>

    /**
     * Log in the user using Facebook Account.
     *
     * @param facebookToken
     */
    fun loginFacebook(
        facebookToken: String,
        uniqueClientId: String,
        brand: String
    ): Single<BasicCredentials>

    /**
     * Unlike loginFacebook, this needs both an authorization code and a token id, plus the client
     * id and brand.
     */
    fun loginGoogle(
        googleAuthorizationCode: String,
        uniqueClientId: String,
        brand: String,
        tokenId: String
    ): Single<BasicCredentials>

    /**
     * Loads one booking by its trip id.
     */
    fun getBooking(tripId: TripId): Single<Booking>

    /**
     * Sends a request to the backend to send the trip confirmation to the given email address.
     *
     * @param tripId the trip id which must be transmitted to the user
     * @param emailAddress the email address to send the confirmation to
     */
    fun sendBookingConfirmation(tripId: TripId, emailAddress: String): Single<Boolean>

    /**
     * Lists the payment types stored for the current user.
     */
    fun getPayments(): Single<GetPaymentsResponse>

    /**
     * Adds a payment type
     *
     * @param nonce
     * @param provider the provider that is going to handle the payment
     * @param type
     * @param isDefault
     */
    fun addPayment(
        nonce: String,
        provider: String,
        type: String,
        isDefault: Boolean,
        deviceData: String,
        paymentTypeToReplaceId: String?
    ): Single<PaymentType>

    /**
     * Updates the name and the default flag of a payment type
     *
     * @param paymentId
     * @param name
     * @param isDefault
     */
    fun updatePayment(paymentId: Int, name: String, isDefault: Boolean): Completable

    /**
     * Sends a request to the server to delete a payment type
     *
     * @param paymentId the payment type's id
     */
    fun deletePayment(paymentId: Int): Completable

    /**
     * @return the vouchers of the current user
     */
    fun getVouchers(): Single<VoucherResponseModel>

    /**
     * Add a voucher code to be used in the user account
     *
     * @param code
     */
    fun addVoucherCode(code: String): Single<VoucherModel>

    /**
     * Sends a business account request; completes without returning any data.
     */
    fun becomeBusinessClient(
        companyName: String,
        contactPerson: String,
        emailAddress: String
    ): Completable

    /**
     * @return the user's favorite locations
     */
    fun getFavorites(): Single<List<FavoriteAddress>>

    /**
     * Stores an address as a favorite under the given scope and emits the saved favorite.
     */
    fun addFavorite(address: Address, scope: FavoriteAddress.Scope): Single<FavoriteAddress>

    /**
     * Emits the updated favorite rather than reusing the passed instance.
     */
    fun updateFavorite(favorite: FavoriteAddress, scope: FavoriteAddress.Scope): Single<FavoriteAddress>

    /**
     * Takes the favorite's string id, not its addressId.
     */
    fun removeFavorite(favoriteId: String): Completable

    /**
     * Returns the history bookings
     */
    fun getHistoryBookings(): Single<PartialBookingsResult>

    /**
     * Returns more history bookings
     *
     * @param cursor cursor
     */
    fun getHistoryBookingsFor(cursor: String): Single<PartialBookingsResult>

    /**
     * Returns bookings from a time window
     *
     * @param fromDate
     * @param toDate
     */
    fun getHistoryBookingsForGivenDates(
        fromDate: DateTime,
        toDate: DateTime
    ): Single<PartialBookingsResult>

    /**
     * Returns the bookings for the given date
     */
    fun getBookings(dt: DateTime): Single<List<Booking>>

    /**
     * Sends the cancellation reason selected by the user.
     *
     * @param reasonId
     */
    fun sendCancellationReason(orderId: String, reasonId: String): Completable

    /**
     * Returns the region object if any
     *
     * @param coordinate
     */
    fun getRegionData(coordinate: Coordinate): Single<GetRegionDataResponseModel>

    /**
     * Checks whether a user exists; userIDType says how userId is to be read.
     */
    fun userExists(userId: String, userIDType: UserIDType): Single<Boolean>

    /**
     * Gets the close [StreetLocation] to a passed point
     *
     * @param location
     */
    fun getCloseToLocation(location: Coordinate): Single<StreetLocation>

    /**
     * Sends user feedback; completes with no result.
     */
    fun sendFeedback(feedback: Feedback): Completable

    /**
     * Asks the backend to send the email again; no address is passed.
     */
    fun resendEmailRequest(): Completable

    /**
     * Starts a password reset for the given email address.
     */
    fun resetPassword(emailAddress: String): Completable
}
