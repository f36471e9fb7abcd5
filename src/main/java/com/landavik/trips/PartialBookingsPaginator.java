/*
 * Keeps a cursor and a limit flag under the object's lock, and publishes the trips collected so
 * far through a BehaviorProcessor that starts with an empty list. loadNextPage reads the cursor
 * and fetches a page, then saves that page's trips in the booking repository. Only after the save
 * completes does onPageLoaded merge the trips, advance the cursor and recompute the limit.
 */
package com.landavik.trips;

import com.landavik.booking.models.PartialBooking;
import com.landavik.booking.repository.BookingRepository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Loads the trip history page by page; the stream holds every trip loaded so far.
 */
public class PartialBookingsPaginator {

    @Nonnull
    private final TripUseCase tripUseCase;
    @Nonnull
    private final BookingRepository bookingRepository;
    /**
     * The latest list is replayed to each new subscriber, so a late screen still sees every trip
     * loaded so far.
     */
    @Nonnull
    private final BehaviorProcessor<List<PartialBooking>> loadedBookings =
            BehaviorProcessor.createDefault(Collections.<PartialBooking>emptyList());

    @Nullable
    private String cursor;
    private boolean limitReached;

    public PartialBookingsPaginator(@Nonnull TripUseCase tripUseCase, @Nonnull BookingRepository bookingRepository) {
        this.tripUseCase = tripUseCase;
        this.bookingRepository = bookingRepository;
    }

    @Nonnull
    public Flowable<List<PartialBooking>> partialBookingStream() {
        return loadedBookings;
    }

    /**
     * True once the last page was loaded.
     */
    public synchronized boolean isLimitReached() {
        return limitReached;
    }

    /**
     * Starts again from the first page; the trips loaded so far stay until it arrives.
     */
    public synchronized void reset() {
        cursor = null;
        limitReached = false;
    }

    /**
     * Loads the next page, stores its trips and adds them to the stream; the first page replaces
     * what was loaded before. Nothing happens once the last page was loaded.
     */
    @Nonnull
    public Completable loadNextPage() {
        final String pageCursor;
        synchronized (this) {
            if (limitReached) {
                return Completable.complete();
            }
            pageCursor = cursor;
        }
        final Single<PartialBookingsResult> page = pageCursor == null
                ? tripUseCase.getHistoryBookings()
                : tripUseCase.getHistoryBookingsFor(pageCursor);
        // If either the fetch or the save fails, the Completable fails and neither the cursor nor
        // the list changes, so the next call asks for the same page again.
        return page.flatMapCompletable(result -> bookingRepository.updatePartialBookings(result.getBookings())
                .doOnComplete(() -> onPageLoaded(pageCursor == null, result)));
    }

    private synchronized void onPageLoaded(boolean firstPage, @Nonnull PartialBookingsResult result) {
        final List<PartialBooking> bookings = new ArrayList<>();
        if (!firstPage && loadedBookings.getValue() != null) {
            bookings.addAll(loadedBookings.getValue());
        }
        bookings.addAll(result.getBookings());
        cursor = result.getCursor();
        // Example: with hitCount 25 and pages of 10, two pages give 20 < 25, so loading goes on. A
        // third page of 5 brings the total to 25 and sets the limit. A null or empty cursor, an
        // empty page or usePagination false set it as well.
        limitReached = !result.getUsePagination()
                || cursor == null || cursor.isEmpty()
                || result.getBookings().isEmpty()
                || bookings.size() >= result.getHitCount();
        // Published as an unmodifiable wrapper, so subscribers cannot alter the list that later
        // pages are copied from.
        loadedBookings.onNext(Collections.unmodifiableList(bookings));
    }
}
