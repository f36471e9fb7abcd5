/*
 * Runs the splash screen's startup and routes the user to the next screen when it finishes. `init`
 * builds a chain of Rx Completables, runs it on the main thread, and then picks one of four
 * targets: a booking opened from a push, the campaign flow, the booking flow or the start flow. If
 * the chain fails, it flattens the combined error and shows one dialog by priority. The deep-link
 * booking data and voucher code are kept in LiveData backed by `SavedStateHandle`; routing,
 * voucher assignment and the dialog callbacks all read them later. Dialog callbacks turn a
 * dismissed dialog's tag into the next screen or closing the app.
 */
package com.landavik.splash

import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.AppRepository
import com.landavik.application.TokenCredentials
import com.landavik.application.UserCredentials
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.PresetBookingData
import com.landavik.campaign.CampaignFlowActivity
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.location.LocationUseCase
import com.landavik.deeplink.DeeplinkEventHandler
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.location.LocationService
import com.landavik.login.InvalidCredentialsException
import com.landavik.login.LoginUseCase
import com.landavik.network.UserCredentialProvider
import com.landavik.performance.StartUpPerformanceManager
import com.landavik.user.UserEntity
import com.landavik.user.UserRepository
import com.landavik.user.UserUseCase
import com.landavik.util.CrashUtil
import com.landavik.util.StringUtil
import com.landavik.vouchers.usecase.VoucherUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.subjects.CompletableSubject
import timber.log.Timber

