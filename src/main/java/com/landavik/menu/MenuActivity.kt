/*
 * Hosts the menu's fragments inside a motion layout root, moving it between a start state, a half
 * state for MenuInitialFragment and a top-bar state for other fragments. On a fresh launch the
 * half transition starts only after the shared-element enter transition ends. On recreation the
 * layout goes straight to the state that fits the restored fragment. Each animated back or exit
 * sets motionTransitioning, which blocks further back presses until its completion callback clears
 * it. Results go back to the caller through ResultContract using two private extra keys.
 */
package com.landavik.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.landavik.R
import com.landavik.arch.BaseActivity
import com.landavik.arch.FragmentTransition
import com.landavik.arch.TopBarActivityInteractor
import com.landavik.arch.attachTopBarHelper
import com.landavik.booking.PresetBookingData
import com.landavik.databinding.ActivityMenuBinding
import com.landavik.util.TransitionListenerAdapter
import com.landavik.util.onNextTransitionCompleted

class MenuActivity : BaseActivity(), TopBarActivityInteractor {

    /**
     * Created during construction and bound to menu_fragment_container; currentFragment and
     * transitionToFragment come from it.
     */
    private val topBarHelper = attachTopBarHelper(this, R.id.menu_fragment_container)
    /**
     * True while a back or exit motion animation runs; onBackPressed drops presses until the
     * matching onNextTransitionCompleted callback resets it.
     */
    private var motionTransitioning = false
    lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returning shared elements animate their bounds over 150 ms with deceleration.
        window.sharedElementReturnTransition = ChangeBounds().apply {
            duration = 150L
            interpolator = DecelerateInterpolator()
        }
        // After recreation the layout state is chosen from the restored fragment rather than
        // waiting for the enter transition: half for the initial fragment, top bar otherwise.
        if (savedInstanceState != null) {
            if (topBarHelper.currentFragment is MenuInitialFragment) {
                binding.root.setTransition(R.id.menu_transition_to_half)
                binding.root.transitionToEnd()
            } else {
                binding.root.setTransition(R.id.menu_constraint_start, R.id.menu_constraint_top_bar)
                binding.root.transitionToEnd()
            }
        } else {
            window.sharedElementEnterTransition.duration = 200L
            window.sharedElementEnterTransition.interpolator = AccelerateInterpolator()
            // The listener removes itself on the first end, so the half transition is started only
            // once.
            window.sharedElementEnterTransition.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition?) {
                    window.sharedElementEnterTransition.removeListener(this)
                    binding.root.setTransition(R.id.menu_transition_to_half)
                    binding.root.transitionToEnd()
                }
            })
        }
    }

    /**
     * Returns false on an empty back stack, and otherwise true only when the top entry was
     * recorded under exactly this name.
     */
    private fun isInitialFragmentTopOfBackStack(): Boolean {
        val backStackCount = supportFragmentManager.backStackEntryCount
        if (backStackCount == 0) return false
        val backStackTopEntry = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
        return "MenuInitialFragment" == backStackTopEntry.name
    }

    private fun isInitialFragmentActive(): Boolean {
        return topBarHelper.currentFragment is MenuInitialFragment
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Ignoring back mid-animation prevents a second pop or a second finish from starting while
        // a transition is still running.
        if(motionTransitioning) return
        super.onBackPressed()
    }

    /**
     * Returns true when it consumed back. If the initial fragment is showing, the layout animates
     * from half to start and then finishes. If it is not showing but its entry tops the back
     * stack, that entry is popped and the layout animates from top bar back to its start.
     * Otherwise it returns false and leaves back to default handling.
     */
    override fun handleBackPressedAfterFragment(): Boolean {
        if (isInitialFragmentActive()) {
            motionTransitioning = true
            // The callback is registered before the transition starts so its completion is not
            // missed.
            binding.root.onNextTransitionCompleted {
                motionTransitioning = false
                // The alpha byte of 0x00FFFFFF is zero, so the status bar becomes fully
                // transparent before the exit transition.
                window.statusBarColor = 0x00FFFFFF
                finishAfterTransition()
            }
            binding.root.setTransition(R.id.menu_transition_to_half)
            binding.root.transitionToStart()
            return true
        } else {
            if (isInitialFragmentTopOfBackStack()) {
                motionTransitioning = true
                supportFragmentManager.popBackStack()
                binding.root.onNextTransitionCompleted {
                    motionTransitioning = false
                }
                binding.root.setTransition(R.id.menu_transition_to_top_bar)
                binding.root.transitionToStart()
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Fades the fragment in through the helper and moves the layout to the top-bar state; this
     * does not set motionTransitioning.
     */
    fun hideCurtainAndNavigateToFragment(fragment: Fragment) {
        topBarHelper.transitionToFragment(fragment, FragmentTransition.Animation.Fade)
        binding.root.setTransition(R.id.menu_transition_to_top_bar)
        binding.root.transitionToEnd()
    }

    /**
     * Example: OpenTrip("42") puts "42" under RESULT_OPEN_TRIP_ID and finishes at once. BookTrip
     * puts its PresetBookingData under RESULT_BOOK_TRIP and plays the top-bar exit before
     * finishing.
     */
    fun finishWithOutput(output: ResultContract.Output) {
        val finishWithoutAnimation = output is ResultContract.Output.OpenTrip

        val intent = when (output) {
            is ResultContract.Output.OpenTrip -> {
                Intent().apply { putExtra(RESULT_OPEN_TRIP_ID, output.id) }
            }
            is ResultContract.Output.BookTrip -> {
                Intent().apply { putExtra(RESULT_BOOK_TRIP, output.presetBookingData) }
            }
            else -> null
        }
        // The result is set before any animation, so it is already in place when
        // finishAfterTransition eventually runs.
        setResult(RESULT_OK, intent)

        if (finishWithoutAnimation) {
            finish()
        } else {
            motionTransitioning = true
            binding.root.onNextTransitionCompleted {
                motionTransitioning = false
                window.statusBarColor = 0x00FFFFFF
                finishAfterTransition()
            }
            binding.root.setTransition(R.id.menu_transition_top_bar_exit)
            binding.root.transitionToEnd()
        }
    }

    class ResultContract: ActivityResultContract<Unit, ResultContract.Output?>() {

        sealed class Output {
            class OpenTrip(val id: String) : Output()
            class BookTrip(val presetBookingData: PresetBookingData) : Output()
        }

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(context, MenuActivity::class.java)
        }

        /**
         * A non-OK code or a null intent yields null. A trip id wins over booking data, and an
         * empty id counts as absent. Booking data uses a safe cast, so an extra of the wrong type
         * also yields null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output? {
            if (resultCode != RESULT_OK || intent == null) return null
            val tripId = intent.getStringExtra(RESULT_OPEN_TRIP_ID)
            if (!tripId.isNullOrEmpty()) return Output.OpenTrip(tripId)
            val presetBookingData = intent.getSerializableExtra(RESULT_BOOK_TRIP) as? PresetBookingData
            if (presetBookingData != null) return Output.BookTrip(presetBookingData)
            return null
        }
    }

    companion object {
        /**
         * These keys are shared between finishWithOutput, which writes them, and parseResult,
         * which reads them.
         */
        private const val RESULT_OPEN_TRIP_ID = "RESULT_OPEN_TRIP_ID"
        private const val RESULT_BOOK_TRIP = "RESULT_BOOK_TRIP"
    }
}
