/*
 * Runs the booking screen. On create it checks that a user exists, copies the launch extras into
 * the BookingFlow singleton, wraps parts of the layout in view holders and registers itself as the
 * StateMachine's view. User actions, lifecycle events and results from the screens it starts
 * (menu, search, cancel, rating, onboarding, 3-D Secure) go to BookingFlowPresenterDelegateProxy,
 * which holds the presenter set by connectPresenter. Presenters drive the screen back through the
 * BookingFlowView methods, which hand out the holders and open screens or dialogs. onDestroy
 * disposes pending searches, invalidates the proxy and clears the singletons. IntentBuilder makes
 * the intents whose extras handleIntent and onNewIntent read.
 */
package com.landavik.booking;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landavik.R;
import com.landavik.analytics.AnalyticsKey;
import com.landavik.analytics.AnalyticsManager;
import com.landavik.arch.BaseActivity;
import com.landavik.booking.flowstate.BookingFlow;
import com.landavik.booking.flowstate.StateMachine;
import com.landavik.booking.interfaces.BookingFlowPresenter;
import com.landavik.booking.interfaces.BookingFlowView;
import com.landavik.booking.models.Booking;
import com.landavik.booking.onboarding.BookingOnboardingActivity;
import com.landavik.booking.presenter.BookedPresenter;
import com.landavik.booking.trip.TripId;
import com.landavik.booking.trip.TripStatus;
import com.landavik.booking.ui_components.ActiveTripsViewHolder;
import com.landavik.booking.ui_components.HappyHourViewHolder;
import com.landavik.booking.ui_components.MapButton;
import com.landavik.booking.ui_components.MapButtonViewHolder;
import com.landavik.booking.ui_components.RateTripViewHolder;
import com.landavik.cancellationreason.CancelTripActivity;
import com.landavik.content.booking.CheckMarkAnimationScreen;
import com.landavik.content.booking.SearchActivity;
import com.landavik.content.booking.details.BookingCardViewHolder;
import com.landavik.content.booking.dialog.DateTimePickerDialog;
import com.landavik.content.booking.locationUnavailable.LocationUnavailableViewHolder;
import com.landavik.content.booking.map.viewholder.CarsOnMapController;
import com.landavik.content.booking.map.viewholder.PinViewHolder;
import com.landavik.content.booking.map.viewholder.ReturnTripMessageViewHolder;
import com.landavik.content.booking.pick.PickAddressView;
import com.landavik.content.booking.pick.viewholder.PickAddressViewHolder;
import com.landavik.content.dialog.BaseDialogFragment;
import com.landavik.content.home.ui.ShouldExitBehaviour;
import com.landavik.customviews.LandavikStatusButton;
import com.landavik.customviews.ConnectivityIssuesLabel;
import com.landavik.databinding.ActivityBookingFlowBinding;
import com.landavik.di.components.ActivityInjector;
import com.landavik.dialog.AllowLocationServicesDialog;
import com.landavik.dialog.PlayReviewDialogHelper;
import com.landavik.error.Inform;
import com.landavik.loader.LoaderViewHolder;
import com.landavik.location.Coordinate;
import com.landavik.map.FixedZoomMapFragment;
import com.landavik.map.MapViewHolder;
import com.landavik.menu.MenuActivity;
import com.landavik.payment.AddPaymentEmailActivity;
import com.landavik.payment.braintree.BraintreeActivity;
import com.landavik.rating.RatingActivity;
import com.landavik.splash.SplashActivity;
import com.landavik.start.StartActivity;
import com.landavik.user.UserUseCase;
import com.landavik.util.StringUtil;
import com.landavik.util.ViewExtKt;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.CompletableSubject;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class BookingFlowActivity extends BaseActivity implements BookingFlowView {

    /**
     * Inflated at the start of onCreate; every binding-based holder and the insets setup read
     * views from it.
     */
    private ActivityBookingFlowBinding binding;
    /**
     * handleIntent reads these extra keys on a fresh start and onNewIntent reads them on
     * redelivery; IntentBuilder writes all six, and the splash flag is read only on a fresh start.
     */
    public static final String INTENT_EXTRA_ORDER_ID = "INTENT_EXTRA_ORDER_ID";
    public static final String INTENT_EXTRA_SHOW_SPLASH_SCREEN = "INTENT_EXTRA_SHOW_SPLASH_SCREEN";
    public static final String INTENT_EXTRA_FEEDBACK_PUSH = "INTENT_EXTRA_FEEDBACK_PUSH";
    public static final String INTENT_EXTRA_CANCEL_TRIP = "INTENT_EXTRA_CANCEL_TRIP";
    public static final String INTENT_EXTRA_PRESET_BOOKING_DATA = "INTENT_EXTRA_PRESET_BOOKING_DATA";
    public static final String INTENT_EXTRA_VOUCHER_CODE = "INTENT_EXTRA_VOUCHER_CODE";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 4711;

    /**
     * Entry point for callers; the builder's constructor is private, so intents for this screen
     * are made only through it.
     */
    public static IntentBuilder intentBuilder() {
        return new IntentBuilder();
    }

    /**
     * Every launcher is created in a field initializer, so it is registered before the activity
     * starts, which registerForActivityResult requires; each result callback below forwards to the
     * proxy or reacts locally.
     */
    private final ActivityResultLauncher<CancelTripActivity.ResultContract.Input> cancelTripLauncher =
            registerForActivityResult(new CancelTripActivity.ResultContract(),
                    this::onCancelResult
            );

    private final ActivityResultLauncher<RatingActivity.ResultContract.Input> ratingLauncher =
            registerForActivityResult(new RatingActivity.ResultContract(),
                    this::onRatingResult
            );

    private final ActivityResultLauncher<SearchActivity.ResultContract.Input> searchLauncher =
            registerForActivityResult(new SearchActivity.ResultContract(),
                    this::onSearchResult
            );

    private final ActivityResultLauncher<BookingOnboardingActivity.ResultContract.Input> bookingOnboardingLauncher =
            registerForActivityResult(new BookingOnboardingActivity.ResultContract(),
                    this::onBookingOnboardingResult
            );

    private final ActivityResultLauncher<BraintreeActivity.ThreeDSecureResultContract.Input>
            threeDSecureLauncher = registerForActivityResult(
            new BraintreeActivity.ThreeDSecureResultContract(), this::onThreeDSecureResult
    );

    /**
     * The add-payment result arrives in onAddPaymentResult.
     */
    private final ActivityResultLauncher<Unit>
            addPaymentLauncher = registerForActivityResult(
            new BraintreeActivity.AddPaymentResultContract(), this::onAddPaymentResult
    );

    private final ActivityResultLauncher<Unit> menuLauncher =
            registerForActivityResult(
                    new MenuActivity.ResultContract(),
                    this::onMenuResult
            );

    /**
     * Consulted in onBackPressed, only after the presenter has declined the back press.
     */
    private final ShouldExitBehaviour shouldExit = new ShouldExitBehaviour(2000);

    /**
     * Holds the delayed search launches from startSearch so onDestroy can cancel any that are
     * still waiting.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    @Inject
    UserUseCase userUseCase;

    private MapViewHolder mapViewHolder;
    private PinViewHolder pinViewHolder;
    private BookingUseCaseContainer useCaseContainer;
    private LoaderViewHolder loaderViewHolder;
    private BookingCardViewHolder bookingCardViewHolder;
    private CarsOnMapController carsOnMapController;
    private PickAddressViewHolder pickAddressViewHolder;
    private ActiveTripsViewHolder activeTripsViewHolder;
    private HappyHourViewHolder happyHourViewHolder;
    private ReturnTripMessageViewHolder returnTripViewHolder;
    private RateTripViewHolder rateTripViewHolder;
    CheckMarkAnimationScreen checkMarkAnimationScreen;
    private LocationUnavailableViewHolder locationUnavailableViewHolder;


    /**
     * View holders get this proxy at construction rather than a presenter, and connectPresenter
     * only changes the presenter inside it, so presenters can change without rebuilding the
     * holders.
     */
    @Nonnull
    private final BookingFlowPresenterDelegateProxy presenterDelegateProxy = new BookingFlowPresenterDelegateProxy();

    @Override
    public void onInject(ActivityInjector activityInjector) {
        // Injection fills userUseCase, which onCreate reads right after inflating the layout.
        super.onInject(activityInjector);

        activityInjector.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBookingFlowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a user the screen hands over to the splash activity and returns at once, so none
        // of the holders, the map or the state machine are set up in that case.
        if (null == userUseCase.getUser()) {
            Intent intent = new Intent();
            intent.setClass(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // Must come before setupDevelopmentStatusBar, which reads the app config from the
        // container.
        setupUseCaseContainer();

        // Runs before setupStateMachine, so extras are already stored in BookingFlow when its
        // state is set to INITIAL.
        handleIntent();

        initMapFragment();

        setupButtons();

        setupMapPinViewHolder();

        setupPickAddressView();

        setupBookingCardView();

        setupActiveTripsViewHolder();

        setupHappyHourViewHolder();

        setupRateTripViewHolder();

        setupReturnTripDataView();

        setupDevelopmentStatusBar();

        setupCarsOnMapController();

        // Registers this activity as the StateMachine view and resets BookingFlow to INITIAL; the
        // holders created above exist by then, while the map holder is only set once the map is
        // ready.
        setupStateMachine();

        setupLoaderViewHolder();

        setUpCheckmarkAnimation();

        setUpLocationNotAvailable();

        // Only on recreation: restored fragments other than the map are removed, so a presenter
        // re-shows any dialog it still needs.
        if (null != savedInstanceState) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof FixedZoomMapFragment)) {
                    // reattach callbacks, then remove every restored fragment except the map
                    BaseDialogFragment.attachCallbacks(fragment, presenterDelegateProxy);
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback is mirrored to the proxy so the current presenter can react.
        presenterDelegateProxy.onActivityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterDelegateProxy.onActivityPaused();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // A fresh use case container is built and injected on each restart, so getUseCases returns
        // a new instance afterwards.
        setupUseCaseContainer();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Logs only whether a preset booking extra came with the redelivered intent.
        Timber.d("onNewIntent hasBookingExtra: %b", intent.hasExtra(INTENT_EXTRA_PRESET_BOOKING_DATA));

        // If the user is no longer logged in this starts the splash screen and finishes, but the
        // rest of the method still runs.
        validateUserLoggedIn();

        // Both flags are overwritten on every new intent; when an extra is missing the flag
        // becomes false, so an old request does not carry over.
        boolean requestedFeedbackPush = intent.getBooleanExtra(INTENT_EXTRA_FEEDBACK_PUSH, false);
        BookingFlow.getInstance().setRequestedFeedbackPush(requestedFeedbackPush);
        BookingFlow.getInstance().setHasRequestedCancelBooking(intent.getBooleanExtra(INTENT_EXTRA_CANCEL_TRIP, false));

        if (requestedFeedbackPush) {
            AnalyticsManager.track(AnalyticsKey.INTERACT_WITH_FEEDBACK_PUSH);
            presenterDelegateProxy.onClickFeedbackPush();
        }

        // An order id reaches the presenter only when the extra is present; a missing extra leaves
        // the current order as it is.
        String orderId = intent.getStringExtra(INTENT_EXTRA_ORDER_ID);
        if (null != orderId) {
            presenterDelegateProxy.onActiveOrderIdReceived(orderId);
        }

        Serializable presetBookingExtra = intent.getSerializableExtra(INTENT_EXTRA_PRESET_BOOKING_DATA);
        // The extra is used only if it deserializes to PresetBookingData; it is both stored in
        // BookingFlow and pushed to the presenter.
        if (presetBookingExtra instanceof PresetBookingData) {
            PresetBookingData presetBookingData = (PresetBookingData)presetBookingExtra;
            BookingFlow.getInstance().setPresetBookingData(presetBookingData);
            presenterDelegateProxy.onPresetBookingDataReceived(presetBookingData);
        }
    }

    private void validateUserLoggedIn() {
        // Returns quietly for a logged-in user; otherwise the splash screen replaces this one.
        if (userUseCase.isLoggedIn()) return;
        showSplashScreenActivity();
    }

    @Override
    public void onFragmentAttachedToFragmentManager(Fragment fragment) {
        // Fragments attached during normal use get the current presenter as callbacks, while
        // fragments restored in onCreate get the proxy.
        BaseDialogFragment.attachCallbacks(fragment, presenterDelegateProxy.getCurrentPresenter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Plain activity results, outside the registered launchers, are passed to the proxy
        // unchanged.
        presenterDelegateProxy.onActivityResult(requestCode, resultCode, data);
    }

    private void onSearchResult(SearchActivity.ResultContract.Output result) {
        presenterDelegateProxy.onSearchResult(result);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location permission answers requested in requestLocationPermission come back here and go
        // to the proxy with their request code.
        presenterDelegateProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the back press first; returning true consumes it, for example to step
        // back inside the flow.
        if (presenterDelegateProxy.handleBackPress()) return;
        // Until shouldExit reports true, back only shows the quit hint toast; then default back
        // handling closes the screen.
        if (!shouldExit.shouldExit()) {
            showToast(R.string.home_pressback_to_quit, Toast.LENGTH_SHORT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenterDelegateProxy.onActivityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenterDelegateProxy.onActivityEnteredBackground();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a search launch still waiting on its timer from firing into a
        // destroyed activity.
        searchDisposables.dispose();
        super.onDestroy();
        presenterDelegateProxy.invalidate();
        // The StateMachine view and the BookingFlow singleton are cleared here, so state does not
        // leak into the next instance of this screen.
        StateMachine.getInstance().clearView(this);
        BookingFlow.clearInstance();
    }

    @Override
    public void connectPresenter(@Nonnull BookingFlowPresenter presenter) {
        // The presenter receives this view before it becomes the proxy target, so forwarded calls
        // find its view set.
        presenter.setView(this);
        presenterDelegateProxy.setPresenter(presenter);
    }

    @Override
    public MapButton topLeftButton() {
        // A new MapButtonViewHolder wraps the same button on every call; callers should not rely
        // on getting the same instance.
        return new MapButtonViewHolder(binding.topLeftMapButton);
    }

    @Override
    public MapButton topRightButton() {
        return new MapButtonViewHolder(binding.topRightMapButton);
    }

    @Override
    public void openMenu() {
        // The top-left button is the shared element, under the transition name "menu_button", for
        // the animation into the menu.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.topLeftMapButton,
                "menu_button"
        );
        menuLauncher.launch(Unit.INSTANCE, activityOptionsCompat);
    }

    private void onMenuResult(MenuActivity.ResultContract.Output result) {
        // A null result, such as the menu closing without a choice, changes nothing.
        if (null == result) return;

        // An OpenTrip choice passes the trip id as a planned trip; a BookTrip choice stores its
        // preset data in BookingFlow and pushes it to the presenter, just as a preset extra does
        // in onNewIntent.
        if (result instanceof MenuActivity.ResultContract.Output.OpenTrip) {
            String id = ((MenuActivity.ResultContract.Output.OpenTrip)result).getId();
            presenterDelegateProxy.onPlannedTripIdReceived(id);
        } else if (result instanceof MenuActivity.ResultContract.Output.BookTrip){
            MenuActivity.ResultContract.Output.BookTrip bookTrip = (MenuActivity.ResultContract.Output.BookTrip)result;
            PresetBookingData presetBookingData = bookTrip.getPresetBookingData();
            BookingFlow.getInstance().setPresetBookingData(presetBookingData);
            presenterDelegateProxy.onPresetBookingDataReceived(presetBookingData);
        }
    }

    @Override
    public void showToast(@StringRes int message, int duration) {
        showToast(getString(message), duration);
    }

    @Override
    public void showToast(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    @Override
    public void showDialog(@Nonnull BaseDialogFragment dialog) {
        showDialog(dialog, null);
    }

    @Override
    public void showDialog(@Nonnull BaseDialogFragment dialog, String tag) {
        // Without an explicit tag the dialog's own tag is used, so its tag decides whether it
        // counts as already shown.
        if (tag == null) {
            tag = dialog.getDialogTag();
        }

        // The dialog is shown only if no fragment with that tag exists, so repeated calls do not
        // stack copies of the same dialog.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    @Override
    public void setDialogResultListener(@Nonnull String requestKey, @Nonnull androidx.fragment.app.FragmentResultListener listener) {
        // Listener tied to this activity's lifecycle; the fragment manager delivers results for
        // the key while the activity is at least started.
        getSupportFragmentManager().setFragmentResultListener(requestKey, this, listener);
    }

    @Override
    public void showCancelView(TripId bookingNumber, boolean canTripBeCancelledFree, TripStatus tripStatus) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this
        );
        // The third input is true only for a trip whose status is SearchingNewCab; every other
        // status passes false.
        cancelTripLauncher.launch(
                new CancelTripActivity.ResultContract.Input(
                        bookingNumber.getId(),
                        canTripBeCancelledFree,
                        tripStatus == TripStatus.SearchingNewCab
                ),
                activityOptionsCompat
        );
    }

    @Override
    public void showRatingView(Booking trip) {
        // Without a view there is no shared element, and -1 is passed as the rating.
        showRatingViewWithTransition(trip, null, -1);
    }

    @Override
    public void showRatingViewWithTransition(Booking trip, View view, int rating) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this
        );
        // With a view, that view becomes the shared element under its own transition name; both
        // branches launch the same input and differ only in the animation options.
        if (view != null) {
            activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    view,
                    view.getTransitionName()
            );
            ratingLauncher.launch(
                    new RatingActivity.ResultContract.Input(trip.id().getId(), rating),
                    activityOptionsCompat
            );
        } else {
            ratingLauncher.launch(
                    new RatingActivity.ResultContract.Input(trip.id().getId(), rating),
                    activityOptionsCompat
            );
        }
    }

    private void onCancelResult(CancelTripActivity.ResultContract.Output output) {
        // Null means the cancel screen returned nothing; no action follows.
        if (null == output) return;

        // Both flags of the cancel result are acted on only while the current presenter is a
        // BookedPresenter; with any other presenter they are ignored.
        if (output.getCallSupport() && (presenterDelegateProxy.getCurrentPresenter() instanceof BookedPresenter)) {
            BookedPresenter bookedPresenter = (BookedPresenter)presenterDelegateProxy.getCurrentPresenter();
            bookedPresenter.startCallCustomerSupportIntent();
        }
        if (output.getNeedRestoring() && (presenterDelegateProxy.getCurrentPresenter() instanceof BookedPresenter)) {
            // reopen the cancel view for the active trip shortly after
            Booking activeTrip = BookingFlow.getInstance().getActiveTrip();
            // The cancel view is reopened with the active trip from BookingFlow, read when the
            // result arrives, 50 ms after posting to the root view.
            binding.getRoot().postDelayed(() -> showCancelView(activeTrip.id(), activeTrip.canCancel(), activeTrip.status()), 50);
        }
    }

    private void onRatingResult(RatingActivity.ResultContract.Output output) {
        if (null == output) return;

        // Only non-null results are forwarded; the order id and whether to offer a store rating
        // dialog go to the presenter.
        presenterDelegateProxy.onFeedbackSent(output.orderId, output.showPayStoreRateDialog);
    }

    @Override
    public void navigateBack() {
        // Goes through the same path as a hardware back press, so the presenter and the exit check
        // both apply.
        onBackPressed();
    }

    @Override
    public void showDateTimePickerDialog() {
        DateTimePickerDialog dateTimePickerDialog = DateTimePickerDialog.newInstance();
        // Shown with no tag and without the duplicate check that showDialog does.
        dateTimePickerDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showPlayRatingDialog() {
        PlayReviewDialogHelper.INSTANCE.show(this);
    }

    @Override
    public void dismissDialog(@Nonnull String dialogTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag must belong to a DialogFragment or be absent; with no fragment under the tag
        // nothing happens.
        DialogFragment dialog = (DialogFragment) fragmentManager.findFragmentByTag(dialogTag);
        if (null != dialog) {
            fragmentManager.beginTransaction().remove(dialog).commit();
        }
    }

    @Override
    public void showGenericNetworkError() {
        showToast(R.string.error_api_other, Toast.LENGTH_LONG);
    }

    @Override
    public MapViewHolder getMapViewHolder() {
        // Null until the map callback in initMapFragment has run, and therefore null in any call
        // made before the map is ready.
        return mapViewHolder;
    }

    @Override
    public PinViewHolder getPinViewHolder() {
        return pinViewHolder;
    }

    @Override
    public BookingUseCaseContainer getUseCases() {
        return useCaseContainer;
    }

    @Override
    public BookingCardViewHolder getBookingCard() {
        return bookingCardViewHolder;
    }

    @Override
    public CarsOnMapController getCarsOnMapController() {
        return carsOnMapController;
    }

    @Override
    public LandavikStatusButton getAddTripToCalendarButton() {
        return binding.buttonAddToCalendar;
    }

    @Override
    public ConnectivityIssuesLabel getConnectivityIssuesLabel() {
        return binding.labelConnectivityIssues;
    }

    @Override
    public PickAddressView getPickAddressView() {
        return pickAddressViewHolder;
    }

    @Override
    public ActiveTripsViewHolder getActiveTripsViewHolder() {
        return activeTripsViewHolder;
    }

    @Override
    public HappyHourViewHolder getHappyHourViewHolder() {
        return happyHourViewHolder;
    }

    @Override
    public RateTripViewHolder getRateTripViewHolder() {
        return rateTripViewHolder;
    }

    @Override
    public ReturnTripMessageViewHolder getReturnTripViewHolder() {
        return returnTripViewHolder;
    }

    @Override
    public LoaderViewHolder getLoaderViewHolder() {
        return loaderViewHolder;
    }

    @Override
    public void openAddPayment() {
        // The result of this launch goes to onAddPaymentResult.
        addPaymentLauncher.launch(Unit.INSTANCE);
    }

    @Override
    public void showSplashScreenActivity() {
        // Starts the splash screen and finishes this one; used both by presenters and by the login
        // check.
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void perform3dSecureVerification(String nonce, String bearerToken, double price) {
        // The nonce, bearer token and price pass through unchanged to the Braintree screen; its
        // result goes back to the proxy in onThreeDSecureResult.
        BraintreeActivity.ThreeDSecureResultContract.Input input = new BraintreeActivity.ThreeDSecureResultContract.Input(nonce, bearerToken, price);
        threeDSecureLauncher.launch(input);
    }

    private void onThreeDSecureResult(BraintreeActivity.ThreeDSecureResultContract.Output result) {
        presenterDelegateProxy.onThreeDSecureResult(result);
    }

    @Override
    public LocationUnavailableViewHolder getLocationUnavailableViewHolder() {
        return locationUnavailableViewHolder;
    }

    @Override
    public void startBookingOnboardingFlow(boolean showWelcome, boolean showTerms, boolean showPayment, boolean showLocation) {
        // The four flags choose which onboarding steps the onboarding screen shows.
        BookingOnboardingActivity.ResultContract.Input input = new BookingOnboardingActivity.ResultContract.Input(showWelcome, showTerms, showPayment, showLocation);
        bookingOnboardingLauncher.launch(input);
    }

    public void onBookingOnboardingResult(boolean result) {
        // True from onboarding means the steps were completed; false is passed on as a cancel.
        if (result) {
            presenterDelegateProxy.onBookingOnboardingDone();
        } else {
            presenterDelegateProxy.onBookingOnboardingCancel();
        }
    }

    @Override
    public void navigateToAddPaymentCreateAccount(boolean payInApp) {
        StartActivity.IntentBuilder builder = StartActivity.Companion.intentBuilder();
        // The flag only chooses which add-payment header the start screen shows.
        if (payInApp) {
            builder.showAddPaymentPayInAppHeader();
        } else {
            builder.showAddPaymentHeader();
        }

        Intent intent = builder.build(this);
        startActivity(intent);
    }

    @Override
    public void showAllowLocationDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Shown unconditionally under the dialog's fixed tag, without the duplicate check that
        // showDialog does.
        String dialogTag = AllowLocationServicesDialog.Companion.getDIALOG_TAG();

        AllowLocationServicesDialog locationDialog = AllowLocationServicesDialog.Companion.newInstance();
        locationDialog.show(fragmentManager, dialogTag);
    }

    @Override
    public void requestLocationPermission() {
        // Both fine and coarse location are asked for in one request; the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void navigateToAddPaymentEmail(boolean payInApp) {
        Intent addPaymentEmailIntent = AddPaymentEmailActivity.Companion.createIntent(this, payInApp);
        startActivity(addPaymentEmailIntent);
    }

    private void setupUseCaseContainer() {
        // Built fresh and injected from the activity component; onRestart calls this again to
        // replace it.
        useCaseContainer = new BookingUseCaseContainer();
        useCaseContainer.inject(getActivityComponent());
    }

    private void setupButtons() {
        // Each map button and the calendar button forward throttled clicks to the proxy; the
        // lambdas return Unit.INSTANCE because the Kotlin helper expects a Unit-returning
        // function.
        ViewExtKt.setThrottledOnClickListener(binding.topLeftMapButton, (view) -> {
            presenterDelegateProxy.didClickTopLeftButton();
            return Unit.INSTANCE;
        });

        ViewExtKt.setThrottledOnClickListener(binding.topRightMapButton, (view) -> {
            presenterDelegateProxy.didClickTopRightButton();
            return Unit.INSTANCE;
        });

        ViewExtKt.setThrottledOnClickListener(binding.buttonAddToCalendar, (view) -> {
            presenterDelegateProxy.didClickAddTripToCalendar();
            return Unit.INSTANCE;
        });
    }

    private void setupCarsOnMapController() {
        carsOnMapController = new CarsOnMapController();
    }

    private void setupStateMachine() {
        // BookingFlow is reset to INITIAL each time the screen is created, after handleIntent has
        // stored the extras.
        StateMachine.getInstance().setView(this);
        BookingFlow.getInstance().setState(BookingFlow.State.INITIAL);
    }

    private void initMapFragment() {
        // The map fragment comes from the layout and is assumed present; the holder is built only
        // after the map is available and the layout is done.
        FixedZoomMapFragment mapFragment = (FixedZoomMapFragment)getSupportFragmentManager().findFragmentById(R.id.booking_flow_map);
        mapFragment.getMapAsyncAfterLayout(googleMap -> {
            // getLocationInWindow fills {x, y}, and only y is kept: if the barrier's top sits 240
            // px below the window top, MapViewHolder gets 240.
            int[] location = new int[2];
            binding.bookingFlowTopContentBarrier.getLocationInWindow(location);
            int barrierTopInWindow = location[1];
            mapViewHolder = new MapViewHolder(this, googleMap, mapFragment, barrierTopInWindow);
            // The presenter learns about the map only here, so map-dependent work waits for this
            // callback.
            presenterDelegateProxy.onMapReady(mapViewHolder);
        });
    }

    private void setupActiveTripsViewHolder() {
        // These three holders wrap buttons found by id and report clicks to the proxy.
        activeTripsViewHolder = new ActiveTripsViewHolder(findViewById(R.id.button_active_trips), presenterDelegateProxy);
    }

    private void setupHappyHourViewHolder() {
        happyHourViewHolder = new HappyHourViewHolder(findViewById(R.id.button_happy_hour), presenterDelegateProxy);
    }

    private void setupRateTripViewHolder() {
        rateTripViewHolder = new RateTripViewHolder(findViewById(R.id.button_rate_trip), presenterDelegateProxy);
    }

    @Override
    public void startSearch(BookingLocation.Type type, String text, Coordinate currentLocation, BookingLocation pickupToMaintain, BookingLocation dropoffToMaintain, BookingLocation stopToMaintain, boolean atTransition) {

        // Launching search is delayed 500 ms on the main thread; errors from the timer are
        // ignored. The subscription is kept and disposed in onDestroy if the activity ends
        // first.
        searchDisposables.add(Completable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> searchLauncher.launch(new SearchActivity.ResultContract.Input(text, currentLocation, pickupToMaintain, dropoffToMaintain, stopToMaintain, type, atTransition)),
                        Inform::ignoreError
                ));
    }

    @Override
    public void showSplashScreen() {
        binding.splashOverlay.setVisibility(View.VISIBLE);
    }

    private void setUpCheckmarkAnimation(){
        // The checkmark screen wraps its container view; showCheckMarkAnimation depends on this
        // having run in onCreate.
        checkMarkAnimationScreen = new CheckMarkAnimationScreen((ViewGroup) findViewById(R.id.checkmark_animation));
    }

    @Override
    public Completable showCheckMarkAnimation(String tripId){
        // The returned Completable completes when the animation calls back, whatever the success
        // value; if the callback never runs, it never completes.
        CompletableSubject completableSubject = CompletableSubject.create();
        checkMarkAnimationScreen.animate(tripId, success -> completableSubject.onComplete());
        return completableSubject;
    }

    @Override
    public void hideSplashScreen() {
        binding.splashOverlay.setVisibility(View.GONE);
    }

    private void handleIntent() {
        // As in onNewIntent, a logged-out user is sent to the splash screen, yet the extras below
        // are still read.
        validateUserLoggedIn();

        Intent intent = getIntent();

        if (intent.getBooleanExtra(INTENT_EXTRA_SHOW_SPLASH_SCREEN, false)) {
            showSplashScreen();
        }

        String orderIdExtra = intent.getStringExtra(INTENT_EXTRA_ORDER_ID);
        // Stored even when null, so BookingFlow always reflects whether this start carried an
        // order id.
        BookingFlow.getInstance().setInitialActiveOrderId(orderIdExtra);

        // A cancel asked for from outside (the trips menu starts this screen with the order and
        // this extra) waits for the booked step, as in onNewIntent; it was only read there, so a
        // fresh start lost it.
        BookingFlow.getInstance().setHasRequestedCancelBooking(intent.getBooleanExtra(INTENT_EXTRA_CANCEL_TRIP, false));
        intent.removeExtra(INTENT_EXTRA_CANCEL_TRIP);

        boolean requestedFeedbackPush = intent.getBooleanExtra(INTENT_EXTRA_FEEDBACK_PUSH, false);
        BookingFlow.getInstance().setRequestedFeedbackPush(requestedFeedbackPush);
        // extras are removed once consumed so they are not handled again
        if (requestedFeedbackPush) {
            AnalyticsManager.track(AnalyticsKey.INTERACT_WITH_FEEDBACK_PUSH);
            intent.removeExtra(INTENT_EXTRA_FEEDBACK_PUSH);
        }

        // Kept only if it deserializes to PresetBookingData; other values stay in the intent and
        // are not used.
        Serializable presetBookingData = getIntent().getSerializableExtra(INTENT_EXTRA_PRESET_BOOKING_DATA);
        if (presetBookingData instanceof PresetBookingData) {
            BookingFlow.getInstance().setPresetBookingData((PresetBookingData)presetBookingData);
            getIntent().removeExtra(INTENT_EXTRA_PRESET_BOOKING_DATA);
        }

        String voucherCode = getIntent().getStringExtra(INTENT_EXTRA_VOUCHER_CODE);

        // Null and empty codes are skipped; only a real code is stored and removed from the
        // intent.
        if (!StringUtil.isEmpty(voucherCode)) {
            BookingFlow.getInstance().setVoucherCode(voucherCode);
            getIntent().removeExtra(INTENT_EXTRA_VOUCHER_CODE);
        }
        // Logs after the removals, so a consumed preset or voucher extra shows up as false here.
        Timber.d("onCreate->handleIntent hasBookingExtra: %b, hasVoucherExtra: %b", intent.hasExtra(INTENT_EXTRA_PRESET_BOOKING_DATA), intent.hasExtra(INTENT_EXTRA_VOUCHER_CODE));
    }

    private void setupMapPinViewHolder() {
        pinViewHolder = new PinViewHolder(binding.selectionPinViewHolder);
    }

    private void setupReturnTripDataView() {
        returnTripViewHolder = new ReturnTripMessageViewHolder(binding.returnTripNext, presenterDelegateProxy);
    }

    private void setupPickAddressView() {
        pickAddressViewHolder = new PickAddressViewHolder(binding.pickAddressView);
    }

    private void setupBookingCardView() {
        bookingCardViewHolder = new BookingCardViewHolder(binding.bookingCard);
    }

    private void setUpLocationNotAvailable() {
        locationUnavailableViewHolder = new LocationUnavailableViewHolder(binding.locationNotAvailable);
    }

    public void setupDevelopmentStatusBar(){

        // Draws behind the system bars; the insets listener below then adds the top inset back as
        // padding.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
        controller.show(WindowInsetsCompat.Type.navigationBars());

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInset) -> {

            // Only the top system inset becomes padding on the booking UI, so content starts below
            // the status bar, e.g. with a 72 px inset the UI gets 72 px of top padding.
            int topInset = windowInset.toWindowInsets().getSystemWindowInsetTop();

            binding.bookingFlowUi.setPadding(0,topInset,0,0);

            // Navigation bar insets go to the ViewExtKt helper, and its return value is what the
            // listener hands back to the framework.
            return ViewExtKt.applyInsets(view, WindowInsetsCompat.Type.navigationBars(), windowInset);
        });

        // non-production builds get a colored status bar
        boolean isProd = useCaseContainer.getAppConfig().useProductionApi();
        int transparentStatusbarColor = getWindow().getStatusBarColor();
        int nonTransparentStatusbarColor = ResourcesCompat.getColor(getResources(), R.color.cherry, getTheme());
        int statusBarColorAlpha = ResourcesCompat.getColor(getResources(), R.color.cab_statusbar_alpha, getTheme());
        int usedStatusbarColor = isProd ? transparentStatusbarColor: nonTransparentStatusbarColor;

        // The mask keeps the chosen color's RGB bits and drops its alpha, and the OR puts in the
        // alpha part of the cab_statusbar_alpha color; & binds before |.
        getWindow().setStatusBarColor(usedStatusbarColor & 0x00ffffff | statusBarColorAlpha);
    }

    public void setupLoaderViewHolder(){
        // Wraps the whole booking UI container, which is the same view that receives the top inset
        // padding.
        loaderViewHolder = new LoaderViewHolder(findViewById(R.id.booking_flow_ui));
    }

    private void onAddPaymentResult(BraintreeActivity.ResultStatus result) {
    }

    /**
     * Collects launch options for this screen; unset fields keep Java defaults, null or false.
     */
    public static class IntentBuilder {

        private String orderId;
        private boolean showSplashScreen;
        private boolean feedbackPush;
        private boolean cancelTrip;
        private PresetBookingData presetBookingData;
        private String voucherCode;

        private IntentBuilder() {
        }

        public IntentBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public IntentBuilder setShowSplashScreen(boolean showSplashScreen) {
            this.showSplashScreen = showSplashScreen;
            return this;
        }

        public IntentBuilder setFeedbackPush(boolean feedbackPush) {
            this.feedbackPush = feedbackPush;
            return this;
        }

        public IntentBuilder setCancelTrip(boolean cancelTrip) {
            this.cancelTrip = cancelTrip;
            return this;
        }

        public IntentBuilder setPresetBookingData(PresetBookingData data) {
            this.presetBookingData = data;
            return this;
        }

        public IntentBuilder setVoucherCode(String voucherCode) {
            this.voucherCode = voucherCode;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, BookingFlowActivity.class);
            // Every extra is written, even null or false, so readers treat a missing value and a
            // default the same way.
            intent.putExtra(INTENT_EXTRA_ORDER_ID, orderId);
            intent.putExtra(INTENT_EXTRA_SHOW_SPLASH_SCREEN, showSplashScreen);
            intent.putExtra(INTENT_EXTRA_FEEDBACK_PUSH, feedbackPush);
            intent.putExtra(INTENT_EXTRA_CANCEL_TRIP, cancelTrip);
            intent.putExtra(INTENT_EXTRA_PRESET_BOOKING_DATA, presetBookingData);
            intent.putExtra(INTENT_EXTRA_VOUCHER_CODE, voucherCode);
            return intent;
        }
    }
}
