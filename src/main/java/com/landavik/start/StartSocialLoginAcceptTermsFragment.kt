/*
 * Shows the terms screen before a social sign-in and starts the social login only after the user
 * accepts. Accepting disables the controls and launches SocialLoginActivity through an
 * activity-result contract, using the login type stored as an enum ordinal in the arguments. A
 * failed or missing result re-enables the controls. On success, analytics records a login or a
 * signup, and the user goes either to the tutorial or to the register-details screen with phone
 * verification.
 */
package com.landavik.start

import android.os.Bundle
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarTransitionListener
import com.landavik.content.booking.SearchUseCase
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.login.social.SocialLoginActivity
import com.landavik.login.social.SocialLoginType
import com.landavik.trips.TripUseCase
import com.landavik.user.UserUseCase
import com.landavik.user.terms.BaseTermsConditionFragment
import com.landavik.user.terms.BaseTermsConditionPresenter
import javax.inject.Inject

class StartSocialLoginAcceptTermsFragment :
    BaseTermsConditionFragment(),
    InjectableFragment,
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl(),
    TopBarTransitionListener {

    @Inject
    lateinit var searchUseCase: SearchUseCase

    @Inject
    lateinit var tripUseCase: TripUseCase

    @Inject
    lateinit var userUseCase: UserUseCase

    /**
     * Throws ClassCastException if the fragment is hosted by any activity other than
     * StartActivity.
     */
    private fun getUserRegistrationActivity() = requireActivity() as StartActivity

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)

        fragmentInjector.inject(this)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val socialLoginLauncher =
        registerForActivityResult(SocialLoginActivity.ResultContract(), ::onSocialLoginResult)

    override val delegate = object : BaseTermsConditionPresenter.Delegate {
        override fun termsAndConditionAccepted() {
            // Without arguments, acceptance does nothing and the controls stay enabled.
            val args = arguments ?: return
            setAcceptButtonStateDisabled()
            setTermsConditionLinkEnabled(false)

            // Bundle.getInt returns 0 for a missing key, so absent data selects the first enum
            // constant; an ordinal beyond the enum's size throws. Writer and reader must use the
            // same enum order.
            val socialType = SocialLoginType.values()[args.getInt(ARG_SOCIAL_LOGIN_TYPE)]
            showSocialLogin(socialType)
        }

        // Acceptance is handled locally by launching the social login rather than being sent by
        // the presenter.
        override val sendAcceptTermsToAPI: Boolean = false
    }

    private fun showSocialLogin(socialLoginType: SocialLoginType) {
        socialLoginLauncher.launch(
            SocialLoginActivity.ResultContract.Input(socialLoginType, true)
        )
    }

    private fun onSocialLoginResult(result: SocialLoginActivity.ResultContract.Output?) {
        // Any result that isn't GOOGLE, including a null result, is labelled "facebook" in
        // analytics.
        val loginType = if (result?.socialLoginType == SocialLoginType.GOOGLE) "google" else "facebook"

        if (result == null || !result.success) {
            // Restores the controls disabled on acceptance so the user can try again.
            setAcceptButtonStateDefault()
            setTermsConditionLinkEnabled(true)

            AnalyticsManager.track(AnalyticsKey.SIGNUP_FAIL, loginType)
            return
        }

        AnalyticsManager.track(
            if (result.userExists) AnalyticsKey.LOGIN_SUCCESS else AnalyticsKey.SIGNUP_SUCCESS,
            loginType
        )

        val user = userUseCase.requireUser()
        // Existing users, and new users who already have a phone number, skip the register-details
        // step. For example, a new account with no phone number goes to StartRegisterUserFragment.
        if (result.userExists || user.availablePhoneNumber != null) {
            getUserRegistrationActivity().navigateToTutorial()
        } else {
            navigateToRegisterUserDetails()
        }
    }

    private fun navigateToRegisterUserDetails() {
        val user = userUseCase.requireUser()

        val fragment = StartRegisterUserFragment.newInstanceVerifyPhoneNumber(user.emailAddress, true)
        transitionToFragment(fragment)
    }

    override fun handleBackPressed(): Boolean {
        return presenter.handleBackPress()
    }

    companion object {
        private const val ARG_SOCIAL_LOGIN_TYPE = "SOCIAL_LOGIN_TYPE"

        /**
         * The type is stored as its ordinal and decoded with SocialLoginType.values() in
         * termsAndConditionAccepted.
         */
        fun newInstance(type: SocialLoginType): StartSocialLoginAcceptTermsFragment {
            return StartSocialLoginAcceptTermsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SOCIAL_LOGIN_TYPE, type.ordinal)
                }
            }
        }
    }
}
