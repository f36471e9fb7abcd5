/*
 * Keeps bookings, partial bookings and trip route polylines in in-memory maps and serves them
 * through the booking repository interface. Each write method updates a map, then pushes onto a
 * ReplayProcessor of size one, so stream subscribers get the latest value when they subscribe and
 * every later change. bookingIds collects ids from both update and updatePartial, and the
 * active-trips stream only passes partial bookings whose id is in it. Several interface methods
 * complete or emit at once without touching the stored data.
 */
package com.landavik.network.booking

import com.landavik.booking.PartialBookingTrip
import com.landavik.booking.models.Booking
import com.landavik.booking.models.PartialBooking
import com.landavik.booking.models.TripPolyline
import com.landavik.booking.repository.BookingRepository
import com.landavik.booking.trip.TripId
import com.landavik.booking.trip.TripStatus
import com.landavik.network.CoordinateModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.processors.ReplayProcessor
import org.joda.time.DateTime
import java.util.ArrayList

class InMemoryBookingRepository : BookingRepository {

    /**
     * Each processor keeps only its last item, so a late subscriber gets the most recent booking
     * or list right away, then every later push.
     */
    private val bookingSubject = ReplayProcessor.createWithSize<Booking>(1)
    private val bookingListSubject = ReplayProcessor.createWithSize<List<Booking>>(1)
    private val partialBookingSubject = ReplayProcessor.createWithSize<PartialBooking>(1)
    private val partialBookingListSubject = ReplayProcessor.createWithSize<List<PartialBooking>>(1)
    private val tripPolylineListSubject = ReplayProcessor.createWithSize<List<TripPolyline>>(1)

    /**
     * Holds ids seen by update or updatePartial. This class only adds to it and never removes, and
     * getActiveBookingsListStream uses it as a filter.
     */
    var bookingIds = mutableSetOf<String>()
    /**
     * The JVM name avoids a clash between this property's getter and the overridden getBookings(),
     * since both would otherwise compile to getBookings with no arguments.
     */
    @get:JvmName("getBookings_2")
    var bookings = mutableMapOf<String, Booking>()

    var partialBookings = mutableMapOf<String, PartialBooking>()

    var tripPolyline = mutableMapOf<String, TripPolyline>()

    override fun getBookings(): Flowable<List<Booking>> {
        return this.bookingListSubject
    }

    override fun clearBookingData(): Completable {
        return Completable.complete()
    }

    override fun bookingStream(): Flowable<Booking> {
        // Consecutive equal bookings are dropped, so calling update twice with an equal booking
        // emits only once.
        return this.bookingSubject.distinctUntilChanged()
    }

    override fun bookingStream(tripId: TripId): Flowable<Booking> {
        // Filters the shared stream, so a new subscriber gets the replayed last booking only if it
        // matches tripId.
        return bookingStream().filter { it.matches(tripId) }
    }

    override fun getBooking(tripId: TripId): Maybe<Booking> {
        // Looked up on subscription, not when the Maybe is built: callers chain it after the
        // update that stores the booking (fetchBookingTrip's andThen).
        return Maybe.fromCallable { this.bookings[tripId.id] }
    }

    override fun getTripPolylines(): Flowable<List<TripPolyline>> {
        return tripPolylineListSubject
    }

    override fun getTripPolylineStream(tripId: TripId): Flowable<TripPolyline> {
        // Every published list is flattened, so the matching polyline is emitted again each time
        // any trip's route is set, not only this trip's.
        return this.tripPolylineListSubject.flatMap { tripPolylines ->
            Flowable.fromIterable(tripPolylines).filter { it.tripId.isSame(tripId) }
        }
    }

    override fun getTripPolyline(tripId: TripId): Maybe<TripPolyline> {
        // Reads the map when called, unlike getBooking, so the returned Maybe does not see a route
        // set after this call.
        val polyline = this.tripPolyline[tripId.id] ?: return Maybe.empty()
        return Maybe.just(polyline)
    }

    override fun updatePartial(partialBooking: PartialBooking): Completable {
        val id = partialBooking.id().id
        bookingIds.add(id)
        this.partialBookings[id] = partialBooking
        this.partialBookingSubject.onNext(partialBooking)
        // The partial list is published here (the full-booking list belongs to update): the
        // active-trips stream and updateActivePartialBookings read it.
        this.partialBookingListSubject.onNext(this.partialBookings.values.toList())
        return Completable.complete()
    }

