/*
 * Terms-and-conditions step of booking onboarding: when the base terms presenter reports
 * acceptance through the delegate, the fragment asks the host activity to move to the next booking
 * step. Back presses go to that presenter.
 */
package com.landavik.booking.onboarding

import com.landavik.arch.BackPressedHandler
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.user.terms.BaseTermsConditionFragment
import com.landavik.user.terms.BaseTermsConditionPresenter

internal class BookingOnboardingAcceptTermsFragment :
    BaseTermsConditionFragment(),
    BackPressedHandler,
    TopBarDelegate by TopBarDelegateImpl() {

    companion object {
        fun newInstance(): BookingOnboardingAcceptTermsFragment {
            return BookingOnboardingAcceptTermsFragment()
        }
    }

    /**
     * The cast fails with an exception unless the fragment is attached to a
     * BookingOnboardingActivity.
     */
    private val createBookingActivity: BookingOnboardingActivity
        get() = activity as BookingOnboardingActivity

    override val delegate: BaseTermsConditionPresenter.Delegate = object : BaseTermsConditionPresenter.Delegate {
        override fun termsAndConditionAccepted() {
            createBookingActivity.navigateToNextBookingStep()
        }
    }

    /**
     * Whether the back press is consumed is decided entirely by the presenter.
     */
    override fun handleBackPressed(): Boolean {
        return presenter.handleBackPress()
    }
}
