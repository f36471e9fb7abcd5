/*
 * Keeps the booking flow's state in one process-wide object. getInstance creates it on first use,
 * and clearInstance drops it so the next getInstance starts over. Callers read and set the current
 * step, the active trip, the voucher booking, and what the screen was opened with, such as preset
 * trip data, an order id or a voucher code. setState stores the new step first and then calls the
 * single registered listener, if there is one.
 */
package com.landavik.booking.flowstate;

import com.landavik.booking.PresetBookingData;
import com.landavik.booking.models.Booking;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The state of the booking flow shared by the booking screen's presenters: which step the flow is
 * in, the active trip and what the screen was opened with. A state change is passed on to the
 * state listener (the StateMachine, which connects the step's presenter).
 */
public final class BookingFlow {

    /**
     * Told about every state set.
     */
    public interface StateListener {
        void onStateChanged(@Nonnull State state);
    }

    /**
     * INITIAL is the only step this class picks itself, as the starting value. The flow reaches
     * every other step only through setState.
     */
    public enum State {
        INITIAL,
        FROM_MAP,
        FROM_SEARCH,
        TO_MAP,
        TO_SEARCH,
        VIA_MAP,
        VIA_SEARCH,
        EDIT_FROM_MAP,
        EDIT_FROM_SEARCH,
        EDIT_TO_MAP,
        EDIT_TO_SEARCH,
        EDIT_VIA_MAP,
        EDIT_VIA_SEARCH,
        TRIP_CALCULATION,
        CONFIRM_BOOKING,
        PERFORM_BOOKING,
        BOOKED
    }

    /**
     * Null until the first getInstance call, and null again after clearInstance. It is read and
     * written only inside the two synchronized static methods.
     */
    @Nullable
    private static BookingFlow instance;

    @Nonnull
    private State state = State.INITIAL;
    /**
     * Only one listener is kept. Setting a new one replaces the old one, and null stops
     * notifications.
     */
    @Nullable
    private StateListener stateListener;
    @Nullable
    private Booking activeTrip;
    @Nullable
    private Booking bookingWithVoucher;
    @Nullable
    private PresetBookingData presetBookingData;
    @Nullable
    private String initialActiveOrderId;
    @Nullable
    private String voucherCode;
    private boolean requestedFeedbackPush;
    private boolean requestedCancelBooking;
    private boolean editingActiveBooking;

    private BookingFlow() {
    }

    /**
     * Creates the single instance on first use. Because the method is synchronized, two threads
     * calling it at once get the same object rather than each creating its own.
     */
    @Nonnull
    public static synchronized BookingFlow getInstance() {
        if (instance == null) {
            instance = new BookingFlow();
        }
        return instance;
    }

    /**
     * Forgets the whole flow; the next getInstance starts from INITIAL with nothing set.
     */
    public static synchronized void clearInstance() {
        // Objects already fetched keep their values and still work, but they are no longer the one
        // getInstance returns.
        instance = null;
    }

    @Nonnull
    public State getState() {
        return state;
    }

    /**
     * Moves the flow to the state and tells the listener, also when the state is the current one
     * (INITIAL is set again on every start of the screen).
     */
    public void setState(@Nonnull State state) {
        // The state is stored before the listener runs, so a listener that calls getState already
        // sees the new value.
        this.state = state;
        // Without a listener the change is only stored. Nothing replays it when a listener is set
        // later.
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    public void setStateListener(@Nullable StateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Nullable
    public Booking getActiveTrip() {
        return activeTrip;
    }

    public void setActiveTrip(@Nullable Booking activeTrip) {
        this.activeTrip = activeTrip;
    }

    /**
     * The voucher booking that is cancelled to be booked again with changes, so the new booking
     * can use its voucher.
     */
    @Nullable
    public Booking getBookingWithVoucher() {
        return bookingWithVoucher;
    }

    public void setBookingWithVoucher(@Nullable Booking bookingWithVoucher) {
        this.bookingWithVoucher = bookingWithVoucher;
    }

    @Nullable
    public PresetBookingData getPresetBookingData() {
        return presetBookingData;
    }

    public void setPresetBookingData(@Nullable PresetBookingData presetBookingData) {
        this.presetBookingData = presetBookingData;
    }

    /**
     * The order the screen was opened for (from a push), or null.
     */
    @Nullable
    public String getInitialActiveOrderId() {
        return initialActiveOrderId;
    }

    public void setInitialActiveOrderId(@Nullable String initialActiveOrderId) {
        this.initialActiveOrderId = initialActiveOrderId;
    }

    @Nullable
    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(@Nullable String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public boolean hasRequestedFeedbackPush() {
        return requestedFeedbackPush;
    }

    public void setRequestedFeedbackPush(boolean requestedFeedbackPush) {
        this.requestedFeedbackPush = requestedFeedbackPush;
    }

    public boolean hasRequestedCancelBooking() {
        return requestedCancelBooking;
    }

    public void setHasRequestedCancelBooking(boolean requestedCancelBooking) {
        this.requestedCancelBooking = requestedCancelBooking;
    }

    public boolean isEditingActiveBooking() {
        return editingActiveBooking;
    }

    public void setIsEditingActiveBooking(boolean editingActiveBooking) {
        this.editingActiveBooking = editingActiveBooking;
    }
}
