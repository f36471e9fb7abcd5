/*
 * Shows the user's active trips and completed trip history on a menu screen, turning two reactive
 * streams into list items for the view. On attach it subscribes to the history paginator stream
 * and the active-trips stream, then starts a refresh that resets paging and fetches active trips;
 * a change of user id clears all state and refreshes again. Both streams write the shared fields
 * activeTrips and historyTrips, and history reaches the view only after active trips have loaded
 * once. Card ids the user has expanded are kept in saved state, and each has a polling monitor
 * tracked by id and disposed when the presenter is cleared.
 */
package com.landavik.menu.trips

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.arch.TopBarTransitionListener
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.models.PartialBooking
import com.landavik.booking.models.TripPolyline
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripStatus
import com.landavik.content.booking.dialog.BookTripDescription
import com.landavik.content.booking.dialog.BookTripDialog
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.LandavikDateTimeFormatter
import com.landavik.util.DateUtil
import com.landavik.util.Translate

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

/**
 * Serves as the presenter for View and as the delegate for the trip list adapter and the book-trip
 * dialog; assisted injection supplies the SavedStateHandle for each instance.
 */
class MenuTripsPresenter @AssistedInject constructor(
    internal val tripUseCase: TripUseCase,
    private val translate: Translate,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val userUseCase: UserUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<MenuTripsPresenter.View>(View::class.java),
    TopBarTransitionListener, MenuTripAdapter.Delegate, BookTripDialog.Delegate {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MenuTripsPresenter>

    /**
     * Null until the first history emission, which lets the active-trips subscriber tell whether
     * history is ready to show.
     */
    internal var historyTrips: List<MenuTripHistory>? = null
    /**
     * Read by evaluateNoTrips so the empty state stays hidden while a next page is loading.
     */
    internal var showHistoryProgress = false

    /**
     * Set in activeCancelClicked and read in cancelTripConfirmClicked once the user confirms the
     * dialog.
     */
    private var cancelConfirmTrip: MenuTripActive? = null

    private val paginator = tripUseCase.getPartialBookingPaginator()

    /**
     * Starts disposed so the first refreshTrips call can run; while a refresh is in flight this is
     * not disposed and later calls return early.
     */
    private var refreshTripsDisposable: Disposable = Disposables.disposed()

    /**
     * Null until the active stream first emits; subscribeActiveTrips uses that to detect its first
     * load.
     */
    internal var activeTrips: List<MenuTripActive>? = null
    /**
     * Ids of expanded active-trip cards, stored under a saved-state key so they outlive recreation
     * and their monitors can be restarted.
     */
    private val expandedActiveTrips: MutableLiveData<Set<String>> =
        savedStateHandle.getLiveData("expanded_active_trips", setOf())
    /**
     * Maps trip id strings to their monitor subscriptions; disposing a monitor removes its own
     * entry via doOnDispose.
     */
    internal val activeTripStreams: MutableMap<String, Disposable> = mutableMapOf()

    /**
     * Uses the destination when the route has one, otherwise the pickup, so a route without a
     * destination reads as the from-label followed by the pickup title.
     */
    internal fun getAddressTitle(partialBooking: PartialBooking): String =
        if (partialBooking.route().hasTo()) {
            "${translate.fromId(R.string.to)} ${partialBooking.route().to.title}"
        } else {
            "${translate.fromId(R.string.from)} ${partialBooking.route().from.title}"
        }

    internal fun getFormattedDateDescription(
        partialBooking: PartialBooking,
        includeTime: Boolean
    ): String {
        var result = ""
        // Without a pickup time the description is an empty string.
        val date = partialBooking.pickupTime() ?: return result
        val formattedTime = if (includeTime) {
            DateUtil.formatDefaultRelativeDateTime(
                LandavikDateTimeFormatter.Formatter.ExtendedDate,
                date
            ).toString(translate)
        } else {
            DateUtil.formatDateWithoutTime(date).toString(translate)
        }

        val price = partialBooking.price()
        val currency = clientConfigUseCase.requireClientConfig().defaultCurrency

        // These three statuses all count as cancelled and replace the price with the cancelled
        // label.
        val canceled = partialBooking.status() == TripStatus.Deleted
                || partialBooking.status() == TripStatus.NoShow
                || partialBooking.status() == TripStatus.Cancelled

        result += formattedTime
        // Gives "<date> - <cancelled label>" for a cancelled trip, "<date> - <formatted price>"
        // when the price is above zero, and just the date for a price of 0.
        result += if (canceled) " - ${translate.fromId(R.string.generic_cancelled)}" else
            if (price.price > 0) " - ${BookingPriceFormatter.formatPrice(
                price.price,
                currency, currency, false
            )}" else ""

        return result
    }

    interface View : MVPView {

        fun navigateToTrip(tripId: TripId)

        fun navigateToCancelTrip(tripId: TripId)

        fun showAPIErrorSnack()

        fun rateTrip(tripId: TripId)

        fun setRefreshing(refreshing: Boolean)

        fun activeTripsChanged(activeTrips: List<MenuTripActive>)

        fun tripHistoryChanged(historyTrips: List<MenuTripHistory>)

        fun enableInteraction(enable: Boolean)

        fun showHistoryProgress(show: Boolean)

        fun showNoTrips(show: Boolean)

        fun showCancelTripConfirmDialog(
            tripId: String,
            cancelable: Boolean,
            isSearchingNewCar: Boolean
        )

        fun showBookTripAgainDialog(id: TripId)

        fun showBookReturnTripDialog(id: TripId)

        fun openActiveTrip(tripId: TripId)

        fun showOptionsMenu(tripId: String, cancelable: Boolean)

        fun bookTripAgain(tripId: TripId, bookTripDescription: BookTripDescription)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The subscriptions call view right away, so they must start only after super.attachView
        // has bound it.
        initSubscriptions()
    }

    private fun initSubscriptions() {
        // The streams are subscribed before refreshTrips so the data it fetches is seen by them.
        subscribeTripHistory()
        subscribeActiveTrips()
        refreshTrips(true)

        // skip(1) drops the user present at subscription, so only a switch to a different id
        // resets the lists.
        userUseCase.userStream()
            .distinctUntilChanged { item -> item.id }
            .skip(1)
            .addLifeCycleAwareSource {
                it.doOnNext {
                    activeTrips = null
                    historyTrips = null
                    // Iterates over a copy because each dispose triggers doOnDispose, which
                    // removes the entry from the same map.
                    activeTripStreams.values.toList().forEach { disposable -> disposable.dispose() }
                    activeTripStreams.clear()
                    view.showNoTrips(true)
                    refreshTrips(true)
                }
            }
    }

    private fun subscribeActiveTrips() {
        // Each emitted list of bookings becomes one list of MenuTripActive; a failed polyline
        // falls back to empty coordinates, so one bad route does not fail the whole list.
        tripUseCase.getActiveTripsStream()
            .flatMap { bookings ->
                Flowable.fromIterable(bookings)
                    .flatMapSingle { booking ->
                        tripUseCase.getTripPolyline(booking)
                            .onErrorReturn { TripPolyline(booking.id(), listOf()) }
                            .map { poly ->
                                MenuTripActive(
                                    booking,
                                    getAddressTitle(booking),
                                    getFormattedDateDescription(booking, true),
                                    poly.routeCoordinates
                                )
                            }
                    }
                    .toList()
                    .toFlowable()
            }.distinctUntilChanged()
            .addLifeCycleAwareSource { bookings ->
                bookings.doOnNext {
                    val firstLoad = activeTrips == null
                    activeTrips = it
                    evaluateNoTrips()
                    view.activeTripsChanged(it)

                    //first trip load is blocking history fetch in case there are no trips, we need to
                    //update history trips UI once its loaded
                    val historyTrips = historyTrips
                    if (firstLoad && historyTrips != null) {
                        view.tripHistoryChanged(historyTrips)
                    }
                }.doOnError {
                    Inform.ignoreError(it)
                }
            }

        //start monitor expanded active trips
        expandedActiveTrips.value?.forEach {
            // isDisposed != false is true both when no entry exists and when the old monitor has
            // ended, so a monitor restored from saved state starts only if none is running.
            if (activeTripStreams[it]?.isDisposed != false) startMonitorTrip(TripId(it))
        } ?: Unit
    }

    private fun subscribeTripHistory() {
        // Keeps only completed bookings; distinctUntilChanged stops identical lists from reaching
        // the view again.
        paginator.partialBookingStream()
            .subscribeOn(Schedulers.io())
            .flatMap { bookings ->
                Flowable.fromIterable(bookings)
                    .filter { partialBooking -> partialBooking.status().isCompleted }
                    .map { partialBooking ->
                        val ratingNumber = partialBooking.rating() ?: -1
                        // The fifth argument is true only for an actual rating with no feedback
                        // pending and a non-cancelled status, e.g. rating 4, canLeaveFeedback
                        // false, a completed status gives true; rating -1 gives false.
                        MenuTripHistory(
                            partialBooking.id() ?: TripId.empty(),
                            getAddressTitle(partialBooking),
                            getFormattedDateDescription(partialBooking, false),
                            partialBooking.canLeaveFeedback() == true,
                            ratingNumber > 0 && partialBooking.canLeaveFeedback() != true
                                    && partialBooking.status() != TripStatus.Deleted
                                    && partialBooking.status() != TripStatus.NoShow
                                    && partialBooking.status() != TripStatus.Cancelled,
                            ratingNumber
                        )
                    }.toList().toFlowable()
            }.distinctUntilChanged()
            .addLifeCycleAwareSource { bookings ->
                bookings.doOnNext {
                    this.historyTrips = it
                    this.evaluateNoTrips()
                    this.showHistoryProgress = false
                    view.showHistoryProgress(false)
                    // History is held back until active trips have loaded; the active subscriber
                    // then sends it on its first load.
                    if (activeTrips != null) {
                        view.tripHistoryChanged(it)
                    }
                }.doOnError { Inform.ignoreError(it) }
            }
    }

    internal fun evaluateNoTrips() {
        // The empty state shows only when both lists are null or empty and no history page is
        // loading.
        view.showNoTrips(
            activeTrips.isNullOrEmpty()
                    && historyTrips.isNullOrEmpty() && !showHistoryProgress
        )
    }

    override fun onTransitionStarted() {
        view.enableInteraction(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Skips re-enabling interaction once the view has been destroyed.
        if (viewDestroyed) {
            return
        }
        view.enableInteraction(true)
    }

    private fun startMonitorTrip(id: TripId) {
        // Polls the booking until it is inactive; values are ignored and errors dropped. After
        // normal completion the entry can stay in the map but reports disposed, which the restore
        // check treats as absent.
        val disposable = tripUseCase.monitorBookingUntilInactive(id, ACTIVE_TRIP_UPDATE_FREQUENCY)
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElements()
            .doOnDispose { activeTripStreams.remove(id.id) }
            .subscribe({}, { Inform.ignoreError(it) })
        activeTripStreams[id.id] = disposable
    }

    private fun stopMonitorTrip(id: TripId) {
        activeTripStreams.remove(id.id)?.dispose()
    }

    override fun onActiveTripExpandToggle(trip: MenuTripActive, expanded: Boolean) {
        val expandedSet = expandedActiveTrips.value ?: setOf()

        if (expanded) {
            // Guarding on the set stops a second monitor for an already expanded card; collapsing
            // always removes the id and disposes its monitor.
            if (!expandedSet.contains(trip.id.id)) {
                expandedActiveTrips.value = expandedSet + trip.id.id
                startMonitorTrip(trip.id)
            }
        } else {
            expandedActiveTrips.value = expandedSet - trip.id.id
            stopMonitorTrip(trip.id)
        }
    }

    override fun activeCancelClicked(trip: MenuTripActive) {
        this.cancelConfirmTrip = trip
        view.showCancelTripConfirmDialog(
            trip.id.id,
            trip.cancelable,
            trip.status == TripStatus.SearchingNewCab
        )
    }

    override fun activeBookReturnClicked(trip: MenuTripActive) {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_BOOK_RETURN)
        view.showBookReturnTripDialog(trip.id)
    }

    override fun activeBookTripAgainClicked(trip: MenuTripActive) {
        AnalyticsManager.track(AnalyticsKey.CARD_TAP_BOOK_AGAIN)
        view.showBookTripAgainDialog(trip.id)
    }

    override fun activeShowTripClicked(trip: MenuTripActive) {
        view.openActiveTrip(trip.id)
        // Disposes all trip monitors when leaving for the trip screen.
        onCleared()
    }

    override fun historyItemClicked(trip: MenuTripHistory) {
        AnalyticsManager.track(AnalyticsKey.TRIP_OPEN)
        view.navigateToTrip(trip.id)
        onCleared()
    }

    override fun rateItemClicked(trip: MenuTripHistory) {
        view.rateTrip(trip.id)
    }

    /**
     * reset=true restarts paging and reloads the first page; false loads the next page with a
     * progress indicator, or skips history when the paginator reports its limit reached. Active
     * trips are fetched in both cases.
     */
    internal fun refreshTrips(reset: Boolean) {
        if (!refreshTripsDisposable.isDisposed) {
            return
        }
        val historyCompletable = if (!reset && paginator.isLimitReached()) {
            Completable.complete()
        } else {
            if (reset) {
                paginator.reset()
            } else {
                showHistoryProgress = true
                view.showHistoryProgress(true)
            }
            paginator.loadNextPage()
                .subscribeOn(Schedulers.io())
        }
        val activeTripsCompletable = tripUseCase.fetchActiveTrips()
            .ignoreElement()
        // mergeArrayDelayError lets both loads finish before an error is reported, so a failed
        // history page does not cut short the active-trips fetch.
        val disposable = Completable.mergeArrayDelayError(historyCompletable, activeTripsCompletable)
            .addLifeCycleAwareSource {
                // Runs on success and on error, so the refresh and progress indicators are always
                // cleared.
                it.doFinally {
                    view.setRefreshing(false)
                    view.showHistoryProgress(false)
                    showHistoryProgress = false
                }.doOnError {
                    Inform.ignoreError(it)
                    view.showAPIErrorSnack()
                }
            }
        // Keeping this disposable makes the guard at the top block overlapping refreshes until
        // this one ends.
        refreshTripsDisposable = disposable
    }

    fun loadMore() {
        // Appends the next history page without resetting the paginator.
        refreshTrips(false)
    }

    fun swipeRefresh() {
        refreshTrips(true)
    }

    fun cancelTripConfirmClicked() {
        // Does nothing if no cancel was started, since cancelConfirmTrip is still null.
        cancelConfirmTrip?.let { it.id.let { id -> view.navigateToCancelTrip(id) } }
    }

    override fun onCleared() {
        super.onCleared()
        // Copied first because disposing removes entries from activeTripStreams through
        // doOnDispose.
        activeTripStreams.values.toList().forEach { it.dispose() }
        activeTripStreams.clear()
    }

    override fun onBookTripDialogCancelClicked() {
    }

    override fun onBookTripDialogNextClicked(tripId: TripId, bookTripDescription: BookTripDescription) {
        // Passes the dialog's chosen trip and description straight to the view.
        view.bookTripAgain(tripId, bookTripDescription)
    }

    companion object {
        /**
         * Passed to every trip monitor as its update interval.
         */
        private const val ACTIVE_TRIP_UPDATE_FREQUENCY = 5000L
    }
}
