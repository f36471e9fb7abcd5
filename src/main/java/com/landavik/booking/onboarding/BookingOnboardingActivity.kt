/*
 * Hosts the booking onboarding flow. A caller launches it through ResultContract with four force
 * flags. onCreate hands those flags, plus whether this is a fresh start, to the presenter. The
 * presenter then drives setBookingStep, which either swaps the step fragment in through the
 * top-bar helper or finishes the activity. Step fragments call the public navigate methods, which
 * forward to the presenter, except navigateToUserLogin, which opens the login screen. The caller's
 * result is true only for RESULT_OK, which setBookingStep sets when PerformBooking is reached.
 */
package com.landavik.booking.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.landavik.arch.BaseActivity
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarHelper
import com.landavik.arch.attachTopBarHelper
import com.landavik.databinding.ActivityTopBarBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.start.StartActivity
import com.google.i18n.phonenumbers.Phonenumber

internal class BookingOnboardingActivity :
    BaseActivity(),
    BookingOnboardingPresenter.View {
    companion object {
        /**
         * Intent extra keys, shared by createIntent and onCreate so both sides read and write the
         * same names.
         */
        private const val EXTRA_TERMS = "TERMS"
        private const val EXTRA_ADD_USER_DETAILS = "ADD_USER_DETAILS"
        private const val EXTRA_VERIFY_PHONE = "VERIFY_PHONE"
        private const val EXTRA_ADD_EMAIL = "ADD_EMAIL"
    }

    /**
     * Each Input flag is written to the extra of the same meaning. The returned intent is ignored,
     * so the result is only whether the result code equals RESULT_OK.
     */
    class ResultContract : ActivityResultContract<ResultContract.Input, Boolean>() {
        class Input(
            val forceTerms: Boolean,
            val forceUserDetails: Boolean,
            val forceVerifyPhone: Boolean,
            val forceEmail: Boolean
        )

        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(context, BookingOnboardingActivity::class.java).apply {
                putExtra(EXTRA_TERMS, input.forceTerms)
                putExtra(EXTRA_ADD_USER_DETAILS, input.forceUserDetails)
                putExtra(EXTRA_VERIFY_PHONE, input.forceVerifyPhone)
                putExtra(EXTRA_ADD_EMAIL, input.forceEmail)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == RESULT_OK
        }
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. A non-OK login result leaves onboarding open. An OK result
     * finishes it without calling setResult here.
     */
    private val startFlowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        finish() // Login flow succeeded, close the onboarding
    }

    private lateinit var binding: ActivityTopBarBinding

    /**
     * The lambda supplies this activity as the presenter's View.
     */
    private val presenter: BookingOnboardingPresenter by mvpPresenters { this }

    private val topBarHelper: TopBarHelper = attachTopBarHelper()

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopBarBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // False when the activity is recreated from saved state, for example after a configuration
        // change. It is passed to the presenter as the first init argument.
        val freshStart = savedInstanceState == null
        intent.getSerializableExtra(EXTRA_TERMS)
        // Missing extras default to false, so an intent without them forces none of the four
        // steps.
        val forceTerms = intent.getBooleanExtra(EXTRA_TERMS, false)
        val forceUserDetails =
            intent.getBooleanExtra(EXTRA_ADD_USER_DETAILS, false)
        val forceVerifyPhone = intent.getBooleanExtra(EXTRA_VERIFY_PHONE, false)
        val forceEmail = intent.getBooleanExtra(EXTRA_ADD_EMAIL, false)
        presenter.init(freshStart, forceTerms, forceUserDetails, forceVerifyPhone, forceEmail)
    }

    override fun setBookingStep(bookingStep: BookingOnboardingUseCase.BookingStep) {
        // Maps each step to a new fragment instance. The phone-verification and duplicate-email
        // steps carry their data into the fragment's factory.
        val fragment = when (bookingStep) {
            BookingOnboardingUseCase.BookingStep.AcceptTermsAndCondition -> BookingOnboardingAcceptTermsFragment.newInstance()
            BookingOnboardingUseCase.BookingStep.AddUserDetails -> BookingOnboardingUserDetailsFragment.newInstance()
            is BookingOnboardingUseCase.BookingStep.VerifyPhoneNumber -> BookingOnboardingPhoneVerificationFragment.newInstance(bookingStep.phoneNumber)
            BookingOnboardingUseCase.BookingStep.AddEmail -> BookingOnboardingAddEmailFragment.newInstance()
            is BookingOnboardingUseCase.BookingStep.DuplicateEmail -> BookingOnboardingAddDuplicateEmailFragment.newInstance(bookingStep.email)
            // Ends the flow with RESULT_OK, so ResultContract yields true. The return skips the
            // fragment transition below.
            BookingOnboardingUseCase.BookingStep.PerformBooking -> {
                setResult(RESULT_OK)
                finish()
                return
            }
            else -> {
                // Any other step finishes with RESULT_CANCELED, so the caller gets false.
                setResult(RESULT_CANCELED)
                finish()
                return
            }
        }

        // The animation depends on the fragment being replaced. For example, terms to
        // AddUserDetails uses SlideReverse, because the current fragment is the terms one.
        // AddUserDetails to VerifyPhoneNumber uses Slide.
        val currentFragment = topBarHelper.currentFragment
        val isBackwardTransition = currentFragment is BookingOnboardingAcceptTermsFragment ||
            currentFragment is BookingOnboardingPhoneVerificationFragment

        topBarHelper.transitionToFragment(
            FragmentTransition(
                fragment = fragment,
                animation = if (isBackwardTransition) FragmentTransition.Animation.SlideReverse
                else FragmentTransition.Animation.Slide
            )
        )
    }

    fun navigateToVerifyPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) {
        presenter.navigateToVerifyPhoneNumber(phoneNumber)
    }

    fun navigateToNextBookingStep() {
        presenter.navigateToNextBookingStep()
    }

    fun navigateToAddUserDetailPhone() {
        presenter.navigateToAddUserDetailPhone()
    }

    /**
     * The email defaults to null and is passed to the login screen builder. The login result
     * arrives in startFlowLauncher.
     */
    fun navigateToUserLogin(email: String? = null) {
        val intent = StartActivity
            .intentBuilder()
            .loginScreen(email)
            .build(this)
        startFlowLauncher.launch(intent)
    }

    fun navigateToDuplicateEmail(email: String) {
        presenter.navigateToDuplicateEmail(email)
    }
}
