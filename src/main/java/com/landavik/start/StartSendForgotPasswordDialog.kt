/*
 * Shows a confirmation dialog for sending a password-reset email to an address passed in through
 * the fragment arguments. Tapping the positive button runs the reset request, and its result is
 * delivered on the main thread. Success and failure both notify the attached Delegate and then
 * dismiss the dialog. The disposable field doubles as an in-flight flag: it is undisposed only
 * while a request is running, and stopping the dialog cancels that request.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.login.LoginUseCase
import com.landavik.resource.StringKey
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

class StartSendForgotPasswordDialog : StandardDialogFragment(), InjectableFragment {

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * Starts as an already-disposed placeholder so the first tap passes the in-flight check in
     * onButtonClicked.
     */
    private var resetPasswordDisposable: Disposable = Disposables.disposed()

    private var delegate: Delegate? = null

    companion object {
        const val DIALOG_TAG = "StartSendForgotPasswordDialog"
        private const val ARGUMENT_EMAIL = "ARGUMENT_EMAIL"

        /**
         * Rejects an empty address with IllegalArgumentException; the address is kept both in the
         * formatted sub-header and under ARGUMENT_EMAIL for the request.
         */
        fun newInstance(emailAddress: String): StartSendForgotPasswordDialog {
            val dialog = StartSendForgotPasswordDialog()

            require(emailAddress.isNotEmpty()) { "Email address cannot be null!" }

            val bundleBuilder = StandardDialogFragment.BundleBuilder()
                .addHeader(R.string.login_forgotten_password)
                .addSubHeader(
                    StringKey.fromId(
                        R.string.login_request_new_password_message_format,
                        StringKey.fromValue(emailAddress)
                    )
                )
                .addPositiveButton(R.string.send)
                .build()

            bundleBuilder.putString(ARGUMENT_EMAIL, emailAddress)

            dialog.arguments = bundleBuilder
            return dialog
        }
    }

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)

        fragmentInjector.inject(this)
    }

    override fun getDialogTag(): String = DIALOG_TAG

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    override fun onStop() {
        super.onStop()

        // Cancels a pending request so its callbacks don't touch a stopped dialog; the reset
        // returns the field to the idle placeholder state.
        resetPasswordDisposable.dispose()
        resetPasswordDisposable = Disposables.disposed()
    }

    override fun attachCallback(callback: Any?): Boolean {
        // Callbacks that don't implement Delegate are ignored, leaving any earlier delegate in
        // place.
        if (callback is Delegate) {
            delegate = callback
        }

        return false
    }

    override fun onButtonClicked(view: View, index: Int) {
        // While a request is still running, further taps are ignored so only one reset is sent at
        // a time.
        if (!resetPasswordDisposable.isDisposed) return

        // Missing arguments or a missing key both give an empty string, which goes to the error
        // path: the delegate is told and the dialog closes.
        val email = arguments?.getString(ARGUMENT_EMAIL).orEmpty()
        if (email.isEmpty()) {
            onRequestError(Exception("No email"))
            return
        }

        resetPasswordDisposable = loginUseCase.resetPassword(email)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onRequestComplete, this::onRequestError)
    }

    /**
     * Tracks the analytics event before notifying the delegate.
     */
    private fun onRequestComplete() {
        AnalyticsManager.track(AnalyticsKey.LOGIN_FORGOT_SEND)

        delegate?.onForgotPasswordEmailSend()
        dismiss()
    }

    private fun onRequestError(throwable: Throwable) {
        delegate?.onForgotPasswordError()
        dismiss()
    }

    override fun onCancel() = Unit
    override fun onDismiss() = Unit

    interface Delegate {
        fun onForgotPasswordEmailSend()
        fun onForgotPasswordError()
    }
}
