/*
 * Coordinates trip bookings between the remote client API and the local booking repository,
 * exposing reactive streams, one-shot fetches and synchronous cached lookups. The constructor
 * starts a single background refresh of all trips and mirrors the repository's booking and
 * polyline streams into two behavior processors, which back the cached lookups. Fetch methods
 * download data, write it to the repository and then read it back, so callers see stored state;
 * route coordinates are laid onto bookings through the BookingTrip builder. Booking-list downloads
 * pass through checkLastProvider, which clears stored partial bookings when the reported provider
 * changes. Monitoring methods poll at a fixed delay and stop on booking status or when the trip
 * leaves the monitored set.
 */
package com.landavik.trips;

import androidx.collection.ArraySet;

import com.landavik.api.entity.Address;
import com.landavik.api.entity.Feedback;
import com.landavik.booking.BookingTrip;
import com.landavik.booking.models.Booking;
import com.landavik.booking.models.PartialBooking;
import com.landavik.booking.models.TripPolyline;
import com.landavik.booking.repository.BookingRepository;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.content.booking.BookingDirectionsTravelMode;
import com.landavik.error.Inform;
import com.landavik.models.address.StreetLocation;
import com.landavik.models.address.StreetLocationAddress;
import com.landavik.network.ClientApi;
import com.landavik.network.CoordinateModel;
import com.landavik.network.booking.model.GetBookingDirectionsResponseModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

/**
 * TripUseCase manage the trips
 */
@Singleton
public class TripUseCase {

    /**
     * Starts disposed so the first refreshIfNeeded call is not mistaken for a refresh already in
     * progress; each refresh replaces it with its own subscription.
     */
    private Disposable refreshAllTripsDisposable = Disposables.disposed();
    /**
     * Set true by the constructor and cleared only when a refresh completes successfully, so a
     * failed refresh leaves it set and a later getLastVisitedAddresses call tries again.
     */
    private final AtomicBoolean refreshAllBookings = new AtomicBoolean(false);
    /**
     * Trip id strings polled by monitorBookingUntilInactive; removing an id through
     * stopMonitoringBooking ends that poll at the next fetched booking.
     */
    @Nonnull
    private final Set<String> monitoredBookings = new ArraySet<>();
    /**
     * Makes the read, compare and write in checkAndUpdateProvider one step when several responses
     * arrive at once.
     */
    private final Object lastHistoryPublisherLock = new Object();
    /**
     * Empty means no provider has been seen yet, so the first response is never treated as a
     * change.
     */
    private String lastHistoryPublisher = "";

    @Nonnull
    private final BookingRepository bookingRepository;
    @Nonnull
    private final ClientApi clientApi;

    /**
     * Latest booking list from the repository, starting empty so getValue is not null before the
     * first emission; read by getCachedBooking without subscribing.
     */
    private final BehaviorProcessor<List<Booking>> bookingSubject = BehaviorProcessor.createDefault(new ArrayList<>());
    /**
     * Latest polyline list from the repository, starting empty; read by getCachedTripPolyline.
     */
    private final BehaviorProcessor<List<TripPolyline>> tripPolyLineSubject = BehaviorProcessor.createDefault(new ArrayList<>());

    @Inject
    public TripUseCase(@Nonnull final BookingRepository bookingRepository, @Nonnull final ClientApi clientApi) {
        this.bookingRepository = bookingRepository;
        this.clientApi = clientApi;

        // The flag must be set before refreshIfNeeded, which returns without doing anything while
        // it is false.
        refreshAllBookings.set(true);
        refreshIfNeeded();

        // These mirrors are never disposed; an error is handed to Inform.ignoreError and ends that
        // mirror, leaving the processor at its last value.
        bookingRepository.getBookings()
                .subscribe(bookingSubject::onNext, Inform::ignoreError);
        bookingRepository.getTripPolylines()
                .subscribe(tripPolyLineSubject::onNext, Inform::ignoreError);
    }

    public Flowable<List<PartialBooking>> getTripsStream() {
        return bookingRepository.getPartialBookingsListStream();
    }

    public Flowable<List<PartialBooking>> getActiveTripsStream() {
        return bookingRepository.getActiveBookingsListStream();
    }