class SplashPresenter @AssistedInject constructor(
    private val locationUseCase: LocationUseCase,
    private val userUseCase: UserUseCase,
    private val userRepository: UserRepository,
    private val credentialProvider: UserCredentialProvider,
    private val appRepository: AppRepository,
    private val loginUseCase: LoginUseCase,
    private val clientConfigUseCase: ClientConfigUseCase,
    private val voucherUseCase: VoucherUseCase,
    @Assisted private val savedInstanceStateHandle: SavedStateHandle,
) : MVPPresenter<SplashPresenter.View>(SplashPresenter.View::class.java), BaseDialogFragment.GenericDialogCallback {

    interface View : MVPView {
        fun showLoader(show: Boolean)
        fun startStartFlow(presetBookingData: PresetBookingData?, voucherCode: String?)
        fun startCampaignFlow(presetBookingData: PresetBookingData?, voucherCode: String?)
        fun closeApplication()
        fun startBookingFlow(presetBookingData: PresetBookingData?)
        fun openBooking(orderId: String, action: String?)
        fun showConnectionProblemDialog()
        fun showInvalidCredentialsDialog()
        fun showOutdatedAppVersionDialog()
        fun showAddVoucherFailedDialog()
        fun startApplicationPlayStorePage()

        /**
         * The default completes at once, so a view with no animation does not hold up the routing
         * that waits on this Completable.
         */
        fun showVoucherAddedAnimation(): Completable = Completable.complete()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<SplashPresenter>

    /**
     * These are backed by `SavedStateHandle`, so a deep link's values are still available after
     * the state is restored, including when a dialog callback runs.
     */
    private val bookingData :MutableLiveData<PresetBookingData> = savedInstanceStateHandle.getLiveData(STATE_KEY_BOOKING_DATA)
    private val voucherCode :MutableLiveData<String> = savedInstanceStateHandle.getLiveData(STATE_KEY_VOUCHER)

    fun init(intent: Intent, launchedWithoutTaskRoot: Boolean) {
        StartUpPerformanceManager.start()
        locationUseCase.refreshLocation(LocationService.LocationPriority.HIGH)
        /**
         * A launch without a task root runs only the deep-link step and voucher assignment. It
         * skips migration, express login, the config fetch and the user refresh.
         */
        val initialization =if(launchedWithoutTaskRoot) initializeAppForNewIntent(intent) else initializeApp(intent)
        /**
         * `andThen(Single.just(intent))` passes the original intent to `onAppInitialized` once
         * every step has completed. Any error skips routing and goes to `onAppInitializeFailed`.
         */
        initialization
            .andThen(Single.just(intent))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAppInitialized(it) }, { onAppInitializeFailed(it) })
    }

    private fun initializeAppForNewIntent(intent: Intent): Completable{
        return handleDeepLink(intent)
                .andThen(assignVoucher())
    }
    private fun initializeApp(intent: Intent): Completable {
        return handleDeepLink(intent)
            .andThen(migrate())
            .andThen(facebookExpressLogin())
            .andThen(Completable.mergeArrayDelayError(updateClientConfig(), refreshActiveUser()))
            .andThen(assignVoucher())
    }

    @VisibleForTesting
    internal fun onAppInitialized(intent: Intent) {
        // A push carrying an order id takes priority over every other route.
        if(checkIfOpenFromPush(intent)) {
            return
        }

        val user = userUseCase.user
        // A cached user counts as logged in only if credentials are also stored; otherwise the
        // start flow is shown.
        if (user != null && credentialProvider.hasUserCredentials()) {
            if(CampaignFlowActivity.haveCampaigns(user, appRepository)) {
                // assignVoucher has added the code to this user already: the booking flow must not add it again.
                view.startCampaignFlow(bookingData.value, null)
            } else {
                view.startBookingFlow(bookingData.value)
            }

        } else {
            // With no user, `assignVoucher` found an empty `userMaybe` and added nothing, so the
            // start flow receives the voucher code to use later.
            view.startStartFlow(bookingData.value, voucherCode.value)
        }
    }

    private fun checkIfOpenFromPush(intent: Intent): Boolean {
        val orderId = intent.getStringExtra("OrderId")
        val action = intent.getStringExtra("Action")

        // `isNullOrEmpty` smart-casts `orderId` to a non-null String. An empty extra is treated as
        // if it were missing.
        if(! orderId.isNullOrEmpty()) {
            view.openBooking(orderId, action)
            return true
        }
        return false
    }

    @VisibleForTesting
    internal fun onAppInitializeFailed(throwableComposite: Throwable) {
        Timber.e(throwableComposite, "App initialize failed")
        var updateConfigFailure = false
        var outdatedAppFailure = false
        var invalidCredentialsFailure = false
        var addVoucherFailure = false
        // `flatten` turns a `CompositeException` into its leaf errors, or returns a list holding
        // just the one error. Types not listed in the `when` are ignored.
        ExceptionHelper.flatten(throwableComposite).forEach { throwable: Throwable ->
            when (throwable) {
                is UpdateClientConfigException -> updateConfigFailure = true
                is AppVersionOutdatedException -> outdatedAppFailure = true
                is InvalidCredentialsException -> invalidCredentialsFailure = true
                is AddVoucherException -> addVoucherFailure = true
            }
        }

        // Only one dialog is shown, chosen in this order. For example, a config failure together
        // with invalid credentials shows the connection dialog. Unrecognised errors also fall back
        // to the connection dialog.
        if (updateConfigFailure) {
            view.showConnectionProblemDialog()
        } else if (outdatedAppFailure) {
            view.showOutdatedAppVersionDialog()
        } else if (invalidCredentialsFailure) {
            view.showInvalidCredentialsDialog()
        } else if (addVoucherFailure) {
            view.showAddVoucherFailedDialog()
        } else {
            view.showConnectionProblemDialog()
        }
    }

    private fun handleDeepLink(intent: Intent): Completable {
        // `parseIntent` runs when the chain is built, not when it is subscribed. The subject
        // remembers its completion, so a later subscriber still completes. The chain waits until
        // `onDeeplinkParseComplete` is called, and this step never errors.
        val deepLinkCompletable = CompletableSubject.create()
        DeeplinkEventHandler.parseIntent(intent, object : DeeplinkEventHandler.EventCallback {
            override fun onDeeplinkCreateBooking(presetBookingData: PresetBookingData) {
                bookingData.value = presetBookingData
            }

            override fun onDeeplinkParseComplete(handled: Boolean) {
                deepLinkCompletable.onComplete()
            }

            override fun deepLinkVoucherCode(parseVoucherCode: String) {
                voucherCode.value = parseVoucherCode
            }
        })
        return deepLinkCompletable
    }

    private fun migrate(): Completable {
        val anonymousUserMigration = migrateAnonymousUser()
        val loggedInUserMigration = migrateExistingUserToTokenAuthentication()
        // Anonymous-user migration runs first. Any failure of the registered-user migration is
        // reported and replaced with `InvalidCredentialsException`, which leads to the
        // invalid-credentials dialog.
        return anonymousUserMigration
            .andThen(loggedInUserMigration
                .onErrorResumeNext {
                    Timber.e(it, "Failed to get credentials for registered user")
                    CrashUtil.reportNonFatal(it)
                    return@onErrorResumeNext Completable.error(InvalidCredentialsException())
                })
    }

    private fun migrateAnonymousUser(): Completable {
        // If a user is already stored, only the legacy anonymous id is cleared. Otherwise the
        // legacy anonymous user is loaded and stored as the current user, and then the legacy data
        // is cleared.
        return userUseCase.userMaybe
            .doOnSuccess {
                appRepository.removeLegacyAnonymousUserId()
                appRepository.resetAnonymousUser()
            }
            .switchIfEmpty(userRepository.legacyAnonymousUser.flatMap { legacyAnonymousUser ->
                credentialProvider.setNewCredentials(appRepository.getAnonymousUserCredentials())
                userUseCase.setUser(legacyAnonymousUser).observeOn(AndroidSchedulers.mainThread())
                    .andThen(Completable.fromAction {
                        appRepository.removeLegacyAnonymousUserId()
                        appRepository.resetAnonymousUser()
                    }).toSingleDefault(legacyAnonymousUser).toMaybe()
            })
            .ignoreElement()
    }

    private fun migrateExistingUserToTokenAuthentication(): Completable {
        return userUseCase.userMaybe.flatMapCompletable { currentUser ->
            val userCredentials = credentialProvider.userCredentials
            // Token credentials are migrated through the social-login path. A user who still needs
            // migration is handed to `getAuthCredentials` with their email and password. Everyone
            // else passes through.
            if (userCredentials is TokenCredentials) {
                return@flatMapCompletable loginUseCase.migrateSocialLogin(userCredentials).ignoreElement()
            } else if (isMigrationNeededForUser(currentUser, userCredentials)) {
                return@flatMapCompletable loginUseCase
                    .getAuthCredentials(currentUser.emailAddress, StringUtil.emptyIfNull(currentUser.password))
                    .ignoreElement()
            } else {
                return@flatMapCompletable Completable.complete()
            }
        }
    }

    private fun isMigrationNeededForSocialLogin(registeredUser: UserEntity, userCredentials: UserCredentials): Boolean {
        return !registeredUser.loginToken.isNullOrEmpty() && !userCredentials.hasSocialLoginToken()
    }

    // A registered user without auth token, social login token or login token still needs to be migrated.
    private fun isMigrationNeededForUser(user: UserEntity, userCredentials: UserCredentials): Boolean {
        // All four conditions must hold: a registered user exists, there is no auth token, there
        // is no social token, and the login token is empty. For example, a registered user whose
        // entity has a non-empty login token is not migrated here.
        val isMigrationNeededForRating = appRepository.hasRegisteredUser()
            && !userCredentials.hasAuthToken()
            && !userCredentials.hasSocialLoginToken()
            && user.loginToken.isNullOrEmpty();

        return isMigrationNeededForRating
    }

    private fun facebookExpressLogin(): Completable {
        // Express login is tried only when no user is stored and nobody has logged in before. It
        // only records analytics; errors become false, and any result is turned into empty, so
        // startup always continues.
        return userUseCase.userMaybe.switchIfEmpty(Maybe.defer {
            if (appRepository.hasBeenLoggedIn()) {
                Maybe.empty()
            } else {
                loginUseCase.expressLoginFacebook()
                    .doOnSuccess { success ->
                        if (success) {
                            AnalyticsManager.track(AnalyticsKey.LOGIN_SUCCESS, "facebook")
                        } else {
                            AnalyticsManager.track(AnalyticsKey.LOGIN_FAIL, "facebook")
                        }
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext {
                        Timber.e(it, "Error doing facebook express login")
                        Single.just(false)
                    }
                    .flatMapMaybe { Maybe.empty<UserEntity>() }
            }
        }).ignoreElement()
    }


    private fun updateClientConfig(): Completable {
        // If the remote fetch fails, the cached config is used. If nothing is cached,
        // `UpdateClientConfigException` is raised, wrapping the original error and leading to the
        // connection dialog.
        return clientConfigUseCase.fetchClientConfigRemote()
            .onErrorResumeNext {
                Timber.e(it, "Error fetching client config, trying fallback to cache")
                clientConfigUseCase.clientConfig
                    .switchIfEmpty(
                        Single.error(
                            UpdateClientConfigException(
                                "No client config cached, fallback failed", it
                            )
                        )
                    )
            }
            .doOnSuccess {
                // Throwing inside `doOnSuccess` turns a successful result into an error. This
                // means remote and cached configs are both checked for an outdated version.
                if (it.appVersionOutdated) {
                    throw AppVersionOutdatedException()
                }
            }
            .ignoreElement()
    }

    private fun refreshActiveUser(): Completable {
        // The refresh starts only after `userMaybe` completes. Invalid credentials log the user
        // out and re-raise the error for the dialog. Any other refresh error is ignored, so
        // startup continues with the cached user.
        return userUseCase.userMaybe
            .ignoreElement()
            .andThen(
                userUseCase.refreshUserMaybe()
                    .ignoreElement()
                    .onErrorResumeNext {
                        Timber.e(it, "Failed to refresh user")
                        return@onErrorResumeNext if (it is InvalidCredentialsException) {
                            loginUseCase.logoutUser().andThen(Completable.error(it))
                        } else {
                            Completable.complete()
                        }
                    }
            )
    }

    /**
     * `defer` reads `voucherCode` when the chain is subscribed, after the deep-link step has set
     * it. With no user, `userMaybe` is empty, nothing is added and this step completes.
     */
    private fun assignVoucher() = Completable.defer {
        if (voucherCode.value == null) {
            return@defer Completable.complete()
        }
        // Errors from loading the user or from adding the code both become `AddVoucherException`.
        // After a successful add, routing waits for the voucher animation to finish.
        userUseCase.userMaybe
            .flatMapSingleElement { voucherUseCase.addVoucherCode(voucherCode.value ?: "") }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { t: Throwable -> Maybe.error(AddVoucherException(t)) }
            .doOnSuccess { Timber.d("Added voucher %s", voucherCode.value) }
            .flatMapCompletable { view.showVoucherAddedAnimation() }
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The loader is shown as soon as a view attaches. Nothing in this class hides it again.
        view.showLoader(true)
    }

    override fun onGenericDialogButtonClicked(fragmentTag: String, androidView: android.view.View, index: Int) {
        // Only the positive button of the outdated-version dialog opens the store page. Other
        // buttons, or dismissing the dialog, fall through to `onGenericDialogDismissed`.
        if (fragmentTag == "DIALOG_TAG_OUTDATED_VERSION_ERROR" && index == DialogInterface.BUTTON_POSITIVE) {
            view.startApplicationPlayStorePage()
        }
    }

    /**
     * After the logout dialog, the user is logged out and sent to the start flow with any
     * deep-link data, and the app closes if logout fails. A failed voucher leads into the booking
     * flow without the voucher. Any other tag closes the app.
     */
    override fun onGenericDialogDismissed(fragmentTag: String) {
        if (fragmentTag == "DIALOG_TAG_LOGOUT_USER_ERROR") {
            loginUseCase.logoutUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.startStartFlow(bookingData.value, voucherCode.value)
                }, {
                    Inform.shouldNeverHappen("Failed to logout user, shouldn't happen")
                    view.closeApplication()
                })
        } else if (fragmentTag == "DIALOG_TAG_VOUCHER_FAILED_ERROR") {
            view.startBookingFlow(bookingData.value)
        } else {
            view.closeApplication()
        }
    }

    override fun onGenericDialogCancelled(fragmentTag: String) {}

    /**
     * These types exist so `onAppInitializeFailed` can tell failures apart by type. This one
     * extends `Throwable` directly and keeps the fetch error as its cause.
     */
    private class UpdateClientConfigException(
        message: String,
        cause: Throwable
    ) :
        Throwable(message, cause)

    internal class AppVersionOutdatedException : RuntimeException("App is not up to date")
    internal class AddVoucherException(cause: Throwable) : RuntimeException("Failed to add voucher", cause)

    companion object {
        /**
         * These are the keys in `SavedStateHandle` under which the deep-link booking data and
         * voucher code are stored.
         */
        private const val STATE_KEY_BOOKING_DATA = "STATE_KEY_BOOKING_DATA"
        private const val STATE_KEY_VOUCHER = "STATE_KEY_VOUCHER"
    }

}
