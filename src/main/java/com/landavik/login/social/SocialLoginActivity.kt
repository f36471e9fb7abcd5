/*
 * Runs a single social sign-in and returns its outcome to the caller. On creation it reads the
 * provider type and terms flag from the launching intent, builds the matching login manager and
 * starts its connect flow. The manager reports back through onLoginSuccess or onLoginError. A
 * terms error either shows a terms dialog or, when terms were already accepted, accepts them
 * through the API and retries through loginUser. The flow closes by finishing with RESULT_OK plus
 * account status and provider type, or with RESULT_CANCELED, which ResultContract turns into an
 * Output.
 */
package com.landavik.login.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.landavik.AcceptTermsAndConditionsDialog
import com.landavik.R
import com.landavik.application.UserCredentials
import com.landavik.arch.BaseActivity
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.di.components.ActivityInjector
import com.landavik.error.Inform
import com.landavik.loader.LoaderViewManager
import com.landavik.login.AccountIsPendingDelete
import com.landavik.login.LoginUseCase
import com.landavik.menu.DeleteAccountInPendingActivity
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.user.NotAcceptedUserTermsException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import timber.log.Timber

class SocialLoginActivity : BaseActivity(), AcceptTermsAndConditionsDialog.Delegate {
    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var clientApi: ClientApi

    @Inject
    lateinit var userCredentialProvider: UserCredentialProvider

    private var termsAccepted = false

    private lateinit var manager: SocialLoginManager

    /**
     * Both start out disposed, so loginUser's isDisposed guard lets the first request through; an
     * RxJava subscription that has finished also reports disposed, which allows a later retry, and
     * onDestroy disposes both.
     */
    private var loginUserCredentialsDisposable: Disposable = Disposables.disposed()
    private var updateTermsDisposable: Disposable = Disposables.disposed()

