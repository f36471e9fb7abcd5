/*
 * A phone verification screen in the start flow, built on the shared base verification fragment.
 * Both a successful verification and the top bar's skip action go through navigateForward to the
 * add-payment screen, using the fragment's own top bar delegate. Changing the phone number goes
 * back to the previous back-stack entry, and the keyboard is hidden whenever the screen stops.
 */
package com.landavik.start

import android.os.Bundle
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarViewState
import com.landavik.user.verification.BasePhoneVerificationFragment
import com.landavik.user.verification.BasePhoneVerificationPresenter
import com.landavik.util.KeyboardUtil
import com.google.i18n.phonenumbers.Phonenumber

class StartVerifyPhoneNumberFragment : BasePhoneVerificationFragment(), TopBarDelegateSupplier {

    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    // A new delegate instance is created on every access.
    override val delegate: BasePhoneVerificationPresenter.Delegate
        get() = object : BasePhoneVerificationPresenter.Delegate() {}

    companion object {
        /**
         * Stores the phone number in the fragment arguments through the inherited args helper, so
         * it is kept when the fragment is recreated.
         */
        fun newInstance(phone: Phonenumber.PhoneNumber): StartVerifyPhoneNumberFragment =
                StartVerifyPhoneNumberFragment().apply {
                    arguments = args(phone)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the skip action is in place once the top bar
        // renders.
        topBarDelegate.topBarViewState =
                TopBarViewState.Builder()
                        .skipAction { skipClicked() }
                        .build()
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard so it does not stay open after the user leaves this screen.
        KeyboardUtil.hideKeyboard(requireView())
    }

    override fun onVerificationSuccess() {
        navigateForward()
    }

    override fun navigateToChangePhone() {
        // Goes back to the previous entry instead of opening a new screen.
        parentFragmentManager.popBackStack()
    }

    internal fun skipClicked() {
        navigateForward()
    }

    /**
     * Success and skip share this path, so both always end on the same screen.
     */
    private fun navigateForward() {
        startAddPaymentFlow()
    }

    private fun startAddPaymentFlow() {
        topBarDelegate.transitionToFragment(StartAddPaymentFragment.newInstance())
    }
}
