/*
 * Runs Google sign-in through an activity result launcher, then logs in to the backend. The
 * launcher is registered on the activity's result registry when the manager is built, so the
 * activity must be non-null at that point. startSocialConnect signs out the previous account and
 * opens the picker. onSignInResult turns the answer into a cancel, an error or a loginGoogle call.
 * Reports reach the activity only while it is set, and onActivityDestroyed unregisters the
 * launcher.
 */
package com.landavik.login.social

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.landavik.R
import com.landavik.login.LoginUseCase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Google sign-in: shows Google's account picker, then logs in to the backend with the account's
 * server auth code, id and id token. Cancelling the picker cancels the login.
 */
class GoogleLoginManager(
    private var activity: SocialLoginActivity?,
    private val loginUseCase: LoginUseCase
) : SocialLoginManager {

    /**
     * Starts disposed, so both teardown methods can dispose it before any login.
     */
    private var loginDisposable: Disposable = Disposables.disposed()

    /**
     * Registered on the activity's registry directly, since SocialLoginActivity forwards no
     * activity results to this manager.
     */
    private val signInLauncher: ActivityResultLauncher<android.content.Intent> =
        activity!!.activityResultRegistry.register(
            REGISTRY_KEY,
            ActivityResultContracts.StartActivityForResult(),
            ::onSignInResult
        )

    override fun startSocialConnect() {
        val activity = activity ?: return
        // One server client id requests both the id token and the server auth code.
        val serverClientId = activity.getString(R.string.default_web_client_id)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(serverClientId)
            .requestServerAuthCode(serverClientId)
            .build()
        val client = GoogleSignIn.getClient(activity, options)
        // A previous account is signed out first, so the picker always asks which account to use.
        client.signOut().addOnCompleteListener {
            // The launch sits in a complete listener, which runs whether signing out succeeded or
            // failed.
            signInLauncher.launch(client.signInIntent)
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        val activity = activity ?: return
        // getResult throws ApiException on a failed sign-in, and its status code tells a user
        // cancel from any other error; a null account also counts as a cancel.
        val account: GoogleSignInAccount = try {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                activity.cancelLogin()
            } else {
                activity.onLoginError(e)
            }
            return
        } ?: return activity.cancelLogin()

        activity.showLoading()
        // A missing auth code, id or id token goes out as an empty string. The callbacks read
        // this.activity rather than the local copy, so nothing reaches an activity cleared by
        // invalidate.
        loginDisposable = loginUseCase.loginGoogle(
            account.serverAuthCode.orEmpty(),
            account.id.orEmpty(),
            account.idToken.orEmpty()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { this.activity?.hideLoading() }
            .subscribe(
                { userExists -> this.activity?.onLoginSuccess(userExists) },
                { throwable -> this.activity?.onLoginError(throwable) }
            )
    }

    override fun invalidate() {
        loginDisposable.dispose()
        activity = null
    }

    override fun onActivityDestroyed() {
        loginDisposable.dispose()
        // Registered without a lifecycle owner, the launcher stays in the registry until it is
        // unregistered here.
        signInLauncher.unregister()
        activity = null
    }

    private companion object {
        /**
         * The registry matches results to this launcher by this fixed key.
         */
        const val REGISTRY_KEY = "com.landavik.login.social.GoogleLoginManager"
    }
}
