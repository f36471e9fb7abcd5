/*
 * newInstance stores the header, description and two buttons in the arguments, and keeps the
 * credentials, terms URL and send flag in fields. The host becomes the delegate through
 * attachCallback. Button clicks then either open the terms in WebViewActivity or run accept. While
 * the acceptance is posted, the shared UserCredentialProvider holds the refused user's
 * credentials. The delegate hears the result on the main thread only after success, and a failure
 * leaves the dialog open for another try.
 */
package com.landavik

import android.view.View
import android.widget.Toast
import com.landavik.application.AppConfig
import com.landavik.application.UserCredentials
import com.landavik.content.dialog.StandardDialogFragment
import com.landavik.di.FragmentInjector
import com.landavik.navigation.Navigator
import com.landavik.network.ClientApi
import com.landavik.network.UserCredentialProvider
import com.landavik.tools.WebViewActivity
import com.landavik.user.UserUseCase
import com.landavik.util.Translate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * Asks a user who has not accepted the current terms and conditions to accept them before the
 * login goes on. The terms can be read first; accepting posts the acceptance on behalf of the
 * user's credentials (when asked to) and hands the credentials back to the delegate.
 */
class AcceptTermsAndConditionsDialog : StandardDialogFragment() {

    /**
     * Implemented by the host. Accepted is called with the same credentials the dialog was created
     * with, and cancelled is called only from onCancel.
     */
    interface Delegate {
        fun onUserTermsAndConditionsAccepted(userCredentials: UserCredentials)
        fun onAcceptTermsDialogCancelled()
    }

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var translator: Translate

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var clientApi: ClientApi

    @Inject
    lateinit var userUseCase: UserUseCase

    @Inject
    lateinit var userCredentialsProvider: UserCredentialProvider

    /**
     * Kept in fields, not in the arguments, so they are lost if the system recreates the dialog;
     * accepting then does nothing but close it.
     */
    private var userCredentials: UserCredentials? = null
    private var termsUrl: String = ""
    private var sendAcceptToApi: Boolean = true

    private var delegate: Delegate? = null

    /**
     * Starts out disposed so the first accept passes the in-flight check. Each posted acceptance
     * replaces it, and it stays undisposed while that call runs.
     */
    private var acceptDisposable: Disposable = Disposables.disposed()

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    /**
     * Only a Delegate is kept; any other callback goes to the base class, and its answer is
     * returned unchanged.
     */
    override fun attachCallback(callback: Any?): Boolean {
        if (callback is Delegate) {
            delegate = callback
            return true
        }
        return super.attachCallback(callback)
    }

    override fun onButtonClicked(view: View, index: Int) {
        // Index 0 and 1 follow the order in which newInstance adds the two positive buttons; any
        // other index does nothing.
        when (index) {
            BUTTON_READ_TERMS -> startActivity(
                WebViewActivity.getLaunchIntent(
                    requireContext(),
                    termsUrl,
                    translator.fromId(R.string.about_end_user_agreement)
                )
            )
            BUTTON_ACCEPT -> accept(view)
        }
    }

    private fun accept(button: View) {
        // With no credentials there is nothing to accept for, so the dialog only closes and the
        // delegate hears nothing.
        val credentials = userCredentials ?: return dismiss()
        if (!sendAcceptToApi) {
            delegate?.onUserTermsAndConditionsAccepted(credentials)
            dismiss()
            return
        }
        // A second tap while the call runs is ignored; together with the disabled button this
        // keeps one acceptance in flight.
        if (!acceptDisposable.isDisposed) return
        button.isEnabled = false
        // The acceptance is made on behalf of the user who was refused, so those credentials are
        // made active first; the previous ones come back if it fails.
        val previousCredentials = userCredentialsProvider.userCredentials
        userCredentialsProvider.setNewCredentials(credentials)
        // Results are moved to the main thread because both branches touch the view, the toast and
        // the fragment.
        acceptDisposable = clientApi.acceptTermsAndConditions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                delegate?.onUserTermsAndConditionsAccepted(credentials)
                dismiss()
            }, {
                // The credentials read before the swap are put back, so a failed acceptance leaves
                // the provider as it was, and the re-enabled button allows a retry.
                userCredentialsProvider.setNewCredentials(previousCredentials)
                button.isEnabled = true
                Toast.makeText(requireContext(), R.string.error_api_other, Toast.LENGTH_LONG).show()
            })
    }

    override fun onCancel() {
        delegate?.onAcceptTermsDialogCancelled()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a running call from reaching the delegate or the view of a
        // destroyed dialog. Disposing the initial or a finished disposable does nothing.
        acceptDisposable.dispose()
    }

    override fun getDialogTag(): String = DIALOG_TAG

    companion object {
        const val DIALOG_TAG = "AcceptTermsAndConditionsDialog"

        private const val BUTTON_READ_TERMS = 0
        private const val BUTTON_ACCEPT = 1

        /**
         * @param sendAcceptToApi whether accepting posts the acceptance for [userCredentials]
         * before the delegate is told.
         */
        @JvmStatic
        fun newInstance(userCredentials: UserCredentials, url: String, sendAcceptToApi: Boolean) =
            AcceptTermsAndConditionsDialog().apply {
                arguments = BundleBuilder()
                    .addHeader(R.string.about_end_user_agreement)
                    .addSubHeader(R.string.fragment_terms_condition_description)
                    .addPositiveButton(R.string.fragment_terms_condition_link)
                    .addPositiveButton(R.string.fragment_terms_condition_accept_button)
                    .build()
                this.userCredentials = userCredentials
                this.termsUrl = url
                this.sendAcceptToApi = sendAcceptToApi
            }
    }
}