    /**
     * Stores the booking and pushes both the single booking and a fresh snapshot of all bookings.
     * The work happens at call time, and the returned Completable just completes.
     */
    override fun update(booking: Booking): Completable {
        val id = booking.id().id
        bookingIds.add(id)
        this.bookings[id] = booking
        this.bookingSubject.onNext(booking)
        this.bookingListSubject.onNext(this.bookings.values.toList())
        return Completable.complete()
    }

    override fun setTripRouteCoordinates(tripId: TripId, routeCoordinate: List<CoordinateModel>?): Completable {
        // A null route clears the entry. The list is published in both branches, so a removal also
        // reaches subscribers.
        if (routeCoordinate == null) {
            this.tripPolyline.remove(tripId.id)
        } else {
            this.tripPolyline[tripId.id] = TripPolyline(tripId, routeCoordinate)
        }
        this.tripPolylineListSubject.onNext(tripPolyline.values.toList())

        return Completable.complete()
    }

    override fun updateActivePartialBookings(newPartialBookings: List<PartialBooking>): Completable {
        // Takes the latest replayed partial list, or an empty list if none was ever published.
        val existingBookings = this.partialBookingListSubject.value ?: emptyList()
        var completable = Completable.complete()

        // Bookings no longer present in the new list are kept with an unknown status
        existingBookings.forEach { booking ->
            if (newPartialBookings.none { booking.id().isSame(it.id()) }) {
                val partialBooking = PartialBookingTrip.builder()
                        .setId(booking.id())
                        .setCanModify(booking.canModify())
                        .setCanCancel(booking.canCancel())
                        .setStatus(TripStatus.Unknown)
                        .setRoute(booking.route())
                        .setOrderDate(booking.orderDate())
                        .setPickupTime(booking.pickupTime())
                        .setPrice(booking.price())
                        .setContactInfo(booking.contactInfo())
                        .build()

                // updatePartial does its writes when called, so these stores and emissions happen
                // while this method builds the chain, before anyone subscribes. andThen only joins
                // Completables that are already complete.
                completable = completable.andThen(updatePartial(partialBooking))
            }
        }

        // Each store publishes the whole partial list again, so subscribers may see several
        // intermediate lists per call.
        newPartialBookings.forEach {
            completable = completable.andThen(updatePartial(it))
        }
        // With no trips known and none sent, the empty list is still published, so the
        // active-trips stream tells its listeners there are none.
        if (existingBookings.isEmpty() && newPartialBookings.isEmpty()) {
            this.partialBookingListSubject.onNext(emptyList())
        }

        return completable
    }

    override fun getActiveBookingsListStream(): Flowable<List<PartialBooking>> {
        // Each published list is filtered to known ids and active trips. distinctUntilChanged
        // drops a result equal to the previous one, such as when only an inactive booking changed.
        return this.partialBookingListSubject
                .flatMap { partialBookings ->
                    Flowable.fromIterable(partialBookings)
                            .filter { bookingIds.contains(it.id().id) }
                            .filter { it.isTripActive() }
                            .toList()
                            .toFlowable()
                }
                .distinctUntilChanged()
    }

    override fun getLastCompletedBookingDate(): Flowable<DateTime> {
        // Emits at most one value: the latest order date among bookings whose trip isn't active,
        // found by sorting ascending and taking the last. For example, order dates T1 < T3 < T2
        // give T2. With no such booking it completes empty.
        return Flowable.fromIterable(this.bookings.values)
                .filter { !it.isTripActive() }
                .map { it.orderDate() }
                .filter { true }
                .cast(DateTime::class.java)
                .toSortedList { o1, o2 -> o1.compareTo(o2) }
                .toFlowable()
                .flatMapIterable { it }
                .takeLast(1)
    }

    override fun updatePartialBookings(partialBookings: List<PartialBooking>): Completable {
        return Completable.complete()
    }

    override fun getPartialBookingsListStream(): Flowable<List<PartialBooking>> {
        return Flowable.just(ArrayList())
    }

    override fun removeAllPartialBookings(): Completable {
        return Completable.complete()
    }

    override fun removeAllBookings(): Completable {
        return Completable.complete()
    }
}
