/*
 * A dialog fragment that holds an injected VerifyPhoneNumberPresenter and defines Delegate, a
 * cancel and dismiss callback whose dismiss carries a success flag and the number. Fields arrive
 * through onInject, and callers hand over callbacks with attachCallbacks.
 */
package com.landavik.content.booking.dialog

import androidx.fragment.app.Fragment
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.di.FragmentInjector
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import javax.inject.Inject

/**
 * The dialog form of the phone number check by SMS code. No screen opens it: the phone checks run
 * as fragments (BasePhoneVerificationFragment); screens still attach their presenter as its
 * Delegate.
 */
class VerifyPhoneNumberDialog : BaseDialogFragment() {

    interface Delegate {
        fun onVerifyPhoneNumberDialogCancelled()
        fun onVerifyPhoneNumberDialogDismissed(success: Boolean, phoneNumber: PhoneNumber)
    }

    @Inject
    lateinit var presenter: VerifyPhoneNumberPresenter

    /**
     * presenter is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    companion object {
        /**
         * Delegate does not extend GenericDialogCallback, and this class does not override
         * attachCallback, so the base keeps the callback only if it also implements
         * GenericDialogCallback.
         */
        fun attachCallbacks(fragment: Fragment, callback: Any) = BaseDialogFragment.attachCallbacks(fragment, callback)
    }
}
