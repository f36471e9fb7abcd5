/*
 * Connects Facebook's callback-based login to the backend login. At construction this object
 * registers itself, through its own CallbackManager, on the shared Facebook LoginManager.
 * startSocialConnect opens Facebook's login and the activity forwards the result to
 * onActivityResult. The CallbackManager then calls onSuccess, onCancel or onError, and onSuccess
 * sends the token to loginFacebook and reports on the main thread. The activity reference is
 * nullable so that invalidate and onActivityDestroyed can cut off all reporting.
 */
package com.landavik.login.social

import android.content.Intent
import com.landavik.login.LoginUseCase
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Facebook login: asks Facebook for an access token, then logs in to the backend with it.
 * Facebook answers through the activity result, which SocialLoginActivity forwards here.
 */
class FacebookLoginManager(
    private var activity: SocialLoginActivity?,
    private val loginUseCase: LoginUseCase
) : SocialLoginManager, FacebookCallback<LoginResult> {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Starts disposed, so both teardown methods can call dispose before any login has run.
     */
    private var loginDisposable: Disposable = Disposables.disposed()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun startSocialConnect() {
        val activity = activity ?: return
        LoginManager.getInstance().logInWithReadPermissions(activity, PERMISSIONS)
    }

    /**
     * Without this forwarding the CallbackManager never sees Facebook's answer, and none of the
     * three callbacks fire.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: LoginResult) {
        activity?.showLoading()
        // doFinally hides the loading view after success, error or disposal alike.
        loginDisposable = loginUseCase.loginFacebook(result.accessToken.token)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { activity?.hideLoading() }
            .subscribe(
                { userExists -> activity?.onLoginSuccess(userExists) },
                { throwable -> activity?.onLoginError(throwable) }
            )
    }

    override fun onCancel() {
        activity?.cancelLogin()
    }

    override fun onError(error: FacebookException) {
        activity?.onLoginError(error)
    }

    override fun invalidate() {
        loginDisposable.dispose()
        activity = null
    }

    override fun onActivityDestroyed() {
        loginDisposable.dispose()
        // Undoes the registration made in init, which invalidate leaves in place.
        LoginManager.getInstance().unregisterCallback(callbackManager)
        activity = null
    }

    private companion object {
        val PERMISSIONS = listOf("public_profile", "email")
    }
}
