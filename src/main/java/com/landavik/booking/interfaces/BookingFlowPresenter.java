/*
 * The contract every booking step presenter fulfils. The screen calls setView, then
 * presenterDidBecomeActive once the presenter is connected, and from then on forwards activity
 * lifecycle, map readiness, activity and permission results, clicks and dialog callbacks to it.
 * invalidate ends its turn. StateMachine builds a new presenter for each state, so a presenter's
 * life runs from connect to invalidate.
 */
package com.landavik.booking.interfaces;

import android.content.Intent;
import android.view.View;

import com.landavik.booking.BookingTimeType;
import com.landavik.booking.PresetBookingData;
import com.landavik.booking.trip.TripId;
import com.landavik.content.booking.SearchActivity;
import com.landavik.content.booking.dialog.BookTripDescription;
import com.landavik.map.MapViewHolder;
import com.landavik.payment.braintree.BraintreeActivity;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

/**
 * The presenter of one step of the booking flow. The booking screen sends every event to the
 * presenter that is connected at the time.
 */
public interface BookingFlowPresenter {

    /**
     * Called before presenterDidBecomeActive, so the view is available by the time the presenter
     * becomes active.
     */
    void setView(@Nonnull BookingFlowView view);

    /**
     * The presenter has become the connected one and its view is set.
     */
    void presenterDidBecomeActive();

    /**
     * The presenter is no longer connected; it lets go of everything it started.
     */
    void invalidate();

    /**
     * Activity lifecycle calls, forwarded only to the presenter connected at that moment.
     */
    void onActivityStarted();

    void onActivityResumed();

    void onActivityPaused();

    void onActivityEnteredBackground();

    void onMapReady(@Nonnull MapViewHolder mapViewHolder);

    /**
     * Android's activity result, passed on unchanged from the screen.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The answer to the screen's requestLocationPermission arrives here.
     */
    void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults);

    /**
     * Returns true when the presenter handled the back press.
     */
    boolean handleBackPress();

    void didClickTopLeftButton();

    void didClickTopRightButton();

    void didClickAddTripToCalendar();

    void onEditActiveBookingClicked();

    void onBookingCardPeekHeightUpdated(int peekHeight);

    void onClickFeedbackPush();

    void onActiveOrderIdReceived(String orderId);

    void onPlannedTripIdReceived(String orderId);

    void onPresetBookingDataReceived(@Nonnull PresetBookingData presetBookingData);

    void onSearchResult(SearchActivity.ResultContract.Output result);

    void onFeedbackSent(String feedback, boolean canGiveFeedback);

    void onThreeDSecureResult(BraintreeActivity.ThreeDSecureResultContract.Output result);

    void onBookingOnboardingDone();

    void onBookingOnboardingCancel();

    void onCallSupportActionClicked();

    void onEmailReceiptDialogSendButtonClicked(String email);

    void showDateTimePickerDialog(TripId tripId, BookTripDescription tripDescription);

    void onBookTripDialogNextClicked(TripId tripId, BookTripDescription tripDescription);

    void onBookTripDialogCancelClicked();

    void onDateTimeDialogTimeSelected(DateTime dateTime, BookingTimeType timeType);

    void onDateTimeDialogCanceled();

    void onDateTimeDialogDismissed();

    /**
     * The tag lets one presenter tell its dialogs apart, and whichButton tells which button was
     * pressed.
     */
    void onGenericDialogButtonClicked(@Nonnull String tag, @Nonnull View view, int whichButton);

    void onGenericDialogCancelled(String tag);

    void onGenericDialogDismissed(String tag);

    void onActiveTripsClicked();

    void onHappyHourClicked();

    void onRateTripClicked();

    void onReturnTripClicked();
}
