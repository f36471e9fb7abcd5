/*
 * Keeps at most one presenter and the last map holder. setPresenter swaps presenters, and
 * onMapReady records the map for whichever presenter comes next. Every other method forwards one
 * event unchanged when a presenter is set. invalidate clears both, so a later presenter waits for
 * a new onMapReady.
 */
package com.landavik.booking;

import android.content.Intent;
import android.view.View;

import com.landavik.booking.interfaces.BookingFlowPresenter;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.ui_components.ActiveTripsViewHolder;
import com.landavik.booking.ui_components.HappyHourViewHolder;
import com.landavik.booking.ui_components.RateTripViewHolder;
import com.landavik.content.booking.SearchActivity;
import com.landavik.content.booking.dialog.BookTripDescription;
import com.landavik.content.booking.dialog.BookTripDialog;
import com.landavik.content.booking.dialog.DateTimePickerDialog;
import com.landavik.content.booking.dialog.TripOptionsDialog;
import com.landavik.content.booking.map.viewholder.ReturnTripMessageViewHolder;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.map.MapViewHolder;
import com.landavik.payment.braintree.BraintreeActivity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Stands between the booking screen and its presenters: view holders and dialogs keep this one
 * object as their listener while the connected presenter changes with the flow's step. Events
 * that arrive while no presenter is connected are dropped.
 */
