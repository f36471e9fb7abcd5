/*
 * Shows the shared add-email form as the email step of sign-out and reports each user action to
 * analytics. A successful save asks LogoutActivity for the next step, and a duplicate email pushes
 * LogoutDuplicateEmailFragment onto the back stack. A refused edit and the top bar's skip action
 * both open LogoutWithoutEmailDialog, whose logout choice ends the session through the activity.
 * The fragment expects LogoutActivity as its host, because it casts its activity to reach
 * navigateToNextStep and logoutAndNavigateToUserRegistration.
 */
package com.landavik.menu.logout

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.arch.TopBarViewState
import com.landavik.arch.ViewState
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.user.UserUseCase
import com.landavik.user.email.AddEmailPresenter
import com.landavik.user.email.BaseAddEmailFragment

import javax.inject.Inject

class LogoutAddEmailFragment : BaseAddEmailFragment(), BackPressedHandler, LogoutWithoutEmailDialog.Delegate,
        TopBarDelegate by TopBarDelegateImpl() {

    override val headerRes: Int = R.string.sign_out

    @Inject
    lateinit var userUseCase: UserUseCase

    override val delegate: AddEmailPresenter.Delegate = object : AddEmailPresenter.Delegate {
        override fun beforeSave() {
            AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_SAVE)
        }

        override fun onSaveSuccessful() {
            getLogoutActivity().navigateToNextStep()
        }

        override fun onSaveErrorDuplicateEmail(email: String) {
            // Uses the parent manager so the duplicate screen replaces this fragment in the
            // activity's container, and the back-stack entry lets back return to the form.
            parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                    .addToBackStack(null)
                    .setReorderingAllowed(true)
                    .replace(R.id.top_bar_fragment_container, LogoutDuplicateEmailFragment.newInstance())
                    .commit()
        }

        // Editing is refused, so the user is told and asked whether to log out without an email,
        // because the next step would be this form again.
        override fun onSaveErrorEditEmailNotAllowed() {
            Toast.makeText(requireContext(), R.string.logout_add_email_not_allowed_toast, Toast.LENGTH_SHORT).show()
            LogoutWithoutEmailDialog.newInstance().show(childFragmentManager, "LogoutWithoutEmailDialog")
        }
    }

    private fun getLogoutActivity(): LogoutActivity {
        return activity as LogoutActivity
    }

    override fun setDescription() {
        setDescriptionFromResource(R.string.add_email_description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first top bar has only the skip action, and setSaveButtonState rebuilds it whenever
        // the save state changes.
        topBarViewState = (TopBarViewState.Builder()
                .skipAction { onSkipClicked() }
                .build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_OPEN)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Hands each child fragment, such as the dialog shown on childFragmentManager, to
        // attachCallbacks with this fragment, so its choices can reach the dialog handlers below.
        BaseDialogFragment.attachCallbacks(childFragment, this)
    }

    private fun onSkipClicked() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_SKIP)
        LogoutWithoutEmailDialog.newInstance().show(childFragmentManager, "LogoutWithoutEmailDialog")
    }

    override fun setSaveButtonState(saveButtonState: ViewState) {
        super.setSaveButtonState(saveButtonState)
        // For example, Progress disables both navigation and skip so the user cannot leave
        // mid-save, and any other state re-enables them.
        val state = when (saveButtonState) {
            ViewState.Progress -> ViewState.Disabled.Static
            else -> ViewState.Default.Static
        }
        // Skip is given again here, because each build produces a fresh state that would otherwise
        // lack it.
        topBarViewState = (TopBarViewState.Builder()
                .skipAction { onSkipClicked() }
                .setNavigationState(state)
                .setActionState(state)
                .build())
    }

    override fun handleBackPressed(): Boolean {
        // The presenter gets first claim on back, and only when it declines is the cancel tracked
        // and false returned so the press continues.
        if (presenter.handleBackPressed()) return true
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_CANCEL)
        return false
    }

    override fun onDialogLogoutClicked() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_SKIP_CONFIRM)
        getLogoutActivity().logoutAndNavigateToUserRegistration()
    }

    /**
     * Choosing to add an email counts as cancelling the skip, and the form stays open.
     */
    override fun onDialogAddEmailClicked() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_SKIP_CANCEL)
    }

    /**
     * Dismissing the dialog is tracked the same as choosing to add an email.
     */
    override fun onDialogDismiss() {
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_SKIP_CANCEL)
    }

    override fun showSaveFailedError() {
        super.showSaveFailedError()
        AnalyticsManager.track(AnalyticsKey.LOGOUT_ADD_EMAIL_FAIL)
    }

    companion object {

        fun newInstance(): LogoutAddEmailFragment {
            return LogoutAddEmailFragment()
        }
    }
}
