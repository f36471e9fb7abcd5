/*
 * Adapts the shared add-email screen to booking onboarding. The base fragment does the saving and
 * reports the outcome to the delegate here, which moves BookingOnboardingActivity forward, sends
 * it to the duplicate e-mail step, or shows a snackbar and stays. headerRes and setDescription
 * supply the texts for this step.
 */
package com.landavik.booking.onboarding

import com.landavik.R
import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.user.email.AddEmailPresenter
import com.landavik.user.email.BaseAddEmailFragment
import com.google.android.material.snackbar.Snackbar

/**
 * E-mail step of the booking onboarding: a saved address goes on to the next step, an address of
 * another account goes to the duplicate e-mail step.
 */
class BookingOnboardingAddEmailFragment : BaseAddEmailFragment(),
    TopBarDelegate by TopBarDelegateImpl() {

    /**
     * This cast throws unless the fragment is hosted by BookingOnboardingActivity.
     */
    private val bookingOnboardingActivity: BookingOnboardingActivity
        get() = activity as BookingOnboardingActivity

    override val headerRes: Int
        get() = R.string.profile_add_email

    /**
     * Created with the fragment, but its callbacks read the activity or the view only when they
     * run, so an outcome must arrive while the fragment is attached.
     */
    override val delegate: AddEmailPresenter.Delegate = object : AddEmailPresenter.Delegate {
        override fun onSaveSuccessful() {
            bookingOnboardingActivity.navigateToNextBookingStep()
        }

        override fun onSaveErrorDuplicateEmail(email: String) {
            bookingOnboardingActivity.navigateToDuplicateEmail(email)
        }

        override fun onSaveErrorEditEmailNotAllowed() {
            // Editing is not allowed: the user only sees a message and stays on this step.
            Snackbar.make(requireView(), R.string.logout_add_email_not_allowed_toast, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by the base fragment to fill in the step's description.
     */
    override fun setDescription() {
        setDescriptionFromResource(R.string.add_email_description)
    }

    companion object {
        fun newInstance() = BookingOnboardingAddEmailFragment()
    }
}
