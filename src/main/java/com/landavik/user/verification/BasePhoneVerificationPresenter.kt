/*
 * Drives an SMS phone-verification screen for one number. init stores the delegate and number,
 * silently requests a verification SMS, and marks the local user as unverified. Attaching a view
 * registers an SMS-retrieved receiver and starts the SMS retriever, so an arriving code is parsed
 * and handed to the view. The entered code is sent to the server, and on success the user is
 * refreshed and passed to the delegate before the view is told. Two disposables act as in-flight
 * guards for the verify and request calls and are disposed with the receiver on detach. init must
 * run before onCodeEntered or onResendPressed, since both read lateinit fields.
 */
package com.landavik.user.verification

import android.content.IntentFilter

import androidx.lifecycle.SavedStateHandle

import com.landavik.LandavikNewApplication
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.broadcasts.SmsBroadcastReceiver
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.landavik.error.Inform
import com.landavik.network.ClientApi
import com.landavik.network.UserVerificationHandler
import com.landavik.user.UserEntity
import com.landavik.user.UserUseCase
import com.landavik.user.UserVerification
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.i18n.phonenumbers.Phonenumber

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables

import java.util.regex.Pattern

import timber.log.Timber

/**
 * Presenter to request phone verification and enter SMS code. Common logic, but view should implement all callbacks to have complete flow
 */
