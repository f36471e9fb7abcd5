/*
 * Drives the login entry screen. It logs that the screen opened, then routes each of four tappable
 * views to the next step, logging a tap event first. Email and social logins go through the top
 * bar delegate's fragment transition, while sign-up and back navigation go through the hosting
 * StartActivity. The delegate's transition callbacks disable all four views while a transition
 * runs and re-enable them afterwards, but only if the view still exists.
 */
package com.landavik.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarDelegateSupplier
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.databinding.FragmentStartLoginBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.login.social.SocialLoginType
import com.landavik.user.UserUseCase
import com.landavik.util.setThrottledOnClickListener
import javax.inject.Inject

@Suppress("TooManyFunctions")
class StartLoginFragment : BaseFragment(), InjectableFragment, TopBarDelegateSupplier, TopBarTransitionListener, BackPressedHandler {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so view code must not run after the view is torn down.
     */
    private var _binding: FragmentStartLoginBinding? = null
    private val binding: FragmentStartLoginBinding
        get() = _binding!!

    /**
     * Casts the host on every read, and fails if the fragment is detached or hosted by another
     * activity type.
     */
    private val startActivity: StartActivity
        get() = activity as StartActivity

    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    @Inject
    lateinit var userUseCase: UserUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads userUseCase, so injection through accept must have completed before this runs. A
        // logged-out user gets a top bar without navigation; a logged-in one keeps the builder's
        // defaults.
        val topBarViewState = TopBarViewState.Builder().apply {
            if (!userUseCase.isLoggedIn) {
                hideNavigation()
            }
        }.build()

        topBarDelegate.topBarViewState = topBarViewState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentStartLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.track(AnalyticsKey.LOGIN_OPEN)

        binding.startLoginEmailArea.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGIN_TAP_EMAIL)
            topBarDelegate.transitionToFragment(StartEmailLoginFragment.newInstance())
        }

        // Social logins do not start directly: both go through the terms screen, carrying which
        // provider was chosen.
        binding.startLoginFacebookButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGIN_TAP_FB)
            navigateToAcceptTerms(SocialLoginType.FACEBOOK)
        }

        binding.startLoginGoogleButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGIN_TAP_GOOGLE)
            navigateToAcceptTerms(SocialLoginType.GOOGLE)
        }

        // Sign-up leaves this flow and returns to the activity's initial screen instead of opening
        // a fragment here.
        binding.startLoginRegisterHyperlink.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGIN_TAP_SIGNUP)
            startActivity.navigateToInitialScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun navigateToAcceptTerms(loginType: SocialLoginType) {
        topBarDelegate.transitionToFragment(StartSocialLoginAcceptTermsFragment.newInstance(loginType))
    }

    /**
     * Applies one flag to all four tappable views, so a second tap cannot start another transition
     * while one is running.
     */
    private fun enableButtons(enable: Boolean) {
        binding.startLoginEmailArea.isEnabled = enable
        binding.startLoginFacebookButton.isEnabled = enable
        binding.startLoginGoogleButton.isEnabled = enable
        binding.startLoginRegisterHyperlink.isEnabled = enable
    }

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onTransitionStarted() {
        enableButtons(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // Skips re-enabling when the transition destroyed this view, because _binding is then null
        // and binding would throw.
        if (viewDestroyed) {
            return
        }

        enableButtons(true)
    }

    companion object {
        fun newInstance(): StartLoginFragment {
            return StartLoginFragment()
        }
    }

    /**
     * Always returns true, consuming the press. The activity goes to its initial screen only when
     * the initial fragment is on top; otherwise the press does nothing.
     */
    override fun handleBackPressed(): Boolean {
        if (startActivity.isInitialFragmentTopOfBackStack()) {
            startActivity.navigateToInitialScreen()
        }
        return true
    }
}
