/*
 * Shows a bottom-sheet sign-out dialog whose dependencies are injected through onInject. Tapping
 * the button records an analytics event and asks LogoutActivity.shouldShow whether the user and
 * credentials need the logout screen. If they do, that screen opens. Otherwise the user is logged
 * out through LoginUseCase and the app restarts at the register screen in a fresh task. Cancel and
 * dismiss both record the same cancel event, and the view binding is valid only between
 * onCreateCustomView and onDestroyView.
 */
package com.landavik.menu

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.content.dialog.StandardNewDialogFragment
import com.landavik.databinding.DialogSignOutBinding
import com.landavik.di.FragmentInjector
import com.landavik.di.InjectableFragment
import com.landavik.login.LoginUseCase
import com.landavik.menu.logout.LogoutActivity
import com.landavik.network.UserCredentialProvider
import com.landavik.start.StartActivity
import com.landavik.user.UserUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.CompletableSource

import javax.inject.Inject

class SignOutDialog : StandardNewDialogFragment(), InjectableFragment {

    companion object {

        /**
         * Used as the log tag for logout failures. It holds the same string that getDialogTag
         * returns.
         */
        val DIALOG_TAG = SignOutDialog::class.java.name

        @JvmStatic
        fun newInstance(): SignOutDialog {
            return SignOutDialog()
        }
    }

    private var _binding: DialogSignOutBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var userCredentialProvider: UserCredentialProvider

    @Inject
    lateinit var userUseCase: UserUseCase

    override fun onInject(fragmentInjector: FragmentInjector) {
        super.onInject(fragmentInjector)
        fragmentInjector.inject(this)
    }

    override fun getDialogTag(): String = javaClass.name

    override fun onCancel() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_SIGN_OUT_CANCEL)
    }

    override fun onDismiss() {
        AnalyticsManager.track(AnalyticsKey.PROFILE_SIGN_OUT_CANCEL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The behaviour may still be null here, so the expanded state is only requested; the show
        // listener in onCreateDialog sets it again once the dialog appears.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSignOutBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setDialogTitle("")
        hideLine()
        // Because this runs on every resume, the click listener is replaced each time rather than
        // added again.
        binding.sigOutButton.setOnClickListener {
            onClickSignOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, reading binding throws until a new view is created.
        _binding = null
    }

    private fun onClickSignOut() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_TAP)

        val user = userUseCase.requireUser()
        val userCredentials = userCredentialProvider.userCredentials

        if (LogoutActivity.shouldShow(user, userCredentials)) {
            // The logout screen is started before the dialog is dismissed, while requireContext
            // still has a context.
            navigateToLogoutFlow()
            dismiss()
        } else {
            // Navigation and dismissal run only after logoutUser completes. On an error, andThen
            // never subscribes to them, so the failure is only logged and the dialog stays open.
            loginUseCase.logoutUser()
                .andThen(CompletableSource {
                    navigateToRegisterFlow()
                    dismiss()
                })
                .subscribe({}, { Log.w(DIALOG_TAG, "Logout failed", it) })
        }
    }

    private fun navigateToLogoutFlow() {
        startActivity(LogoutActivity.createIntent(requireContext()))
    }

    private fun navigateToRegisterFlow() {
        val intent = StartActivity.intentBuilder()
            .setStartScreen(StartActivity.StartScreen.REGISTER)
            .build(requireContext())
            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
        startActivity(intent)
    }

    override fun cancel() {
        dismiss()
    }

    /**
     * The show listener uses !! and so throws if bottomSheetBehavior is still null when the dialog
     * is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        object : Dialog(requireActivity(), R.style.DialogTheme) {

        }
            .apply {
                setOnShowListener {
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

    override fun onButtonClicked(view: View, index: Int) {
    }

    /**
     * Accepts any callback object and always reports success.
     */
    override fun attachCallback(callback: Any) = true
}