    public Single<List<Address>> getLastVisitedAddresses() {
        // May start a background refresh but does not wait for it; the addresses come from the
        // first list the stream emits now.
        refreshIfNeeded();
        // Collects from, to and via of every booking, drops nulls and non-street locations, and
        // keeps the first address per description, so two trips starting at the same address yield
        // one entry.
        return getTripsStream()
                .take(1)
                .flatMapIterable(bookings -> bookings)
                .flatMap(booking -> Flowable.just(booking.route().getFrom(), booking.route().getTo(), booking.route().getVia()).filter(location -> location != null))
                .ofType(StreetLocationAddress.class)
                .map(StreetLocationAddress::getAddress)
                .distinct(Address::getDescription)
                .toList();
    }

    public Single<List<PartialBooking>> fetchActiveTrips() {
        // The active list is stored in the repository first and only then emitted to the caller.
        return clientApi.getActiveBookings()
                .compose(this::checkLastProvider)
                .map(PartialBookingsResult::getBookings)
                .flatMap(activeBookings -> bookingRepository.updateActivePartialBookings(activeBookings)
                        .andThen(Single.just(activeBookings))
                );
    }

    public Completable refreshAllTrips() {
        // Replaces stored partial bookings with the full list; refreshIfNeeded uses this for its
        // background refresh.
        return clientApi.getAllBookings()
                .compose(this::checkLastProvider)
                .map(PartialBookingsResult::getBookings)
                .flatMapCompletable(bookingRepository::updatePartialBookings);
    }

    public Flowable<Booking> getBookingStream(@Nonnull final TripId tripId) {
        return bookingRepository.bookingStream(tripId);
    }

    public PartialBookingsPaginator getPartialBookingPaginator() {
        return new PartialBookingsPaginator(this, bookingRepository);
    }

    public Booking getCachedBooking(final TripId tripId) {
        // Blocking lookup in the in-memory snapshot with no I/O; returns null when the trip is not
        // in the latest list.
        final Booking booking = Flowable.fromIterable(Objects.requireNonNull(bookingSubject.getValue()))
                .filter(b -> b.id().isSame(tripId))
                .take(1)
                .blockingFirst(null);
        if (booking == null) {
            return null;
        }

        // A cached polyline, when present, is copied onto a rebuilt booking; otherwise the stored
        // booking is returned unchanged.
        final TripPolyline polyline = getCachedTripPolyline(tripId);
        if (polyline == null) {
            return booking;
        } else {
            return BookingTrip.fromBooking(booking)
                    .setRouteCoordinates(polyline.getRouteCoordinates())
                    .build();
        }
    }

    public Maybe<Booking> getBooking(@Nonnull final TripId tripId) {
        // Empty when the repository has no such booking; when no polyline is stored the booking is
        // emitted without route coordinates.
        return bookingRepository.getBooking(tripId)
                .flatMap(booking -> getTripPolylineLocal(tripId)
                        .<Booking>map(polyline ->
                                BookingTrip.fromBooking(booking)
                                        .setRouteCoordinates(polyline.getRouteCoordinates())
                                        .build())
                        .switchIfEmpty(Maybe.just(booking))
                );
    }

    /**
     * get history trips, filter out the trips that are not completed or cannot leave feedback
     */
    public Flowable<List<Booking>> fetchCompletedUnratedTrips() {
        // History is saved before reading, the first emitted list (or an empty list if the stream
        // completes first) is filtered, and each remaining trip is fetched in full; one failed
        // fetch fails the whole list.
        return getHistoryBookings()
                .map(PartialBookingsResult::getBookings)
                .flatMapCompletable(bookingRepository::updatePartialBookings)
                .andThen(bookingRepository.getPartialBookingsListStream())
                .first(Collections.emptyList())
                .toFlowable()
                .flatMapSingle(bookings -> Flowable.fromIterable(bookings)
                        .filter(this::isTripCompletedAndCanLeaveFeedBack)
                        .flatMapSingle(partialBooking ->

                                // fetch the full booking for the partial booking and save it in db
                                fetchBookingTrip(partialBooking.id())
                        )
                        .toList()
                );
    }

    private boolean isTripCompletedAndCanLeaveFeedBack(PartialBooking partialBooking) {
        if (partialBooking.status().isCompleted()) {
            // A null canLeaveFeedback counts as false, so only completed trips explicitly allowed
            // feedback pass.
            return partialBooking.canLeaveFeedback() != null && partialBooking.canLeaveFeedback();
        }
        return false;
    }

    public Single<Booking> fetchBookingTrip(TripId id) {
        // Writes the downloaded booking and reads it back through getBooking so any stored
        // polyline is applied; an empty read after the write becomes an error.
        return clientApi.getBooking(id)
                .flatMapCompletable(bookingRepository::update)
                .andThen(getBooking(id).switchIfEmpty(Single.error(new Throwable("Failed to get booking from repository after it was added"))));
    }

