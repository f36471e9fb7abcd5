/*
 * Keeps the onboarding step that the activity shows before a booking. It asks
 * BookingOnboardingUseCase for the next step and passes that step to the attached View. The four
 * force flags live in the SavedStateHandle, so they survive recreation. init sets them on a fresh
 * start, and each is cleared as the user leaves its step. A step chosen while no view is attached
 * waits in pendingStep until attachView.
 */
package com.landavik.booking.onboarding

import androidx.lifecycle.SavedStateHandle
import com.landavik.arch.MVPPresenter
import com.landavik.arch.MVPView
import com.landavik.di.AssistedSavedStateViewModelFactory
import com.google.i18n.phonenumbers.Phonenumber
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Walks the user through the onboarding steps before a booking. The steps the caller forces are
 * kept in the saved state, and each is cleared once the user has gone past it.
 */
class BookingOnboardingPresenter @AssistedInject constructor(
    private val bookingOnboardingUseCase: BookingOnboardingUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : MVPPresenter<BookingOnboardingPresenter.View>(View::class.java) {

    interface View : MVPView {
        fun setBookingStep(bookingStep: BookingOnboardingUseCase.BookingStep)
    }

    /**
     * Like the three flags below, this one reads and writes straight through the SavedStateHandle
     * on every access, and a missing key reads as false.
     */
    private var forceTerms: Boolean
        get() = savedStateHandle[KEY_FORCE_TERMS] ?: false
        set(value) = savedStateHandle.set(KEY_FORCE_TERMS, value)

    private var forceUserDetails: Boolean
        get() = savedStateHandle[KEY_FORCE_USER_DETAILS] ?: false
        set(value) = savedStateHandle.set(KEY_FORCE_USER_DETAILS, value)

    private var forceVerifyPhone: Boolean
        get() = savedStateHandle[KEY_FORCE_VERIFY_PHONE] ?: false
        set(value) = savedStateHandle.set(KEY_FORCE_VERIFY_PHONE, value)

    private var forceEmail: Boolean
        get() = savedStateHandle[KEY_FORCE_EMAIL] ?: false
        set(value) = savedStateHandle.set(KEY_FORCE_EMAIL, value)

    /**
     * Held in memory only, unlike the force flags. It is null until the first setStep, and while
     * it is null navigateToNextBookingStep clears no flag before asking for the next step.
     */
    private var currentStep: BookingOnboardingUseCase.BookingStep? = null

    /**
     * Set by attachView and cleared by detachView. setStep uses it to decide between showing a
     * step at once and parking it in pendingStep.
     */
    private var viewAttached = false

    /** A step chosen while no view was attached, shown once one is. */
    private var pendingStep: BookingOnboardingUseCase.BookingStep? = null

    override fun attachView(view: View) {
        super.attachView(view)
        viewAttached = true
        // The pending step is taken and cleared before it is shown, so it is delivered once, and a
        // later attach with nothing new shows nothing.
        pendingStep?.let {
            pendingStep = null
            view.setBookingStep(it)
        }
    }

    override fun detachView() {
        // Cleared before super.detachView, so any step set from here on is parked instead of being
        // sent to the departing view.
        viewAttached = false
        super.detachView()
    }

    /**
     * On a recreation the shown fragment is restored with the activity, so only a fresh start
     * picks the first step.
     */
    fun init(
        freshStart: Boolean,
        forceTerms: Boolean,
        forceUserDetails: Boolean,
        forceVerifyPhone: Boolean,
        forceEmail: Boolean
    ) {
        // Without a fresh start the saved flags and the restored screen stand, and the arguments
        // are ignored.
        if (!freshStart) return
        this.forceTerms = forceTerms
        this.forceUserDetails = forceUserDetails
        this.forceVerifyPhone = forceVerifyPhone
        this.forceEmail = forceEmail
        showNextStep()
    }

    /** The current step is done; its force flag is cleared and the next step is shown. */
    fun navigateToNextBookingStep() {
        // VerifyPhoneNumber carries a phone number, so it is matched by type, while the other
        // steps are single objects matched by equality. PerformBooking, DuplicateEmail and a null
        // step clear nothing.
        when (currentStep) {
            BookingOnboardingUseCase.BookingStep.AcceptTermsAndCondition -> forceTerms = false
            BookingOnboardingUseCase.BookingStep.AddUserDetails -> forceUserDetails = false
            is BookingOnboardingUseCase.BookingStep.VerifyPhoneNumber -> forceVerifyPhone = false
            BookingOnboardingUseCase.BookingStep.AddEmail -> forceEmail = false
            else -> Unit
        }
        showNextStep()
    }

    /** The phone number was entered and now has to be verified. */
    fun navigateToVerifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
        // Entering the details completes that step.
        forceUserDetails = false
        // Set directly rather than through the use case, so verification follows even when the
        // user's data would not ask for it.
        setStep(BookingOnboardingUseCase.BookingStep.VerifyPhoneNumber(phoneNumber))
    }

    /** Back from phone verification to change the number. */
    fun navigateToAddUserDetailPhone() {
        setStep(BookingOnboardingUseCase.BookingStep.AddUserDetails)
    }

    /** The e-mail address entered belongs to another account. */
    fun navigateToDuplicateEmail(email: String) {
        // No flag belongs to this step, so navigateToNextBookingStep from here only recomputes the
        // step from the saved flags and the user's data.
        setStep(BookingOnboardingUseCase.BookingStep.DuplicateEmail(email))
    }

    private fun showNextStep() {
        setStep(bookingOnboardingUseCase.nextBookingStep(forceTerms, forceUserDetails, forceVerifyPhone, forceEmail))
    }

    private fun setStep(step: BookingOnboardingUseCase.BookingStep) {
        currentStep = step
        // The activity calls init from onCreate, before its view is attached.
        if (viewAttached) {
            view.setBookingStep(step)
        } else {
            // Only the latest parked step is kept: a second step set before attachView replaces
            // the first.
            pendingStep = step
        }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<BookingOnboardingPresenter>

    private companion object {
        const val KEY_FORCE_TERMS = "force_terms"
        const val KEY_FORCE_USER_DETAILS = "force_user_details"
        const val KEY_FORCE_VERIFY_PHONE = "force_verify_phone"
        const val KEY_FORCE_EMAIL = "force_email"
    }
}
