/*
 * Drives the screen for a single trip. It fetches the trip, listens to its booking stream and
 * turns each update into top bar, header, detail list and map calls on the View. The latest
 * Booking is kept in a field that the map helpers, click handlers and dialog callbacks all read,
 * and most of them return quietly while it is still null. Map work needs two more inputs: the
 * MapViewHolder from setMap and the cardReady flag from onCardReady. The route is drawn once
 * booking, map and card are all present, whichever comes last. Dialog delegates send email
 * receipts, start support calls and rebook with a picked time through this presenter.
 */
package com.landavik.menu.trips

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.BookingLocation
import com.landavik.booking.BookingTime
import com.landavik.booking.BookingTimeType
import com.landavik.booking.BookingTrip
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.models.Booking
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripStatus
import com.landavik.content.booking.base.BookingLocationResourceFactory
import com.landavik.content.booking.details.list.item.BookingCardDetailsListItemViewFactory
import com.landavik.content.booking.dialog.BookTripDescription
import com.landavik.content.booking.dialog.BookingPrinter
import com.landavik.content.booking.dialog.DateTimePickerDialog
import com.landavik.content.booking.dialog.EmailReceiptDialog
import com.landavik.content.booking.dialog.TripDetailsPresenter
import com.landavik.content.booking.dialog.TripOptionsDialog
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.location.Coordinate
import com.landavik.map.MapViewHolder
import com.landavik.resource.StringKey
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase
import com.landavik.util.MapsUtil
import com.landavik.util.Translate

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import org.joda.time.DateTime

import timber.log.Timber

/**
 * Dagger assisted injection builds this presenter; only the SavedStateHandle comes from the
 * Factory caller, and the other dependencies come from the graph.
 */