    public Single<Booking> fetchBookingTripWithDirections(TripId id) {
        return fetchBookingTrip(id)
                .flatMap(booking -> clientApi.getBookingDirections(BookingDirectionsTravelMode.Driving, booking)
                    .onErrorReturn(throwable -> new GetBookingDirectionsResponseModel(new ArrayList<>()))
                    .flatMap(polyline -> {
                        final Booking updatedBooking = BookingTrip.fromBooking(booking).setRouteCoordinates(polyline.getCoordinateModels()).build();
                        return bookingRepository.setTripRouteCoordinates(id, polyline.getCoordinateModels())
                                .toSingleDefault(updatedBooking);
                    })
                );
    }

    public Flowable<Booking> getBookingStreamWithDirections(TripId id) {
        // One branch pairs each booking change with the stored polyline and emits nothing if none
        // is stored; the other pairs each polyline change with the stored booking, so either kind
        // of update yields a rebuilt booking.
        return Flowable.merge(
                getBookingStream(id)
                    .flatMap(booking -> getTripPolylineLocal(id)
                            .map(polyline ->
                                    BookingTrip.fromBooking(booking)
                                            .setRouteCoordinates(polyline.getRouteCoordinates())
                                            .build())
                            .toFlowable()),
                bookingRepository.getTripPolylineStream(id)
                        .flatMap(polyline -> getBooking(id)
                                .map(booking ->
                                        BookingTrip.fromBooking(booking)
                                                .setRouteCoordinates(polyline.getRouteCoordinates())
                                                .build())
                                .toFlowable())
        );
    }

    public Completable updateBooking(Booking booking) {
        return bookingRepository.update(booking);
    }

    public Completable setTripRouteCoordinates(@Nonnull final TripId tripId, @Nullable final List<CoordinateModel> coordinates) {
        return bookingRepository.setTripRouteCoordinates(tripId, coordinates);
    }

    @Nullable
    public TripPolyline getCachedTripPolyline(TripId tripId) {
        // Returns the first snapshot polyline whose trip id matches, or null.
        return Flowable.fromIterable(Objects.requireNonNull(tripPolyLineSubject.getValue()))
                .filter(p -> p.getTripId().isSame(tripId))
                .take(1)
                .blockingFirst(null);
    }

    public Maybe<TripPolyline> getTripPolylineLocal(@Nonnull final TripId tripId) {
        return bookingRepository.getTripPolyline(tripId);
    }

    public Single<TripPolyline> getTripPolyline(@Nonnull final PartialBooking booking) {
        // Uses the stored polyline when present; otherwise requests directions, which also stores
        // the coordinates.
        return getTripPolylineLocal(booking.id())
                .switchIfEmpty(
                        getBookingDirections(booking.id(), booking.route().getFrom(), booking.route().getTo(), booking.route().getVia())
                );
    }

    public Single<TripPolyline> getBookingDirections(TripId tripId, StreetLocation from, StreetLocation to, StreetLocation via) {
        // Coordinates are stored before the new polyline is emitted, so a later
        // getTripPolylineLocal finds them.
        return clientApi.getBookingDirections(BookingDirectionsTravelMode.Driving, from, to, via)
                .flatMap(polyline ->
                        bookingRepository.setTripRouteCoordinates(tripId, polyline.getCoordinateModels())
                                .toSingleDefault(new TripPolyline(tripId, polyline.getCoordinateModels())));
    }

    public Flowable<Booking> monitorBookingUntilInactive(TripId tripId, final long millis) {
        // The id is registered at call time, before anything subscribes to the returned flow.
        monitoredBookings.add(tripId.getId());

        // After each success or error the fetch waits millis and runs again; with millis 3000
        // fetches start at 0, 3 and 6 seconds. takeUntil emits the booking that meets the stop
        // rule, then completes.
        return fetchBookingTrip(tripId)
                .doOnError(Throwable::printStackTrace)
                .toFlowable()
                .repeatWhen(flowable -> flowable.delay(millis, TimeUnit.MILLISECONDS))
                .retryWhen(flowable -> flowable.delay(millis, TimeUnit.MILLISECONDS))
                .takeUntil(this::shouldStopMonitorBooking);
    }

