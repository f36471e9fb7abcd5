package com.landavik.booking.flowstate;

import com.landavik.R;
import com.landavik.booking.interfaces.BookingFlowView;
import com.landavik.booking.models.Booking;
import com.landavik.booking.models.PartialBooking;
import com.landavik.booking.presenter.BookedPresenter;
import com.landavik.booking.presenter.ConfirmBookingPresenter;
import com.landavik.booking.presenter.PickupPresenter;
import com.landavik.booking.trip.TripId;
import com.landavik.content.dialog.GenericErrorModalDialog;
import com.landavik.content.dialog.ModalDialogFragment;
import com.landavik.error.Inform;
import com.landavik.trips.TripUseCase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Connects the presenter of each booking flow step to the booking screen. INITIAL is resolved to
 * a step: the booked screen when the screen was opened for an order or the user has an active
 * trip, otherwise picking the pickup on the map; a voucher code the screen was opened with is
 * added to the account first. FROM_MAP picks the pickup (PickupPresenter),
 * TRIP_CALCULATION prices and books the trip (ConfirmBookingPresenter), BOOKED follows it.
 */
public final class StateMachine {

    @Nullable
    private static StateMachine instance;

    @Nullable
    private BookingFlowView view;

    @Nonnull
    private Disposable initialStateDisposable = Disposables.disposed();

    private StateMachine() {
    }

    @Nonnull
    public static synchronized StateMachine getInstance() {
        if (instance == null) {
            instance = new StateMachine();
        }
        return instance;
    }

    /**
     * The screen that presenters are connected to from now on; the current booking flow's states
     * come here.
     */
    public void setView(@Nonnull BookingFlowView view) {
        initialStateDisposable.dispose();
        this.view = view;
        BookingFlow.getInstance().setStateListener(this::onStateChanged);
    }

    /**
     * The screen is destroyed: it is no longer held, and its initial state is no longer resolved.
     */
    public void clearView(@Nonnull BookingFlowView view) {
        if (this.view == view) {
            initialStateDisposable.dispose();
            this.view = null;
        }
    }

    private void onStateChanged(@Nonnull BookingFlow.State state) {
        if (view == null) {
            Timber.w("No booking screen to show state %s on", state);
            return;
        }
        switch (state) {
            case INITIAL:
                resolveInitialState(view);
                break;
            case BOOKED:
                view.connectPresenter(new BookedPresenter());
                break;
            case FROM_MAP:
                view.connectPresenter(new PickupPresenter());
                break;
            case TRIP_CALCULATION:
                view.connectPresenter(new ConfirmBookingPresenter());
                break;
            case CONFIRM_BOOKING:
                // Reached from the trip calculation, whose presenter stays; a booked trip being
                // edited comes here straight from the booked step.
                if (BookingFlow.getInstance().isEditingActiveBooking()) {
                    view.connectPresenter(new ConfirmBookingPresenter());
                }
                break;
            default:
                // The other steps (searching a place, placing the booking) are run by the
                // presenter already connected.
                Timber.d("No new presenter for state %s", state);
                break;
        }
    }

    /**
     * The order the screen was opened for comes first, then the user's first active trip; the
     * trip is fetched in full and becomes the active trip. Without one, or when the fetch fails,
     * the flow starts a new booking at FROM_MAP.
     */
    private void resolveInitialState(@Nonnull BookingFlowView view) {
        initialStateDisposable.dispose();
        final TripUseCase tripUseCase = view.getUseCases().getTripUseCase();
        final String initialOrderId = BookingFlow.getInstance().getInitialActiveOrderId();

        final Single<List<PartialBooking>> activeTrips = initialOrderId != null
                ? Single.just(Collections.emptyList())
                : tripUseCase.fetchActiveTrips();

        initialStateDisposable = assignVoucher(view)
                .andThen(activeTrips)
                .flatMapMaybe(trips -> {
                    TripId tripId = initialOrderId != null
                            ? TripId.create(initialOrderId)
                            : trips.isEmpty() ? null : trips.get(0).id();
                    return tripId == null
                            ? Maybe.<Booking>empty()
                            : tripUseCase.fetchBookingTrip(tripId).toMaybe();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booking -> {
                    BookingFlow.getInstance().setActiveTrip(booking);
                    BookingFlow.getInstance().setState(BookingFlow.State.BOOKED);
                }, throwable -> {
                    Inform.ignoreError(throwable);
                    BookingFlow.getInstance().setState(BookingFlow.State.FROM_MAP);
                }, () -> BookingFlow.getInstance().setState(BookingFlow.State.FROM_MAP));
    }

    /**
     * The voucher code of a link, held while the user signed in or up, is added to the account
     * as the splash does for a user already signed in: the check mark when it is added, the
     * failed dialog when not. The code is used once.
     */
    @Nonnull
    private static Completable assignVoucher(@Nonnull BookingFlowView view) {
        return Completable.defer(() -> {
            final String code = BookingFlow.getInstance().getVoucherCode();
            if (code == null) {
                return Completable.complete();
            }
            BookingFlow.getInstance().setVoucherCode(null);
            return view.getUseCases().getVoucherUseCase().addVoucherCode(code)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable(voucher -> view.showCheckMarkAnimation(
                            view.getUseCases().getTranslator().fromId(R.string.voucher_add_code_success)))
                    .doOnError(throwable -> view.showDialog(GenericErrorModalDialog.newInstance(new ModalDialogFragment.BundleBuilder()
                            .addHeader(R.string.splash_add_voucher_failed_dialog_header)
                            .addSubHeader(R.string.splash_add_voucher_failed_dialog_sub_header)
                            .addPrimaryButton(R.string.ok)
                            .build()), "DIALOG_TAG_VOUCHER_FAILED_ERROR"))
                    .onErrorComplete();
        });
    }
}
