/*
 * Shows a password entry screen inside LogoutActivity, forwarding text edits and save taps to the
 * presenter, which calls back through the view methods to update the input, the save button,
 * toasts and navigation. The top bar's skip action tracks an event and asks the activity to log
 * out and navigate to user registration. Back presses and top bar transitions are forwarded to the
 * presenter, so it decides when back is consumed and when input is enabled. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.landavik.menu.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.BaseFragment
import com.landavik.arch.TextInputState
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarTransitionListener
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.databinding.FragmentAddPasswordBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.util.addAfterTextChangedListener
import com.landavik.util.automaticErrorIconSwitch
import com.landavik.util.helperTextOnFocus

class LogoutAddPasswordFragment : BaseFragment(), InjectableFragment, BackPressedHandler, LogoutAddPasswordView, TopBarDelegate by TopBarDelegateImpl(), TopBarTransitionListener {
    /**
     * Casts on each access, so it throws if the fragment is detached or hosted by another
     * activity.
     */
    private val logoutActivity: LogoutActivity
        get() = activity as LogoutActivity

    val presenter: LogoutAddPasswordPresenter by mvpPresenters { this }

    private var _binding: FragmentAddPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; presenter callbacks arriving after the
     * view is destroyed would throw here.
     */
    private val binding get() = _binding!!

    override fun accept(fragmentInjector: FragmentInjector) {
        super.accept(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial state carries only the skip action; setButtonState later replaces it with
        // one that also sets action and navigation states.
        topBarViewState = (
                TopBarViewState.Builder()
                        .skipAction {
                            onSkipClicked()
                        }
                        .build()
        )

        // Each text change is stored by the presenter, which also resets the input to its default
        // state, clearing any shown error.
        binding.addPasswordInputText.addAfterTextChangedListener {
            presenter.setPassword(it)
        }
        binding.addPasswordInputLayout.helperTextOnFocus(R.string.password_character_validation_hint)
        binding.addPasswordInputLayout.automaticErrorIconSwitch()

        binding.addPasswordSaveButton.setOnClickListener { presenter.saveClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun onSkipClicked() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_PASSWORD_SKIP)
        logoutActivity.logoutAndNavigateToUserRegistration()
    }

    /**
     * Returning false lets normal back handling proceed; the presenter returns true while a save
     * request runs, swallowing the press.
     */
    override fun handleBackPressed(): Boolean = presenter.handleBackPress()

    override fun navigateToNextStep() = logoutActivity.navigateToNextStep()

    override fun setPasswordState(textInputState: TextInputState) {
        textInputState.decorate(binding.addPasswordInputLayout)
    }

    override fun setPassword(password: String) {
        // setText fires the after-text-changed listener, so the presenter receives the same value
        // back and resets the input state.
        binding.addPasswordInputText.setText(password)
    }

    override fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(requireContext(), stringRes, Toast.LENGTH_SHORT).show()
    }

    // Save button -> SkipButton
    override fun setButtonState(viewState: ViewState) {

        viewState.decorate(binding.addPasswordSaveButton, binding.addPasswordSaveButtonProgress)
        // Only Progress disables both top bar items; any other button state, such as Default.Save,
        // re-enables them.
        val topBarItemState = if(viewState == ViewState.Progress) ViewState.Disabled.Static else ViewState.Default.Static
        // The whole top bar state is rebuilt, so the skip action has to be supplied again here.
        topBarViewState = (
            TopBarViewState.Builder()
                .skipAction {
                    onSkipClicked()
                }
                .setActionState(topBarItemState)
                .setNavigationState(topBarItemState)
                .build()
        )
    }

    override fun onTransitionStarted() = presenter.onTransitionStarted()
    override fun onTransitionEnded(viewDestroyed: Boolean) = presenter.onTransitionEnded(viewDestroyed)

    companion object {
        fun newInstance() = LogoutAddPasswordFragment()
    }
}