    public Flowable<Booking> monitorBookingUntilCancelled(TripId tripId, final long millis) {

        // Errors are retried after the same delay without limit; polling ends on the first Deleted
        // booking, so at most one booking passes the filter.
        return fetchBookingTrip(tripId)
                .toFlowable()
                .repeatWhen(flowable -> flowable.delay(millis, TimeUnit.MILLISECONDS))
                .retryWhen(flowable -> flowable.delay(millis, TimeUnit.MILLISECONDS))
                .takeUntil(this::shouldStopRetry)
                .filter(booking -> booking.status() == TripStatus.Deleted);
    }

    private boolean shouldStopRetry(Booking booking) {
        return booking.status() == TripStatus.Deleted;
    }

    public void stopMonitoringBooking(@Nonnull final TripId tripId) {
        monitoredBookings.remove(tripId.getId());
    }

    private boolean shouldStopMonitorBooking(Booking booking) {
        boolean isContained = monitoredBookings.contains(booking.id().getId());
        boolean isNotActive = !booking.isTripActive();
        // Stops once the trip is no longer monitored or is no longer active, whichever is seen
        // first.
        return !isContained || isNotActive;
    }

    public Single<Boolean> cancelBooking(@Nonnull TripId tripId) {
        // After the cancel request, polls every 3000 ms until the trip is Deleted, stores that
        // booking and emits the request's result; a failure while storing falls back to the same
        // result.
        return clientApi.cancelBooking(tripId)
                .toFlowable()
                .switchMap(response -> monitorBookingUntilCancelled(tripId, 3000)
                        .flatMapSingle(booking -> bookingRepository.update(booking)
                            .toSingleDefault(booking)
                        )
                        .map(b -> response)
                        .onErrorResumeNext(Flowable.just(response)))
                .singleOrError();
    }

    public Single<Boolean> sendActiveBookingConfirmationTo(@Nonnull TripId tripId, @Nonnull String email) {
        return clientApi.sendBookingConfirmation(tripId, email);
    }

    private void refreshIfNeeded() {
        // a refresh is already running
        if (!refreshAllTripsDisposable.isDisposed()) {
            return;
        }

        if (!refreshAllBookings.get()) {
            return;
        }

        refreshAllTripsDisposable = refreshAllTrips()
                .subscribe(() -> refreshAllBookings.set(false), Inform::ignoreError);
    }

    public Single<PartialBookingsResult> getHistoryBookings() {
        // Each history query passes through the provider check before callers use it.
        return clientApi.getHistoryBookings()
                .compose(this::checkLastProvider);
    }

    public Single<PartialBookingsResult> getHistoryBookingsFor(String descriptor) {
        return clientApi.getHistoryBookingsFor(descriptor)
                .compose(this::checkLastProvider);
    }

    public Single<PartialBookingsResult> getHistoryBookingsForGivenDates(DateTime startTime, DateTime endTime) {
        return clientApi.getHistoryBookingsForGivenDates(startTime, endTime)
                .compose(this::checkLastProvider);
    }

    public Completable rateTrip(Feedback feedback) {
        // The local rating is written only after the feedback request succeeds.
        return clientApi.sendFeedback(feedback)
                .andThen(setTripRatedToRepository(feedback.getOrderId(), feedback.getRating()));
    }

    private Completable setTripRatedToRepository(String orderId, int rating) {
        // If the booking is not stored the Maybe is empty and this completes without changing
        // anything.
        return getBooking(TripId.create(orderId))
                .flatMapCompletable(booking -> {
                    final Booking updatedBooking = BookingTrip.fromBooking(booking)
                            .setCanLeaveFeedback(false)
                            .setRating(rating)
                            .build();

                    return updateBooking(updatedBooking);
                });
    }

    private Single<PartialBookingsResult> checkLastProvider(Single<PartialBookingsResult> partialBookingsResultSingle) {
        return partialBookingsResultSingle
                .flatMap(partialBookingsResult -> {
                    // When the provider changed, stored partial bookings are wiped before the
                    // result moves on, so the new list is written into an empty store.
                    if (checkAndUpdateProvider(partialBookingsResult.getProvider())) {
                        return bookingRepository.removeAllPartialBookings().toSingleDefault(partialBookingsResult);
                    } else {
                        return Single.just(partialBookingsResult);
                    }
                });
    }

    private boolean checkAndUpdateProvider(final String provider) {
        synchronized (lastHistoryPublisherLock) {
            // With "" stored and "A" received nothing is new and "A" is kept; "B" then counts as
            // new; a second "B" does not.
            final boolean isNew = !lastHistoryPublisher.isEmpty() && !lastHistoryPublisher.equals(provider);
            lastHistoryPublisher = provider;
            return isNew;
        }
    }
}