    /**
     * Called from onCreate and again when building the result; a missing extra throws here, and
     * valueOf throws IllegalArgumentException for any name other than GOOGLE or FACEBOOK.
     */
    private fun getExtraType(): SocialLoginType {
        val name = intent.getStringExtra(SocialLoginType.intentKey)
            ?: throw IllegalArgumentException("Missing 'type' parameter in intent (should be GOOGLE or FACEBOOK)")

        return SocialLoginType.valueOf(name)
    }

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_braintree_payment_activity)
        // Zero resources disable the enter animation; finish supplies its own fade-out exit
        // instead.
        overridePendingTransition(0, 0)

        termsAccepted = intent.getBooleanExtra(ARGUMENT_TERMS_ACCEPTED, false)
        manager = when (getExtraType()) {
            SocialLoginType.GOOGLE -> GoogleLoginManager(this, loginUseCase)
            SocialLoginType.FACEBOOK -> FacebookLoginManager(this, loginUseCase)
        }
        // From here the manager drives the flow and calls back into showLoading, hideLoading,
        // onLoginSuccess, onLoginError or cancelLogin.
        manager.startSocialConnect()
    }


    /**
     * Only the Facebook manager is given activity results; a Google manager receives nothing
     * through this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (manager as? FacebookLoginManager)?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onFragmentAttachedToFragmentManager(fragment: Fragment) {
        BaseDialogFragment.attachCallbacks(fragment, this)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every exit path, including cancelLogin and
        // finishWithUserAccountStatus.
        manager.invalidate()
        overridePendingTransition(0, R.anim.fragment_fade_out)
    }

    override fun onDestroy() {
        // The loader is hidden immediately and both pending subscriptions are dropped before the
        // base teardown, so no callback reaches a destroyed activity.
        manager.onActivityDestroyed()
        LoaderViewManager.hideNow()
        updateTermsDisposable.dispose()
        loginUserCredentialsDisposable.dispose()
        super.onDestroy()
    }

    fun showLoading() {
        LoaderViewManager.show(findViewById<View>(android.R.id.content))
    }

    fun hideLoading() {
        LoaderViewManager.hide()
    }

    fun onLoginSuccess(userExists: Boolean) {
        finishWithUserAccountStatus(userExists)
    }

    /**
     * Three cases: terms not accepted, account pending deletion, and anything else, which shows a
     * generic toast; all but the terms case cancel right away.
     */
    fun onLoginError(throwable: Throwable) {
        if (throwable is NotAcceptedUserTermsException) {
            val userCredentials = userCredentialProvider.userCredentials

            // Without prior acceptance the dialog decides: accepting calls
            // onUserTermsAndConditionsAccepted and dismissing calls onAcceptTermsDialogCancelled.
            // With prior acceptance, toSingle emits the stored credentials once the accept call
            // completes, and they are fed back into loginUser.
            if (!termsAccepted) {
                AcceptTermsAndConditionsDialog
                    .newInstance(userCredentials, throwable.termsUrl, true)
                    .show(supportFragmentManager, AcceptTermsAndConditionsDialog.DIALOG_TAG)
            } else {
                // Acceptance failures cancel the login, so the caller still gets a result.
                updateTermsDisposable = clientApi.acceptTermsAndConditions()
                    .toSingle { userCredentials }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { credentials: UserCredentials? ->
                            onUserTermsAcceptedForExistingUser(
                                credentials
                            )
                        }, { error: Throwable ->
                            Timber.w(error, "Accepting terms failed")
                            cancelLogin()
                        }
                    )
            }
        } else if (throwable is AccountIsPendingDelete) {
            // The pending-delete screen is started first, then this activity cancels, so the
            // caller still sees RESULT_CANCELED.
            navigateToAccountPendingDelete()
            cancelLogin()
        } else {
            val message = getString(R.string.error_api_other)
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            Timber.w(throwable, "%s", message)
            cancelLogin()
        }
    }

    private fun navigateToAccountPendingDelete() {
        val intent = DeleteAccountInPendingActivity.createIntent(this)
        startActivity(intent)
    }

    internal fun onUserTermsAcceptedForExistingUser(userCredentials: UserCredentials?) {
        loginUser(userCredentials)
    }


    /**
     * Echoes the provider type from the launching intent, so parseResult can report which provider
     * signed in.
     */
    private fun finishWithUserAccountStatus(userAccountStatus: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra(USER_ACCOUNT_STATUS, userAccountStatus)
        resultIntent.putExtra(SocialLoginType.intentKey, getExtraType().toString())

        setResult(RESULT_OK, resultIntent)
        finish()
    }

    fun cancelLogin() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onUserTermsAndConditionsAccepted(userCredentials: UserCredentials) {
        loginUser(userCredentials)
    }

    /**
     * A call made while an earlier login subscription is still running is ignored. Credentials
     * must be non-null, because !! throws otherwise. The map discards the emitted value, so a
     * login finished here always reports userExists = true.
     */
    fun loginUser(userCredentials: UserCredentials?) {
        if (!loginUserCredentialsDisposable.isDisposed) {
            return
        }

        loginUserCredentialsDisposable = loginUseCase.loginUser(userCredentials!!)
            .map { true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userExists: Boolean -> this.onLoginSuccess(userExists) },
                { throwable: Throwable? -> onLoginError(throwable!!) }
            )
    }

    override fun onAcceptTermsDialogCancelled() {
        cancelLogin()
    }

    companion object {
        const val USER_ACCOUNT_STATUS: String = "USER_ACCOUNT_STATUS"

        // When true, we'll not ask user for terms acceptance and try to post the API call immediately.
        const val ARGUMENT_TERMS_ACCEPTED: String = "ARGUMENT_TERMS_ACCEPTED"
    }

    /**
     * Converts an Input into the launching extras and turns the returned code and intent back into
     * an Output for callers that use the Activity Result API.
     */
    class ResultContract : ActivityResultContract<ResultContract.Input, ResultContract.Output>() {
        override fun createIntent(context: Context, input: Input): Intent {
            val intent = Intent(context, SocialLoginActivity::class.java)
            intent.putExtra(SocialLoginType.intentKey, input.socialLoginType.toString())
            intent.putExtra(ARGUMENT_TERMS_ACCEPTED, input.termsAccepted)
            return intent
        }

        /**
         * Any code other than RESULT_OK, or a null intent, gives Output(false, null, false). A
         * result without a type name falls back to GOOGLE, and a missing status reads as false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output {
            if (resultCode == RESULT_OK && intent != null) {
                val socialLoginTypeName = intent.getStringExtra(SocialLoginType.intentKey)
                val socialLoginType =
                    if (socialLoginTypeName == null) SocialLoginType.GOOGLE else SocialLoginType.valueOf(
                        socialLoginTypeName
                    )

                return Output(
                    true, socialLoginType, intent.getBooleanExtra(USER_ACCOUNT_STATUS, false)
                )
            }

            return Output(false, null, false)
        }

        class Input(val socialLoginType: SocialLoginType, val termsAccepted: Boolean)

        class Output(val success: Boolean, val socialLoginType: SocialLoginType?, val userExists: Boolean)
    }
}