class BasePhoneVerificationPresenter @AssistedInject internal constructor(
    private val clientAPI: ClientApi,
    private val userUseCase: UserUseCase,
    private val application: LandavikNewApplication,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<BasePhoneVerificationPresenter.View>(View::class.java) {

    private lateinit var phoneNumber: Phonenumber.PhoneNumber
    /**
     * Starting as an already-disposed value means "nothing in flight", so the isDisposed guards
     * let the first call through.
     */
    private var verifyPhoneNumberDisposable = Disposables.disposed()
    private var sendUserVerificationDisposable = Disposables.disposed()
    /**
     * Set only when a silent request succeeds, so init does not send another SMS if it runs again
     * with the same number.
     */
    private var initialRequestPhoneNumber: Phonenumber.PhoneNumber? = null
    private lateinit var delegate: BasePhoneVerificationPresenter.Delegate
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    @AssistedFactory
    internal interface Factory : AssistedSavedStateViewModelFactory<BasePhoneVerificationPresenter>

    fun init(delegate: BasePhoneVerificationPresenter.Delegate, phoneNumber: Phonenumber.PhoneNumber) {
        this.delegate = delegate
        this.phoneNumber = phoneNumber
        /**
         * A changed number, or a number whose silent request has not yet succeeded, triggers a new
         * request without showing its result.
         */
        if (initialRequestPhoneNumber != phoneNumber) requestUserVerification(false)
        AnalyticsManager.track(AnalyticsKey.SMS_VERIFY_OPEN)
        /**
         * Records the number as pending on the local user while the code is awaited.
         */
        userUseCase.updateUserLocal {
            it.unverifiedPhoneNumber = phoneNumber
            it.needsPhoneVerification = true
        }.subscribe()

    }

    override fun attachView(view: BasePhoneVerificationPresenter.View) {
        super.attachView(view)
        registerBroadcastReceiver()
        setupSmsRetrieverService()
    }

    override fun detachView() {
        super.detachView()
        verifyPhoneNumberDisposable.dispose()
        sendUserVerificationDisposable.dispose()
        unregisterBroadcastReceiver()
    }

    fun onResendPressed() {
        AnalyticsManager.track(AnalyticsKey.SMS_VERIFY_NEWSMS)
        requestUserVerification(true)
    }

    fun onChangePhoneNumber() {
        AnalyticsManager.track(AnalyticsKey.SMS_VERIFY_CHANGE)
        view.navigateToChangePhone()
    }

    fun onCodeEntered(code: String) {
        // A pending check makes later entries no-ops, so only one code is verified at a time.
        if (!verifyPhoneNumberDisposable.isDisposed) return
        view.showLoader(true)
        // A false answer skips the refresh, and the view gets false. A true answer refreshes the
        // user, gives the entity to the delegate, then maps to true. An error from either call
        // goes to onVerifyPhoneNumberError.
        verifyPhoneNumberDisposable = clientAPI.verifyPhoneNumber(phoneNumber, code)
            .flatMap { success ->
                if (success) userUseCase.refreshUserSingle().doOnSuccess(delegate::onUserUpdated).map { true }
                else Single.just(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onVerifyPhoneNumberSuccess,
                this::onVerifyPhoneNumberError)
    }

    private fun requestUserVerification(showOnResult: Boolean) {
        // A request still in flight blocks another initial one. A resend goes out even while the
        // silent initial request runs, as its button waits for the outcome; the button stays
        // disabled until then, so resend presses send one SMS request at a time.
        if (!showOnResult && !sendUserVerificationDisposable.isDisposed) return
        val observable = clientAPI.requestUserVerification(phoneNumber).observeOn(AndroidSchedulers.mainThread())
        // A resend passes the result to OnUserVerificationHandler. The silent path only records
        // the number. Errors are dropped on both paths.
        sendUserVerificationDisposable =
            if (showOnResult) observable.subscribe(
                { it.accept(OnUserVerificationHandler()) },
                Inform::ignoreError)
            else
                observable.subscribe({ initialRequestPhoneNumber = phoneNumber }, Inform::ignoreError)
    }

    /**
     * Each outcome shows the request-sent state, except a result whose requestSent is false.
     */
    private inner class OnUserVerificationHandler : UserVerificationHandler {
        override fun onResult(userVerification: UserVerification) {
            if (userVerification.requestSent) view.showRequestSent()
        }

        override fun onQuotaExceeded(userVerification: UserVerification) {
            view.showRequestSent()
        }

        override fun onUnknownError() {
            view.showRequestSent()
        }
    }

    /**
     * The loader is hidden first, so it never stays up after either outcome.
     */
    private fun onVerifyPhoneNumberSuccess(success: Boolean) {
        view.showLoader(false)
        if (success) {
            AnalyticsManager.track(AnalyticsKey.SMS_VERIFY_SUCCESS)
            view.onVerificationSuccess()
        } else {
            AnalyticsManager.track(AnalyticsKey.SMS_VERIFY_FAIL)
            view.showVerifyUserFailed()
        }
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.delegate = object : SmsBroadcastReceiver.automatedPhoneVerification {
            override fun onPhoneVerificationSuccess(message: String) {
                // The digits after the first ": " are taken as the code. For example, "Your code:
                // 4821" yields "4821". A message without that pattern is ignored.
                val intMatcher = Pattern.compile(": ([0-9]+)").matcher(message)
                if (intMatcher.find()) {
                    view.onVerificationCodeReceived(intMatcher.group(1) ?: "")
                }
            }

            override fun onPhoneVerificationFailed() {}
        }
        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is registered on the application context rather than the view, so
        // detachView must unregister it.
        application.registerReceiver(smsBroadcastReceiver, filter)
    }

    private fun unregisterBroadcastReceiver() {
        application.unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Starts the SmsRetriever, which requires no permissions.
     */
    private fun setupSmsRetrieverService() {
        // startSmsRetriever runs asynchronously; its outcome is only logged, and the flow goes on
        // either way.
        val client = SmsRetriever.getClient(application)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { Timber.d("Listening for sms") }
        task.addOnFailureListener { e -> Timber.e(e, "SMS listener failed") }
    }

    /**
     * Any thrown error is shown as a network failure, unlike a false server answer.
     */
    private fun onVerifyPhoneNumberError(throwable: Throwable) {
        view.showVerifyUserFailedNoNetwork()
        view.showLoader(false)
    }

    /**
     * The default is a no-op, so callers override only what they need.
     */
    open class Delegate {
        open fun onUserUpdated(user: UserEntity) {
        }
    }

    interface View : MVPView {
        fun onVerificationSuccess()
        fun showVerifyUserFailed()
        fun showVerifyUserFailedNoNetwork()
        fun showRequestSent()
        fun showLoader(show: Boolean)
        fun navigateToChangePhone()
        fun onVerificationCodeReceived(code: String)
        fun showResendTimeLeft(resendTimeLeft: Int)
    }
}
