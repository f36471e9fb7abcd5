/*
 * The booking screen's side of the presenter contract. StateMachine hands it each step's presenter
 * through connectPresenter, and presenters act on the screen through its navigation, dialog and
 * toast calls and the view holders it exposes. getUseCases supplies the use cases the flow reads
 * its data from; StateMachine reaches trips, vouchers and the translator through it. Dialog
 * outcomes come back through the presenter's generic dialog callbacks or, for fragment results,
 * through setDialogResultListener.
 */
package com.landavik.booking.interfaces;

import android.view.View;

import androidx.annotation.StringRes;

import com.landavik.booking.BookingLocation;
import com.landavik.booking.BookingUseCaseContainer;
import com.landavik.booking.models.Booking;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.booking.ui_components.ActiveTripsViewHolder;
import com.landavik.booking.ui_components.HappyHourViewHolder;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.booking.ui_components.RateTripViewHolder;
import com.landavik.content.booking.details.BookingCardViewHolder;
import com.landavik.content.booking.locationUnavailable.LocationUnavailableViewHolder;
import com.landavik.content.booking.map.viewholder.CarsOnMapController;
import com.landavik.content.booking.map.viewholder.PinViewHolder;
import com.landavik.content.booking.map.viewholder.ReturnTripMessageViewHolder;
import com.landavik.content.booking.pick.PickAddressView;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.customviews.ConnectivityIssuesLabel;
import com.landavik.customviews.LandavikStatusButton;
import com.landavik.loader.LoaderViewHolder;
import com.landavik.location.Coordinate;
import com.landavik.map.MapViewHolder;

import io.reactivex.Completable;

import javax.annotation.Nonnull;

/**
 * The booking screen as its presenters see it.
 */
public interface BookingFlowView {

    /**
     * Makes the presenter the one the screen's events go to.
     */
    void connectPresenter(@Nonnull BookingFlowPresenter presenter);

    /**
     * The map's top corner buttons; clicks on them reach the presenter's didClickTopLeftButton and
     * didClickTopRightButton.
     */
    MapButton topLeftButton();

    MapButton topRightButton();

    void openMenu();

    void showToast(@StringRes int message, int duration);

    void showToast(String message, int duration);

    void showDialog(@Nonnull BaseDialogFragment dialog);

    /**
     * The tag is how dismissDialog later finds the dialog. StateMachine shows the voucher failure
     * under "DIALOG_TAG_VOUCHER_FAILED_ERROR".
     */
    void showDialog(@Nonnull BaseDialogFragment dialog, String tag);

    /**
     * The result a dialog sets under requestKey (setFragmentResult on its parent fragment
     * manager, this screen's) goes to listener, while this screen is started.
     */
    void setDialogResultListener(@Nonnull String requestKey, @Nonnull androidx.fragment.app.FragmentResultListener listener);

    void showCancelView(TripId bookingNumber, boolean canTripBeCancelledFree, TripStatus tripStatus);

    void showRatingView(Booking trip);

    void showRatingViewWithTransition(Booking trip, View view, int rating);

    void navigateBack();

    void showDateTimePickerDialog();

    void showPlayRatingDialog();

    /**
     * Takes the tag the dialog was shown with.
     */
    void dismissDialog(@Nonnull String dialogTag);

    void showGenericNetworkError();

    MapViewHolder getMapViewHolder();

    PinViewHolder getPinViewHolder();

    /**
     * The source of the flow's use cases; StateMachine gets TripUseCase, VoucherUseCase and the
     * translator from here.
     */
    BookingUseCaseContainer getUseCases();

    BookingCardViewHolder getBookingCard();

    CarsOnMapController getCarsOnMapController();

    LandavikStatusButton getAddTripToCalendarButton();

    ConnectivityIssuesLabel getConnectivityIssuesLabel();

    PickAddressView getPickAddressView();

    ActiveTripsViewHolder getActiveTripsViewHolder();

    HappyHourViewHolder getHappyHourViewHolder();

    RateTripViewHolder getRateTripViewHolder();

    ReturnTripMessageViewHolder getReturnTripViewHolder();

    LoaderViewHolder getLoaderViewHolder();

    void openAddPayment();

    void showSplashScreenActivity();

    /**
     * Its outcome comes back to the presenter's onThreeDSecureResult.
     */
    void perform3dSecureVerification(String nonce, String bearerToken, double price);

    LocationUnavailableViewHolder getLocationUnavailableViewHolder();

    /**
     * Each flag turns one onboarding step on or off. The end of the flow reaches
     * onBookingOnboardingDone or onBookingOnboardingCancel.
     */
    void startBookingOnboardingFlow(boolean showWelcome, boolean showTerms, boolean showPayment, boolean showLocation);

    void navigateToAddPaymentCreateAccount(boolean payInApp);

    void showAllowLocationDialog();

    /**
     * Asks Android for the location permission; the answer comes to the presenter's
     * onRequestPermissionsResult.
     */
    void requestLocationPermission();

    void navigateToAddPaymentEmail(boolean payInApp);

    /**
     * type says which place of the order is searched for. The result comes back to the presenter's
     * onSearchResult.
     */
    void startSearch(BookingLocation.Type type, String text, Coordinate currentLocation, BookingLocation pickupToMaintain,
                     BookingLocation dropoffToMaintain, BookingLocation stopToMaintain, boolean atTransition);

    void showSplashScreen();

    /**
     * Plays the check mark shown after a booking; completes when it has played.
     */
    Completable showCheckMarkAnimation(String tripId);

    void hideSplashScreen();
}
