/*
 * Duplicate-email step of booking onboarding. The fragment is created with the email stored in its
 * arguments and records analytics events for opening, changing the email, signing in and
 * cancelling. Changing the email triggers the activity's back press, while signing in opens the
 * activity's login screen with that email.
 */
package com.landavik.booking.onboarding

import android.os.Bundle
import android.view.View
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.user.email.BaseAddDuplicateEmailFragment

internal class BookingOnboardingAddDuplicateEmailFragment :
    BaseAddDuplicateEmailFragment(),
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl() {

    companion object {
        fun newInstance(email: String): BookingOnboardingAddDuplicateEmailFragment {
            // args comes from the base fragment and packs the email into the fragment arguments.
            return BookingOnboardingAddDuplicateEmailFragment().apply {
                arguments = args(email)
            }
        }
    }

    private val onboardingActivity: BookingOnboardingActivity
        get() = activity as BookingOnboardingActivity

    /**
     * The open event is tracked on every view creation, including recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_DUPLICATE_OPEN)
    }

    override fun onAddEmailClicked() {
        AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_DUPLICATE_CHANGE)
        onboardingActivity.onBackPressed()
    }

    override fun onLoginClicked(email: String) {
        AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_DUPLICATE_SIGNIN)
        onboardingActivity.navigateToUserLogin(email)
    }

    /**
     * Tracks the cancel event, then returns false so the press is not consumed here.
     */
    override fun handleBackPressed(): Boolean {
        AnalyticsManager.track(AnalyticsKey.ADD_EMAIL_DUPLICATE_CANCEL)
        return false
    }
}
