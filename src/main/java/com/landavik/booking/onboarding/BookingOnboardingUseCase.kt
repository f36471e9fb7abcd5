package com.landavik.booking.onboarding

import com.landavik.application.AppRepository
import com.landavik.user.UserUseCase
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Decides which step a user must go through before a booking can be made: accepting the terms,
 * giving a name and phone number, verifying the phone number, adding an e-mail address. The
 * e-mail step comes only when forced: a user without an address books, and the add-e-mail
 * campaign asks for one at a later start.
 */
class BookingOnboardingUseCase(
    private val appRepository: AppRepository,
    private val userUseCase: UserUseCase
) {

    sealed class BookingStep {
        object AcceptTermsAndCondition : BookingStep()
        object AddUserDetails : BookingStep()
        class VerifyPhoneNumber(val phoneNumber: Phonenumber.PhoneNumber) : BookingStep()
        object AddEmail : BookingStep()
        class DuplicateEmail(val email: String) : BookingStep()
        object PerformBooking : BookingStep()
    }

    /**
     * The first step still to do. A forced step is done even when the user's data does not ask
     * for it; the caller clears a force flag once its step is done.
     */
    fun nextBookingStep(
        forceTerms: Boolean,
        forceUserDetails: Boolean,
        forceVerifyPhone: Boolean,
        forceEmail: Boolean
    ): BookingStep {
        // Without a registered user there is nothing to complete here; the booking flow sends
        // such a user to the start screens instead.
        val user = userUseCase.user
        if (!appRepository.hasRegisteredUser() || user == null) {
            return BookingStep.PerformBooking
        }
        val phoneNumber = user.availablePhoneNumber
        return when {
            forceTerms || !user.hasAcceptedTerms -> BookingStep.AcceptTermsAndCondition
            forceUserDetails || user.fullName.isBlank() || phoneNumber == null -> BookingStep.AddUserDetails
            forceVerifyPhone || (user.needsPhoneVerification && !user.phoneNumberVerified) ->
                BookingStep.VerifyPhoneNumber(phoneNumber)
            forceEmail -> BookingStep.AddEmail
            else -> BookingStep.PerformBooking
        }
    }
}
