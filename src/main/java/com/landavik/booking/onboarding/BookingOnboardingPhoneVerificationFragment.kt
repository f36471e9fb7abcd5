/*
 * Adapts the shared phone verification screen to booking onboarding. The base fragment runs the
 * verification and calls the two overrides here, which move BookingOnboardingActivity to the next
 * step or back to phone entry. newInstance puts the number in the arguments the base fragment
 * reads.
 */
package com.landavik.booking.onboarding

import com.landavik.arch.TopBarDelegate
import com.landavik.arch.TopBarDelegateImpl
import com.landavik.user.verification.BasePhoneVerificationFragment
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Phone verification step of the booking onboarding: a verified number goes on to the next step,
 * changing the number goes back to the user details step.
 */
class BookingOnboardingPhoneVerificationFragment : BasePhoneVerificationFragment(),
    TopBarDelegate by TopBarDelegateImpl() {

    /**
     * This cast throws unless the fragment is hosted by BookingOnboardingActivity.
     */
    private val bookingOnboardingActivity: BookingOnboardingActivity
        get() = activity as BookingOnboardingActivity

    /**
     * A successful verification always moves on to the next step.
     */
    override fun onVerificationSuccess() {
        bookingOnboardingActivity.navigateToNextBookingStep()
    }

    /**
     * Changing the number goes back to the user details phone step rather than staying here.
     */
    override fun navigateToChangePhone() {
        bookingOnboardingActivity.navigateToAddUserDetailPhone()
    }

    companion object {
        /**
         * The phone number travels in the fragment arguments, so it is kept if the system
         * recreates the fragment.
         */
        fun newInstance(phone: Phonenumber.PhoneNumber): BookingOnboardingPhoneVerificationFragment =
            BookingOnboardingPhoneVerificationFragment().apply {
                arguments = args(phone)
            }
    }
}