class MenuTripDetailPresenter @AssistedInject constructor(
    private val tripUseCase: TripUseCase,
    private val translate: Translate,
    private val bookingCardViewFactory: BookingCardDetailsListItemViewFactory,
    private val bookingResourceFactory: BookingLocationResourceFactory,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : MVPPresenter<MenuTripDetailPresenter.View>(View::class.java),
    TopBarTransitionListener,
    EmailReceiptDialog.Delegate,
    TripOptionsDialog.Delegate,
    DateTimePickerDialog.Delegate {

    /**
     * The screen implements this contract; each method is a one-way command from the presenter to
     * the UI.
     */
    interface View : MVPView {
        fun setTopBarContent(bookingStatus: TripStatus, rating: Int)
        fun bookingListChanged(items: List<TripDetailsPresenter.Item>)
        fun updateHeader(orderId: String?, from: String?, to: String?, viaAddress: String?)
        fun navigateToBookingFlow(bookTripDescription: BookTripDescription)
        fun openRateTrip(booking: Booking)
        fun openMap(tripId: TripId)
        fun showCallCustomerServiceDialog(companyPhoneNumber: String, publicOrderId: String)
        fun showToast(@StringRes stringRes: Int)
        fun showPriceDetailsDialog(tripId: TripId)
        fun showTripDetailsDialog(tripId: TripId)
        fun showBookAgainDialog(tripId: TripId)
        fun showBookReturnTripDialog(tripId: TripId)
        fun showEmailReceiptDialog(email: String)
        fun showOptionsMenu(tripId: TripId)
        fun showProgress(show: Boolean)
        fun showDateTimePickerDialog()
        fun showPlayStoreDialog()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuTripDetailPresenter>

    /**
     * Set by setMap and cleared in detachView, so stream updates after detach never reach the old
     * map.
     */
    private var mapViewHolder: MapViewHolder? = null
    /**
     * Latest booking from the stream; it stays null until the first emission, and that null also
     * marks that the map has not been set up yet.
     */
    private var booking: Booking? = null
    /**
     * Set by onCardReady and never cleared; moveCameraToRoute does nothing until it is true.
     */
    private var cardReady: Boolean = false
    /**
     * Stored by showDateTimePickerDialog and read when a time is picked, carrying the route and
     * product across the picker.
     */
    private var bookTripDescription: BookTripDescription? = null
    /**
     * Starts as an already disposed Disposable so it never has to be null.
     */
    private var fetchTripDisposable: Disposable = Disposables.disposed()
    /**
     * Not disposed while a receipt send is running, which blocks a second send from overlapping
     * it.
     */
    private var emailReceiptDisposable: Disposable = Disposables.disposed()

    /**
     * Progress stays visible until the first booking reaches onBookingUpdated; the fetch result is
     * discarded, and the data arrives through the stream.
     */
    fun init(tripId: String) {
        view.showProgress(true)
        val id = TripId(tripId)
        // Triggers a fetch; the result arrives through the booking stream below
        fetchTripDisposable = tripUseCase.fetchBookingTripWithDirections(id)
            .subscribe({ }, Inform::ignoreError)

        // Each emission goes to onBookingUpdated; an error is logged and shown as the generic API
        // error toast.
        addLifeCycleAwareSource(tripUseCase.getBookingStreamWithDirections(id)) { flowable ->
            flowable
                .doOnNext { booking -> onBookingUpdated(booking) }
                .doOnError { throwable ->
                    Timber.e(throwable, "Network error")
                    view.showToast(R.string.error_api_other)
                }
        }
    }

    /**
     * Calling initMap here covers a booking that arrived before the map; otherwise
     * onBookingUpdated calls initMap on the first booking.
     */
    fun setMap(mapViewHolder: MapViewHolder) {
        this.mapViewHolder = mapViewHolder
        initMap()
    }

    /**
     * Drops the map after the base detach; initMap and moveCameraToRoute then return early on
     * later updates.
     */
    override fun detachView() {
        super.detachView()
        mapViewHolder = null
        AnalyticsManager.track(AnalyticsKey.TRIP_CLOSE)
    }

    /**
     * Needs both map and booking, so whichever of setMap or the first booking comes second does
     * the setup.
     */
    private fun initMap() {
        val mapViewHolder = mapViewHolder ?: return
        val booking = booking ?: return

        // Frames the planned route points first, then zooms onto the detailed path if directions
        // are already known and the card is ready.
        mapViewHolder.moveCameraToArea(booking.route().toCoordinates())
        if (booking.routeCoordinates() != null) {
            moveCameraToRoute(zoom = true)
        }

        // Markers go only on stops the booking has, so a trip with no via stop gets two markers.
        if (booking.hasFromAddress()) {
            mapViewHolder.setLocationMarker(BookingLocation.Type.FROM, booking.fromAddress().coordinate)
        }
        if (booking.hasViaAddress()) {
            mapViewHolder.setLocationMarker(BookingLocation.Type.VIA, booking.viaAddress().coordinate)
        }
        if (booking.hasToAddress()) {
            mapViewHolder.setLocationMarker(BookingLocation.Type.TO, booking.toAddress().coordinate)
        }
    }

    /**
     * Runs for every stream emission, including ones that repeat the same booking.
     */
    fun onBookingUpdated(booking: Booking) {
        // The previous value shows whether this is the first emission and whether route
        // coordinates have just appeared.
        val lastBooking = this.booking
        this.booking = booking
        view.showProgress(false)

        // A null rating is passed to the top bar as 0.
        val neededRating = booking.rating() ?: 0
        view.setTopBarContent(booking.status(), neededRating)
        view.updateHeader(
            booking.publicOrderId(),
            booking.fromAddress().fullAddress,
            booking.toAddress().fullAddress,
            booking.viaAddress().fullAddress,
        )

        updateListItems()

        // Only the first booking sets up the map; later updates leave markers and camera alone.
        if (lastBooking == null) {
            initMap()
        }
        // Zooms when route coordinates first appear, for example an update with directions after
        // one without; this also fires on a first emission that already has a route.
        if (lastBooking?.routeCoordinates() == null && booking.routeCoordinates() != null) {
            moveCameraToRoute(zoom = true)
        }
    }

    /**
     * Rebuilds the whole list in a fixed order: time, payment, product, message, car, rating,
     * traveller, options button. Optional sections are left out rather than shown empty.
     * checkNotNull throws without a booking, which onBookingUpdated sets before calling this.
     */
    private fun updateListItems() {
        val booking = checkNotNull(booking)
        // BookingPrinter decides which optional sections have data to show.
        val bookingCardDataProvider = BookingPrinter(booking)
        val items = ArrayList<TripDetailsPresenter.Item>()

        items.add(TripDetailsPresenter.Item.TimeInfo(this.booking))

        // The payment section, and with it the requireClientConfig call for the default currency,
        // appears only when the booking has a price.
        if (this.booking!!.price() != null) {
            items.add(
                TripDetailsPresenter.Item.PaymentInfo(
                    this.booking!!.price(),
                    this.booking!!.paymentData(),
                    this.booking!!.voucher(),
                    this.booking!!.product(),
                    this.booking!!.customFields(),
                    clientConfigUseCase.requireClientConfig().defaultCurrency,
                ),
            )
        }

        if (bookingCardDataProvider.hasProduct()) {
            items.add(TripDetailsPresenter.Item.ProductInfo(this.booking!!.product()))
        }

        if (bookingCardDataProvider.hasMessageToDriver()) {
            items.add(TripDetailsPresenter.Item.MessageToDriver(StringKey.fromId(R.string.summary_message), bookingCardDataProvider.messageToDriver))
        }

        if (bookingCardDataProvider.hasVehicleIdentification()) {
            items.add(
                TripDetailsPresenter.Item.CarInfo(
                    bookingCardDataProvider.carInfoTitle,
                    bookingCardDataProvider.carInfoDescription,
                    this.booking!!.deliveryCompanyInformation().registrationNumber,
                    this.booking!!.vehicleId(),
                    this.booking!!.deliveryCompanyShortName(),
                    this.booking!!.deliveryCompanyInformation().vehicleManufacturer,
                    this.booking!!.deliveryCompanyInformation().vehicleModel,
                ),
            )
        }

        val rating = booking.rating()
        // Only a positive rating adds a section: a rating of 4 shows it, while 0 or null skips it.
        if (rating != null && rating > 0) {
            items.add(
                TripDetailsPresenter.Item.Rating(
                    StringKey.fromKey("summary_rating"),
                    rating,
                    "todo: add comment",
                    "todo: add categories",
                ),
            )
        }

        if (bookingCardDataProvider.hasTraveller()) {
            items.add(
                TripDetailsPresenter.Item.TravellerInfo(
                    bookingCardDataProvider.travellerName,
                    bookingCardDataProvider.phoneNumber,
                ),
            )
        }

        // The options button is always the last item.
        items.add(TripDetailsPresenter.Item.OptionsButton(this.booking))

        view.bookingListChanged(items)
    }

    /**
     * Checks map, booking and cardReady in that order; if any is missing it does nothing, and a
     * later trigger draws the route. The zoom flag picks zoomCameraToArea over moveCameraToArea,
     * and every caller here passes true.
     */
    private fun moveCameraToRoute(zoom: Boolean) {
        val mapViewHolder = mapViewHolder ?: return
        val booking = booking ?: return
        if (!cardReady) {
            return
        }
        // Null route coordinates become an empty route, so the camera still fits the stops alone.
        val route = MapsUtil.modelToCoordinates(booking.routeCoordinates() ?: emptyList())
        mapViewHolder.showTripRoute(route, null)

        val stops = ArrayList<Coordinate>()
        if (booking.hasFromAddress()) {
            stops.add(booking.fromAddress().coordinate)
        }
        if (booking.hasViaAddress()) {
            stops.add(booking.viaAddress().coordinate)
        }
        if (booking.hasToAddress()) {
            stops.add(booking.toAddress().coordinate)
        }

        if (zoom) {
            // The area covers route points plus stops; a three-point route with from and to stops
            // gives five coordinates.
            mapViewHolder.zoomCameraToArea(route + stops)
        } else {
            mapViewHolder.moveCameraToArea(route + stops)
        }
    }

    private fun emailTripDetailsClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_EMAIL_TRIP)
        view.showEmailReceiptDialog(userUseCase.requireUser().emailAddress)
    }

    private fun bookReturnClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_BOOK_RETURN)
        val tripId = booking?.id() ?: return
        view.showBookReturnTripDialog(tripId)
    }

    private fun bookAgainClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_BOOK_AGAIN)
        val tripId = booking?.id() ?: return
        view.showBookAgainDialog(tripId)
    }

    /**
     * Opens the options menu, but does nothing before the booking has loaded.
     */
    fun optionsMenuClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_BOOK_AGAIN)
        val tripId = booking?.id() ?: return
        view.showOptionsMenu(tripId)
    }

    /**
     * Needs the loaded booking for the company phone number and public order id.
     */
    private fun callSupportClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_CALL)
        val booking = booking ?: return
        view.showCallCustomerServiceDialog(booking.companyPhoneNumber(), booking.publicOrderId())
    }

    private fun detailsClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_DETAILS)
        view.showTripDetailsDialog(booking?.id() ?: return)
    }

    private fun priceClicked() {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_PAYMENT)
        view.showPriceDetailsDialog(booking?.id() ?: return)
    }

    fun rateTripClicked() {
        view.openRateTrip(booking ?: return)
    }

    /**
     * Copies the cached booking with feedback no longer allowed and writes it through
     * updateBooking. The Play Store prompt appears only after that update completes, and only when
     * asked for.
     */
    fun onFeedbackSent(showPlayStoreDialog: Boolean) {
        val updatedBooking = BookingTrip.fromBooking(booking)
            .setCanLeaveFeedback(false)
            .build()
        addLifeCycleAwareSource(tripUseCase.updateBooking(updatedBooking)) { completable ->
            completable.doOnComplete {
                if (!showPlayStoreDialog) {
                    return@doOnComplete
                }
                view.showPlayStoreDialog()
            }
        }
    }

    /**
     * Unblocks route drawing; if booking and map are already present, the route shows now.
     */
    fun onCardReady() {
        cardReady = true
        moveCameraToRoute(zoom = true)
    }

    /**
     * Forwards the description straight to the booking flow.
     */
    override fun onBookTripDialogNextClicked(tripId: TripId, bookTripDescription: BookTripDescription) {
        view.navigateToBookingFlow(bookTripDescription)
    }

    /**
     * Ignored before the booking loads and while an earlier send is still pending; the result is
     * discarded and errors go to Inform::ignoreError.
     */
    override fun onEmailReceiptDialogSendButtonClicked(email: String) {
        val tripId = booking?.id() ?: return
        if (!emailReceiptDisposable.isDisposed) {
            return
        }
        emailReceiptDisposable = tripUseCase.sendActiveBookingConfirmationTo(tripId, email)
            .subscribe({ }, Inform::ignoreError)
    }

    override fun onCallSupportActionClicked() {
        callSupportClicked()
    }

    /**
     * Keeps the description so the time picked later can be combined with its route and product.
     */
    override fun showDateTimePickerDialog(
        tripId: TripId,
        bookTripDescription: BookTripDescription,
    ) {
        this.bookTripDescription = bookTripDescription

        view.showDateTimePickerDialog()
    }

    /**
     * Opens the full map only once a booking has loaded.
     */
    fun onMapClick() {
        view.openMap(booking?.id() ?: return)
    }

    /**
     * Without a stored description from showDateTimePickerDialog, a selected time does nothing.
     */
    override fun onDateTimeDialogTimeSelected(selectedTime: DateTime, timeType: BookingTimeType) {
        if (bookTripDescription == null) {
            return
        }

        AnalyticsManager.track(AnalyticsKey.CONFIRM)

        // The new description keeps the stored route and product and replaces the time with the
        // picked time and type.
        val bookingTime = BookingTime.create(timeType, selectedTime)
        view.navigateToBookingFlow(
            BookTripDescription.builder()
                .setBookingTime(bookingTime)
                .setTripRoute(bookTripDescription!!.tripRoute)
                .setProduct(bookTripDescription!!.product)
                .build(),
        )
    }

    /**
     * Cancelling or dismissing changes nothing, so the stored description stays for the next
     * picker.
     */
    override fun onDateTimeDialogCanceled() {
    }

    override fun onDateTimeDialogDismissed() {
    }
}
