/*
 * Shows a screen saying an account already exists and, when the user confirms, moves on to the
 * email login screen with the email given to newInstance. The email travels in the fragment's
 * arguments bundle and is read back when the view is created. The view binding exists only between
 * onCreateView and onDestroyView. The top bar transition callbacks disable the login button while
 * a transition runs and enable it again afterwards. Opening, confirming and cancelling each log
 * their own analytics event.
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
import com.landavik.databinding.FragmentStartAccountExistBinding
import com.landavik.util.setThrottledOnClickListener

class StartAccountExistFragment : BaseFragment(), TopBarDelegateSupplier, BackPressedHandler,
    TopBarTransitionListener {

    private var _binding: FragmentStartAccountExistBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when the backing field is
     * null.
     */
    private val binding: FragmentStartAccountExistBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartAccountExistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsManager.track(AnalyticsKey.ACCOUNT_EXISTS_OPEN)
        // Read once here and captured by the click listener, so every tap forwards the same email.
        val email = argumentEmail
        binding.startAccountExistLoginButton.setThrottledOnClickListener {
            AnalyticsManager.track(AnalyticsKey.ACCOUNT_EXISTS_CONFIRM)
            topBarDelegate.transitionToFragment(StartEmailLoginFragment.newInstance(email))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val topBarDelegate: TopBarDelegate = TopBarDelegateImpl()

    override fun handleBackPressed(): Boolean {
        AnalyticsManager.track(AnalyticsKey.ACCOUNT_EXISTS_CANCEL)
        // Only logs the cancel event and returns false; no navigation is started here.
        return false
    }

    override fun onTransitionStarted() {
        binding.startAccountExistLoginButton.isEnabled = false
    }

    override fun onTransitionEnded(viewDestroyed: Boolean) {
        if (viewDestroyed) {
            // Once the view is gone the binding getter would throw, so the button is left alone.
            return
        }
        binding.startAccountExistLoginButton.isEnabled = true
    }

    private val argumentEmail: String
        get() = arguments?.getString(ARGUMENT_EMAIL) ?: ""

    companion object {
        private const val ARGUMENT_EMAIL = "ARGUMENT_EMAIL"

        fun newInstance(email: String): StartAccountExistFragment {
            return StartAccountExistFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_EMAIL, email)
                }
            }
        }
    }
}
