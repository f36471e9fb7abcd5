/*
 * Shows the duplicate-email screen in the logout flow, where the user can either log out anyway or
 * go back and change the email. Each button first records an analytics event. The logout button
 * then asks the hosting LogoutActivity to log out and open user registration, and the change-email
 * button pops this fragment off the back stack. The view binding exists only between onCreateView
 * and onDestroyView. Top-bar transitions disable both buttons until the transition ends.
 */
package com.landavik.menu.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarTransitionListener
import com.landavik.databinding.FragmentLogoutDuplicateEmailBinding
import com.landavik.util.setThrottledOnClickListener

class LogoutDuplicateEmailFragment : Fragment(), BackPressedHandler, TopBarDelegate by TopBarDelegateImpl(), TopBarTransitionListener {
    private var _binding: FragmentLogoutDuplicateEmailBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The cast is unchecked, so hosting this fragment in any other activity throws a
     * ClassCastException on the first tap of the logout button.
     */
    private val logoutActivity get() = activity as LogoutActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLogoutDuplicateEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_DUPLICATE_OPEN)

        binding.logoutDuplicateEmailLogoutButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_DUPLICATE_LOGOUT)
            logoutActivity.logoutAndNavigateToUserRegistration()
        }

        binding.logoutDuplicateEmailAddEmailButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_DUPLICATE_CHANGE)
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the views be released; any later read of binding throws.
        _binding = null
    }

    override fun handleBackPressed(): Boolean {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_DUPLICATE_CANCEL)
        // Only records the cancel event; returning false leaves the press to the caller's default
        // handling.
        return false
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        binding.logoutDuplicateEmailLogoutButton.isEnabled = enabled
        binding.logoutDuplicateEmailAddEmailButton.isEnabled = enabled
    }

    override fun onTransitionStarted() {
        setButtonsEnabled(false)
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        // The view can already be destroyed when a transition ends, and reading binding then would
        // throw, so re-enabling is skipped.
        if (viewDestroyed) return
        setButtonsEnabled(true)
    }

    companion object {
        fun newInstance(): LogoutDuplicateEmailFragment {
            return LogoutDuplicateEmailFragment()
        }
    }
}
