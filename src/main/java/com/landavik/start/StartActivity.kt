/*
 * Hosts the sign-up and login entry screens inside a MotionLayout whose curtain states are
 * switched around fragment changes. The launching Intent is built by IntentBuilder through
 * createIntent and carries the start screen and header type as enum ordinals, plus voucher, email
 * and preset booking data. onCreate reads these back and picks the first fragment, or after
 * recreation only restores the MotionLayout state. Fragments call the public methods to hide the
 * curtain, return to the initial screen, create an empty user or leave for the booking or campaign
 * flow. createEmptyUserSubject is shared state: createEmptyUserAsyncAndContinue replaces it and
 * waitEmptyUserCreate hands out whichever instance is current, so callers must fetch it after the
 * replacement.
 */
package com.landavik.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.landavik.LandavikNewApplication
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.application.AppRepository
import com.landavik.arch.BaseActivity
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarActivityInteractor
import com.landavik.arch.TopBarHelper
import com.landavik.arch.TopBarStyle
import com.landavik.arch.TopBarViewState
import com.landavik.arch.attachTopBarHelper
import com.landavik.booking.BookingFlowActivity
import com.landavik.booking.PresetBookingData
import com.landavik.campaign.CampaignFlowActivity
import com.landavik.content.dialog.BaseDialogFragment
import com.landavik.content.dialog.GenericActionModalDialog
import com.landavik.content.dialog.ModalDialogFragment
import com.landavik.databinding.ActivityStartBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.login.LoginUseCase
import com.landavik.resource.StringKey
import com.landavik.user.UserUseCase
import com.landavik.util.TransitionCompletedOneOff
import com.landavik.util.getStatusBarHeight
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StartActivity : BaseActivity(), TopBarActivityInteractor {

    /**
     * Constants travel through the Intent as ordinals, so reordering them changes which screen an
     * already built Intent opens.
     */
    enum class StartScreen {
        REGISTER, LOGIN, LOGIN_EMAIL
    }

    /**
     * Also sent as an ordinal. CURTAIN is the only value that keeps the curtain animation; every
     * other value jumps straight to the shown state.
     */
    enum class HeaderType {
        CURTAIN, ADD_PAYMENT, ADD_PAYMENT_PAY_IN_APP, ADD_ACCOUNT_FROM_VOUCHER
    }

    @Inject
    lateinit var appRepository: AppRepository
    @Inject
    lateinit var loginUseCase: LoginUseCase
    @Inject
    lateinit var userUseCase: UserUseCase

    private lateinit var binding: ActivityStartBinding
    /**
     * Set only in onCreate from the Intent, so calling getStartScreen before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _startScreen: StartScreen
    /**
     * An empty string means no voucher; isVoucherFlow and getInitialHeaderType test for emptiness,
     * not null.
     */
    private var voucherCode = ""
    private lateinit var loginEmail: String
    private lateinit var headerType: HeaderType
    /**
     * Passed unchanged to the booking or campaign flow. It is null when the extra is absent or
     * holds another type.
     */
    private var presetBookingData: PresetBookingData? = null

    fun getStartScreen(): StartScreen {
        return _startScreen
    }

    /**
     * Created in a property initializer, so it is attached during construction, before onCreate
     * runs. It manages fragments in start_fragment_container with the brand top bar style.
     */
    private val topBarHelper: TopBarHelper = attachTopBarHelper(
        this@StartActivity,
        R.id.start_fragment_container,
        TopBarViewState.Builder().setStyle(TopBarStyle.Brand).build()
    )

    /**
     * Starts out completed, so a caller of waitEmptyUserCreate before any empty-user login gets a
     * finished Completable rather than one that never ends.
     */
    private var createEmptyUserSubject: CompletableSubject = CompletableSubject.create().apply { onComplete() }
    /**
     * Back presses go through this subject so that onCreate can throttle them.
     */
    private val backPressedSubject = PublishSubject.create<Unit>()
    /**
     * Both start as already-disposed placeholders, so the dispose calls in onDestroy and
     * createEmptyUserAsyncAndContinue do nothing before a real subscription exists.
     */
    private var createEmptyUserDisposable: Disposable = Disposables.disposed()
    private var backPressedDisposable: Disposable = Disposables.disposed()

    val isVoucherFlow: Boolean
        get() = voucherCode.isNotEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        voucherCode = intent.getStringExtra(INTENT_EXTRA_VOUCHER_CODE) ?: ""
        // Indexes values() with the stored ordinal and defaults to REGISTER when the extra is
        // absent; for example ordinal 1 gives LOGIN. An ordinal outside the range throws.
        _startScreen =
            StartScreen.values()[intent.getIntExtra(INTENT_EXTRA_START_SCREEN, StartScreen.REGISTER.ordinal)]
        val shouldShowInitialCurtainAnimation = intent.getBooleanExtra(INTENT_EXTRA_ANIMATE_CURTAIN, false)
        // Falls back to an empty string, and setupStartScreen treats LOGIN_EMAIL with an empty
        // email as the initial screen.
        loginEmail = intent.getStringExtra(INTENT_EXTRA_LOGIN_EMAIL) ?: ""
        headerType = HeaderType.values()[intent.getIntExtra(INTENT_EXTRA_HEADER_TYPE, HeaderType.CURTAIN.ordinal)]
        // The safe cast yields null when the extra is missing or has another type, instead of
        // throwing.
        presetBookingData = intent.getSerializableExtra(INTENT_EXTRA_PRESET_BOOKING_DATA) as? PresetBookingData

        // Fragments are added only on a fresh start; after recreation, adding them again would
        // stack a duplicate over the restored one.
        if (savedInstanceState == null) {
            setupStartScreen(shouldShowInitialCurtainAnimation)
        } else {
            // After recreation the fragment manager has already restored the fragment, so only the
            // MotionLayout state is set: a non-initial fragment or a non-curtain header gets the
            // shown state, otherwise the initial one gets the half curtain.
            if (supportFragmentManager.findFragmentById(R.id.start_fragment_container) !is StartInitialFragment ||
                headerType != HeaderType.CURTAIN
            ) {
                binding.userRegistrationMotion.setTransition(R.id.fragment_show, R.id.fragment_show)
            } else {
                disableInitialCurtainAnimation()
            }
        }

        // The dialog is shown through the fragment manager with no tag.
        if (intent.getBooleanExtra(INTENT_EXTRA_SHOW_LOGGED_OUT_DIALOG, false)) {
            showLoggedOutDialog()
        }

        // Ignore repeated back presses while the curtain animation is starting
        backPressedDisposable = backPressedSubject.throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst passes the first press and drops the rest for 500 ms. Presses at
                // 0, 300 and 600 ms trigger at 0 and 600 only.
                showCurtainAndInitialScreen()
            }
    }

    /**
     * Disposing stops the pending empty-user login and the back press subscription from calling
     * into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        createEmptyUserDisposable.dispose()
        backPressedDisposable.dispose()
    }

    /**
     * LOGIN, and LOGIN_EMAIL with a non-empty email, pin the layout at fragment_show and fade in a
     * login fragment. Every other case adds the initial fragment, with no custom animation, under
     * a header-dependent curtain state.
     */
    private fun setupStartScreen(shouldAnimateCurtain: Boolean) {
        if (_startScreen == StartScreen.LOGIN) {
            binding.userRegistrationMotion.setTransition(R.id.fragment_show, R.id.fragment_show)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            transaction.add(R.id.start_fragment_container, StartLoginFragment.newInstance())
            transaction.commit()
        } else if (_startScreen == StartScreen.LOGIN_EMAIL && loginEmail.isNotEmpty()) {
            binding.userRegistrationMotion.setTransition(R.id.fragment_show, R.id.fragment_show)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            transaction.add(R.id.start_fragment_container, StartEmailLoginFragment.newInstance(loginEmail))
            transaction.commit()
        } else {
            // Using the same start and end id pins the layout in that state without animating.
            if (headerType != HeaderType.CURTAIN) {
                binding.userRegistrationMotion.setTransition(R.id.fragment_show, R.id.fragment_show)
            } else if (shouldAnimateCurtain) {
                // The cast assumes the logo sits in a RelativeLayout; any other parent throws
                // ClassCastException. The bottom margin equals the status bar height.
                val layoutParams = binding.startLogo.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, this.getStatusBarHeight())
            } else {
                // Without animation, the curtain starts already at half height.
                disableInitialCurtainAnimation()
            }

            // The initial fragment is added without a back stack entry.
            val initialScreenType = getInitialHeaderType()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.start_fragment_container, StartInitialFragment.newInstance(initialScreenType))
            transaction.commit()
        }
    }

    /**
     * The checks are ordered, so a voucher wins over any header type: a voucher with ADD_PAYMENT
     * gives VOUCHER. CURTAIN maps to DEFAULT.
     */
    private fun getInitialHeaderType(): StartInitialFragment.HeaderType {
        return when {
            voucherCode.isNotEmpty() -> StartInitialFragment.HeaderType.VOUCHER
            headerType == HeaderType.ADD_PAYMENT -> StartInitialFragment.HeaderType.ADD_PAYMENT_METHOD
            headerType == HeaderType.ADD_ACCOUNT_FROM_VOUCHER -> StartInitialFragment.HeaderType.ADD_ACCOUNT_FROM_VOUCHER
            headerType == HeaderType.ADD_PAYMENT_PAY_IN_APP -> StartInitialFragment.HeaderType.ADD_PAYMENT_METHOD_PAY_IN_APP
            else -> StartInitialFragment.HeaderType.DEFAULT
        }
    }

    /**
     * Pins the layout at curtain_half by using the same start and end state.
     */
    private fun disableInitialCurtainAnimation() {
        binding.userRegistrationMotion.setTransition(R.id.curtain_half, R.id.curtain_half)
    }

    /**
     * The fragment swap runs only once the transition reports completion, so it follows the hide
     * animation.
     */
    fun hideCurtainAndShowFragment(fragment: Fragment) {
        binding.userRegistrationMotion.addTransitionListener(TransitionCompletedOneOff {
            topBarHelper.transitionToFragmentImmediate(fragment)
        })
        binding.userRegistrationMotion.transitionToState(R.id.curtain_and_fragment_gone)
    }

    /**
     * With the initial fragment on top, the curtain header animates back and any other header pops
     * the back stack. Otherwise ADD_PAYMENT_METHOD replaces the current fragment with slide
     * animations, and the remaining cases animate the curtain. A voucher makes
     * getInitialHeaderType return VOUCHER, so ADD_PAYMENT with a voucher takes the curtain path.
     */
    fun navigateToInitialScreen() {
        if (isInitialFragmentTopOfBackStack()) {
            if (headerType == HeaderType.CURTAIN) {
                showCurtainAndInitialScreen()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            if (getInitialHeaderType() == StartInitialFragment.HeaderType.ADD_PAYMENT_METHOD) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                transaction.replace(
                    R.id.start_fragment_container,
                    StartInitialFragment.newInstance(StartInitialFragment.HeaderType.ADD_PAYMENT_METHOD)
                )
                transaction.commit()
            } else {
                showCurtainAndInitialScreen()
            }
        }
    }

    /**
     * Starts the transition to fragment_hide_reverse. A completion at
     * curtain_and_fragment_gone_reverse swaps in a new initial fragment. The listener stays
     * registered until a completion at curtain_half, and only then removes itself.
     */
    private fun showCurtainAndInitialScreen() {
        binding.userRegistrationMotion.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentStateId: Int) {
                if (currentStateId == R.id.curtain_and_fragment_gone_reverse) {
                    navigateToInitial()
                } else if (currentStateId == R.id.curtain_half) {
                    motionLayout.removeTransitionListener(this)
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        binding.userRegistrationMotion.transitionToState(R.id.fragment_hide_reverse)
    }

    fun isInitialFragmentTopOfBackStack(): Boolean {
        return topBarHelper.isFragmentTopOfBackStack(StartInitialFragment::class)
    }

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    /**
     * Consumes the press only when the initial fragment is on top under the curtain header.
     * Returning false leaves the press to other handling.
     */
    override fun handleBackPressedAfterFragment(): Boolean {
        if (isInitialFragmentTopOfBackStack() && headerType == HeaderType.CURTAIN) {
            backPressedSubject.onNext(Unit)
            return true
        }
        return false
    }

    /**
     * The booking flow is started only if the application's activity manager has not already
     * created it, but this activity sets RESULT_OK and finishes in both cases.
     */
    fun startBookingFlow() {
        val app = application as LandavikNewApplication
        if (!app.activityManager.isActivityCreated(BookingFlowActivity::class.java)) {
            startActivity(
                BookingFlowActivity.intentBuilder().setPresetBookingData(presetBookingData)
                    .setVoucherCode(voucherCode)
                    .build(this)
            )
        }

        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Unlike startBookingFlow, this finishes without setting a result.
     */
    private fun startCampaignFlow() {
        startActivity(
            CampaignFlowActivity.createIntent(this, presetBookingData, voucherCode)
        )
        this.finish()
    }

    /**
     * Chooses between the two flows from the current user and the app repository.
     */
    fun startNextFlow() {
        if (CampaignFlowActivity.haveCampaigns(userUseCase.requireUser(), appRepository)) {
            startCampaignFlow()
        } else {
            startBookingFlow()
        }
    }

    /**
     * Opens the tutorial without waiting for an empty user and without hiding the curtain, or goes
     * directly to booking when the tutorial should not be shown.
     */
    fun navigateToTutorial() {
        if (StartPickupTutorialFragment.shouldShow(appRepository)) {
            navigateToPickupTutorial(false, false)
        } else {
            startBookingFlow()
        }
    }

    /**
     * Both flags go to the fragment. fromInitialFragment also picks the curtain-hiding path over a
     * plain top bar transition.
     */
    private fun navigateToPickupTutorial(waitEmptyUserCreate: Boolean, fromInitialFragment: Boolean) {
        val fragment = StartPickupTutorialFragment.newInstance(waitEmptyUserCreate, fromInitialFragment)
        if (fromInitialFragment) {
            hideCurtainAndShowFragment(fragment)
        } else {
            topBarHelper.transitionToFragment(fragment)
        }
    }

    /**
     * Builds a fresh initial fragment each time, so header changes from the voucher or header type
     * take effect.
     */
    private fun navigateToInitial() {
        topBarHelper.transitionToFragment(
            FragmentTransition(
                StartInitialFragment.newInstance(getInitialHeaderType()),
                FragmentTransition.Animation.None,
                true,
                true
            )
        )
    }

    /**
     * A new subject is created first, so waiters who fetch it afterwards see this attempt. The old
     * login is then disposed, because its callbacks read the field at call time and would
     * otherwise complete or fail the new subject. Errors from the login are forwarded to the
     * subject.
     */
    fun createEmptyUserAsyncAndContinue() {
        createEmptyUserSubject = CompletableSubject.create()
        createEmptyUserDisposable.dispose()
        createEmptyUserDisposable = loginUseCase.loginEmptyUser()
            .subscribe({ createEmptyUserSubject.onComplete() }, { createEmptyUserSubject.onError(it) })
        navigateToPickupTutorial(true, true)
    }

    /**
     * Returns the instance current at call time; a caller that fetched it before
     * createEmptyUserAsyncAndContinue holds the earlier subject.
     */
    fun waitEmptyUserCreate(): CompletableSubject {
        return createEmptyUserSubject
    }

    private fun showLoggedOutDialog() {
        // The second argument marks the start screen as the origin of this event.
        AnalyticsManager.track(AnalyticsKey.LOGGED_OUT_SHOW_DIALOG, "from_start")
        val modalDialogData = ModalDialogFragment.BundleBuilder()
        modalDialogData.addHeader(StringKey.fromId(R.string.user_logged_out_title))
        modalDialogData.addSubHeader(StringKey.fromId(R.string.user_logged_out_message))
        modalDialogData.addPrimaryButton(BaseDialogFragment.DIALOG_OK)

        GenericActionModalDialog.newInstance(
            modalDialogData.build()
        ).show(supportFragmentManager, null)
    }

    /**
     * Defaults give the register screen, curtain header, no animation and no dialog. The three
     * header setters overwrite each other, so the last one called wins.
     */
    class IntentBuilder {
        private var presetBookingData: PresetBookingData? = null
        private var voucherCode: String? = null
        private var startScreen = StartScreen.REGISTER
        private var showLoggedOutDialog = false
        private var loginEmail: String? = null
        private var animateCurtain = false
        private var headerType = HeaderType.CURTAIN

        fun setPresetBookingData(data: PresetBookingData?): IntentBuilder {
            this.presetBookingData = data
            return this
        }

        fun setVoucherCode(voucherCode: String?): IntentBuilder {
            this.voucherCode = voucherCode
            return this
        }

        fun setStartScreen(startScreen: StartScreen): IntentBuilder {
            this.startScreen = startScreen
            return this
        }

        fun showLoggedOutDialog(): IntentBuilder {
            this.showLoggedOutDialog = true
            return this
        }

        /**
         * A null or empty email selects LOGIN, and any other email selects LOGIN_EMAIL. This
         * overrides an earlier setStartScreen, and a later setStartScreen overrides it.
         */
        fun loginScreen(email: String?): IntentBuilder {
            this.loginEmail = email
            this.startScreen = if (email.isNullOrEmpty()) StartScreen.LOGIN else StartScreen.LOGIN_EMAIL
            return this
        }

        fun animateCurtain(): IntentBuilder {
            this.animateCurtain = true
            return this
        }

        fun showAddPaymentHeader(): IntentBuilder {
            this.headerType = HeaderType.ADD_PAYMENT
            return this
        }

        fun showAddPaymentPayInAppHeader(): IntentBuilder {
            this.headerType = HeaderType.ADD_PAYMENT_PAY_IN_APP
            return this
        }

        fun showAddAccountFromVoucherHeader(): IntentBuilder {
            this.headerType = HeaderType.ADD_ACCOUNT_FROM_VOUCHER
            return this
        }

        /**
         * Delegates to createIntent so the extra keys stay private to the companion.
         */
        fun build(context: Context): Intent {
            return createIntent(
                context,
                presetBookingData,
                voucherCode,
                startScreen,
                animateCurtain,
                headerType,
                loginEmail,
                showLoggedOutDialog
            )
        }
    }

    companion object {
        private const val INTENT_EXTRA_PRESET_BOOKING_DATA = "INTENT_EXTRA_PRESET_BOOKING_DATA"
        private const val INTENT_EXTRA_VOUCHER_CODE = "INTENT_EXTRA_VOUCHER_CODE"
        private const val INTENT_EXTRA_START_SCREEN = "INTENT_EXTRA_START_SCREEN"
        private const val INTENT_EXTRA_ANIMATE_CURTAIN = "INTENT_EXTRA_ANIMATE_CURTAIN"
        private const val INTENT_EXTRA_HEADER_TYPE = "INTENT_EXTRA_HEADER_TYPE"
        private const val INTENT_EXTRA_LOGIN_EMAIL = "INTENT_EXTRA_LOGIN_EMAIL"
        private const val INTENT_EXTRA_SHOW_LOGGED_OUT_DIALOG = "INTENT_EXTRA_SHOW_LOGGED_OUT_DIALOG"
        fun intentBuilder(): IntentBuilder {
            return IntentBuilder()
        }

        /**
         * Preset data and voucher are put only when non-null. loginEmail is put even when null,
         * and onCreate turns that back into an empty string. Enums are stored as ordinals to match
         * the values() lookup in onCreate.
         */
        private fun createIntent(
            context: Context,
            presetBookingData: PresetBookingData?,
            voucherCode: String?,
            startScreen: StartScreen,
            animateCurtain: Boolean,
            headerType: HeaderType,
            loginEmail: String?,
            showLoggedOutDialog: Boolean
        ): Intent {
            val intent = Intent(context, StartActivity::class.java)
            if (presetBookingData != null) {
                intent.putExtra(INTENT_EXTRA_PRESET_BOOKING_DATA, presetBookingData)
            }
            if (voucherCode != null) {
                intent.putExtra(INTENT_EXTRA_VOUCHER_CODE, voucherCode)
            }
            intent.putExtra(INTENT_EXTRA_START_SCREEN, startScreen.ordinal)
            intent.putExtra(INTENT_EXTRA_ANIMATE_CURTAIN, animateCurtain)
            intent.putExtra(INTENT_EXTRA_HEADER_TYPE, headerType.ordinal)
            intent.putExtra(INTENT_EXTRA_LOGIN_EMAIL, loginEmail)
            intent.putExtra(INTENT_EXTRA_SHOW_LOGGED_OUT_DIALOG, showLoggedOutDialog)
            return intent
        }
    }
}