public class BookingFlowPresenterDelegateProxy implements TripOptionsDialog.Delegate,
        BookTripDialog.Delegate, DateTimePickerDialog.Delegate, BaseDialogFragment.GenericDialogCallback, ActiveTripsViewHolder.Listener, HappyHourViewHolder.Listener,
        RateTripViewHolder.Listener, ReturnTripMessageViewHolder.Listener {

    /**
     * Null before the first setPresenter and after invalidate; every forwarding method checks it.
     */
    @Nullable
    private BookingFlowPresenter presenter;

    /**
     * Kept across presenter changes so that a presenter set after the map loaded still receives
     * it; only invalidate clears it.
     */
    @Nullable
    private MapViewHolder mapViewHolder;

    @Nullable
    public BookingFlowPresenter getCurrentPresenter() {
        return presenter;
    }

    /**
     * The old presenter lets go of its work before the new one becomes active; the new one also
     * gets the map when it is already there.
     */
    public void setPresenter(@Nonnull BookingFlowPresenter presenter) {
        // Setting the same presenter again skips invalidate but still repeats onMapReady and
        // presenterDidBecomeActive on it.
        if (this.presenter != null && this.presenter != presenter) {
            this.presenter.invalidate();
        }
        // The order is: invalidate the old presenter, swap the field, hand over the map, then
        // activate. The new presenter therefore has the map, if there is one, before
        // presenterDidBecomeActive.
        this.presenter = presenter;
        if (mapViewHolder != null) {
            presenter.onMapReady(mapViewHolder);
        }
        // Lifecycle events already past, such as onActivityResumed, are not replayed; a presenter
        // set mid-session learns only of the map and its activation.
        presenter.presenterDidBecomeActive();
    }

    /**
     * Ends the session: the presenter is invalidated and the map dropped, so a presenter set
     * afterwards gets no onMapReady until the map is reported again.
     */
    public void invalidate() {
        if (presenter != null) {
            presenter.invalidate();
        }
        presenter = null;
        mapViewHolder = null;
    }

    public void onMapReady(@Nonnull MapViewHolder mapViewHolder) {
        // Stored before forwarding, so the map is kept even when no presenter is set yet; a second
        // call replaces it and is forwarded again.
        this.mapViewHolder = mapViewHolder;
        if (presenter != null) {
            presenter.onMapReady(mapViewHolder);
        }
    }

    /**
     * The lifecycle calls from here down are only forwarded; the proxy keeps no record of them.
     */
    public void onActivityStarted() {
        if (presenter != null) {
            presenter.onActivityStarted();
        }
    }

    public void onActivityResumed() {
        if (presenter != null) {
            presenter.onActivityResumed();
        }
    }

    public void onActivityPaused() {
        if (presenter != null) {
            presenter.onActivityPaused();
        }
    }

    public void onActivityEnteredBackground() {
        if (presenter != null) {
            presenter.onActivityEnteredBackground();
        }
    }

    /**
     * data is passed on as given, including null, which Android supplies for some results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults) {
        if (presenter != null) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * False when no presenter handled it.
     */
    public boolean handleBackPress() {
        // With no presenter this answers false without calling anything; otherwise it returns
        // whatever the presenter's handleBackPress returns.
        return presenter != null && presenter.handleBackPress();
    }

    public void didClickTopLeftButton() {
        if (presenter != null) {
            presenter.didClickTopLeftButton();
        }
    }

    public void didClickTopRightButton() {
        if (presenter != null) {
            presenter.didClickTopRightButton();
        }
    }

    public void didClickAddTripToCalendar() {
        if (presenter != null) {
            presenter.didClickAddTripToCalendar();
        }
    }

    public void onClickFeedbackPush() {
        if (presenter != null) {
            presenter.onClickFeedbackPush();
        }
    }

    /**
     * orderId is forwarded untouched; the proxy neither checks nor stores it.
     */
    public void onActiveOrderIdReceived(String orderId) {
        if (presenter != null) {
            presenter.onActiveOrderIdReceived(orderId);
        }
    }

    public void onPlannedTripIdReceived(String orderId) {
        if (presenter != null) {
            presenter.onPlannedTripIdReceived(orderId);
        }
    }

    /**
     * The preset data is not stored, so it must be delivered after setPresenter to reach a
     * presenter.
     */
    public void onPresetBookingDataReceived(@Nonnull PresetBookingData presetBookingData) {
        if (presenter != null) {
            presenter.onPresetBookingDataReceived(presetBookingData);
        }
    }

    public void onSearchResult(SearchActivity.ResultContract.Output result) {
        if (presenter != null) {
            presenter.onSearchResult(result);
        }
    }

    public void onFeedbackSent(String feedback, boolean canGiveFeedback) {
        if (presenter != null) {
            presenter.onFeedbackSent(feedback, canGiveFeedback);
        }
    }

    /**
     * The 3-D Secure result is forwarded once; a presenter set later will not see it.
     */
    public void onThreeDSecureResult(BraintreeActivity.ThreeDSecureResultContract.Output result) {
        if (presenter != null) {
            presenter.onThreeDSecureResult(result);
        }
    }

    public void onBookingOnboardingDone() {
        if (presenter != null) {
            presenter.onBookingOnboardingDone();
        }
    }

    public void onBookingOnboardingCancel() {
        if (presenter != null) {
            presenter.onBookingOnboardingCancel();
        }
    }

    @Override
    public void onCallSupportActionClicked() {
        if (presenter != null) {
            presenter.onCallSupportActionClicked();
        }
    }

    @Override
    public void onEmailReceiptDialogSendButtonClicked(@Nullable String email) {
        if (presenter != null) {
            presenter.onEmailReceiptDialogSendButtonClicked(email);
        }
    }

    @Override
    public void showDateTimePickerDialog(@Nonnull TripId tripId, @Nonnull BookTripDescription selectedTripDescription) {
        if (presenter != null) {
            presenter.showDateTimePickerDialog(tripId, selectedTripDescription);
        }
    }

    @Override
    public void onBookTripDialogNextClicked(@Nonnull TripId tripId, @Nonnull BookTripDescription tripDescription) {
        if (presenter != null) {
            presenter.onBookTripDialogNextClicked(tripId, tripDescription);
        }
    }

    @Override
    public void onBookTripDialogCancelClicked() {
        if (presenter != null) {
            presenter.onBookTripDialogCancelClicked();
        }
    }

    @Override
    public void onDateTimeDialogTimeSelected(@Nonnull DateTime selectedTime, @Nonnull BookingTimeType timeType) {
        if (presenter != null) {
            presenter.onDateTimeDialogTimeSelected(selectedTime, timeType);
        }
    }

    @Override
    public void onDateTimeDialogCanceled() {
        if (presenter != null) {
            presenter.onDateTimeDialogCanceled();
        }
    }

    @Override
    public void onDateTimeDialogDismissed() {
        if (presenter != null) {
            presenter.onDateTimeDialogDismissed();
        }
    }

    @Override
    public void onGenericDialogButtonClicked(String fragmentTag, View view, int index) {
        // Unlike the cancelled and dismissed callbacks below, this one also drops the event when
        // fragmentTag is null, so the presenter never receives a null tag for a button click.
        if (presenter != null && fragmentTag != null) {
            presenter.onGenericDialogButtonClicked(fragmentTag, view, index);
        }
    }

    @Override
    public void onGenericDialogCancelled(String fragmentTag) {
        // A null fragmentTag is passed through here, so the presenter must accept it.
        if (presenter != null) {
            presenter.onGenericDialogCancelled(fragmentTag);
        }
    }

    @Override
    public void onGenericDialogDismissed(String fragmentTag) {
        // As with onGenericDialogCancelled, fragmentTag may reach the presenter as null.
        if (presenter != null) {
            presenter.onGenericDialogDismissed(fragmentTag);
        }
    }

    /**
     * View holder taps from here on; each is forwarded with no arguments.
     */
    @Override
    public void onActiveTripsClicked() {
        if (presenter != null) {
            presenter.onActiveTripsClicked();
        }
    }

    @Override
    public void onHappyHourClicked() {
        if (presenter != null) {
            presenter.onHappyHourClicked();
        }
    }

    @Override
    public void onRateTripClicked() {
        if (presenter != null) {
            presenter.onRateTripClicked();
        }
    }

    @Override
    public void onReturnTripClicked() {
        if (presenter != null) {
            presenter.onReturnTripClicked();
        }
    }
}
