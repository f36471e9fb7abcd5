/*
 * Phone-number verification step inside the profile menu, built on the shared verification base
 * fragment and presenter. It overrides the base hooks for success, failure and phone change so
 * that they navigate within this menu. Both outcomes lead to the result fragment, and back returns
 * to the profile edit screen.
 */
package com.landavik.menu.profile

import android.os.Bundle
import com.landavik.R
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarViewState
import com.landavik.user.UserEntity
import com.landavik.user.verification.BasePhoneVerificationFragment
import com.landavik.user.verification.BasePhoneVerificationPresenter
import com.landavik.util.KeyboardUtil
import com.google.i18n.phonenumbers.Phonenumber

class MenuVerifyPhoneNumberFragment: BasePhoneVerificationFragment(),
    TopBarDelegateSupplier,
    BackPressedHandler {


    /**
     * A single delegate instance is reused for the top bar and for all navigation here.
     */
    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()


    /**
     * A new delegate object is built on every read. Its user-update callback does nothing here.
     */
    override val delegate: BasePhoneVerificationPresenter.Delegate
        get() = object : BasePhoneVerificationPresenter.Delegate() {
            override fun onUserUpdated(user: UserEntity) {
                // no-op
            }
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the top bar state with the builder's defaults when the fragment is created.
        topBarDelegate.topBarViewState = (TopBarViewState.Builder().build())
    }

    override fun onStop() {
        super.onStop()
        // onStop runs before the view is destroyed, so requireView still has a view to hide the
        // keyboard from.
        KeyboardUtil.hideKeyboard(requireView())
    }

    /**
     * Success shows the result screen with the default success icon and the "phone number updated"
     * text.
     */
    override fun onVerificationSuccess() {
        topBarDelegate.transitionToFragment(
            MenuResultFragment.newInstance(
                text = resources.getString(R.string.phone_number_updated)
            )
        )
    }

    /**
     * Both failure hooks, with or without network, lead to the same failure screen.
     */
    override fun showVerifyUserFailed() {
        navigateToError()
    }

    override fun showVerifyUserFailedNoNetwork() {
        navigateToError()
    }

    private fun navigateToError() {
        val result = MenuResultFragment.newInstance(
            iconResId = R.drawable.ic_fail_red,
            text = resources.getString(R.string.phone_number_updated_failed)
        )
        topBarDelegate.transitionToFragment(result)
    }

    override fun navigateToChangePhone() {
        // Going back to edit the number pops just one back-stack entry instead of popping to the
        // edit fragment.
        parentFragmentManager.popBackStack()
    }

    override fun handleBackPressed(): Boolean {
        return topBarDelegate.tryPopToFragment(MenuProfileEditFragment())
    }

    companion object {
        /**
         * The phone number is passed through the base class's argument helper, which the base
         * fragment reads.
         */
        fun newInstance(phone: Phonenumber.PhoneNumber): MenuVerifyPhoneNumberFragment =
            MenuVerifyPhoneNumberFragment().also { it.arguments = BasePhoneVerificationFragment.args(phone) }
    }
}
