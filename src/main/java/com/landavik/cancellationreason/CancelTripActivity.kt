/*
 * Shows a trip-cancellation dialog whose screens are states of a MotionLayout: start, loading,
 * reasons and error. ResultContract.createIntent writes the launch arguments and readExtras reads
 * them back, before onCreate picks the title, subtitle and visible button. Confirming passes the
 * order id to the presenter and moves to the loading state. The presenter then answers through the
 * View methods to show the reasons list, show an error or close. The result code set before
 * finishing becomes ResultContract.Output: RESULT_OK means call support, and RESULT_NEED_RESTORING
 * means the screen was paused while still in its start state.
 */
package com.landavik.cancellationreason

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.content.Context
import android.transition.Transition
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavik.R
import com.landavik.analytics.AnalyticsKey
import com.landavik.analytics.AnalyticsManager
import com.landavik.arch.BaseActivity
import com.landavik.databinding.ActivityCancelTripBinding
import com.landavik.di.components.ActivityInjector
import com.landavik.loader.LoaderViewManager
import com.landavik.network.models.CancellationReasonsModel
import com.landavik.util.applyInsets

class CancelTripActivity : BaseActivity(), CancelTripPresenter.View {

    private var cancelReasonAdapter: CancelTripReasonAdapter? = null

    private var isSearchingNewCar: Boolean = false
    private var orderId: String? = null
    /**
     * Defaults to true, so a launch without the extra takes the confirm path.
     */
    private var isCancelable = true

    val presenter = mvpPresenters<CancelTripPresenter.View, CancelTripPresenter> { this }
    private var binding: ActivityCancelTripBinding? = null

    override fun onResume() {
        super.onResume()
        // Set again on each resume, replacing the previous listener, so the root takes insets for
        // system bars, keyboard and navigation bar together.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { view, insets ->

            val types = WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime() or
                    WindowInsetsCompat.Type.navigationBars()
            view.applyInsets(types, insets)
        }

        presenter.value.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.value.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCancelTripBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Lays the window out over the whole screen, which is why the root view applies insets
        // itself in onResume.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        )
        // Pairs with startPostponedEnterTransition at the end of onCreate, so the entry animation
        // waits until views and listeners are set up.
        postponeEnterTransition()

        AnalyticsManager.track(AnalyticsKey.CANCEL_TRIP_OPEN)
        // Must run before the isCancelable branch below, which reads the fields it fills.
        readExtras()

        if (isCancelable) {
            binding!!.dialogTitle.setText(R.string.booking_cancel_confirmation)
            binding!!.subtitle.isVisible = false
            binding!!.callCustomerServiceButton.isVisible = false
            binding!!.confirmCancelButton.isVisible = true
        } else {
            binding!!.dialogTitle.setText(R.string.booking_underway_cancel_title)
            binding!!.confirmCancelButton.isVisible = false
            binding!!.callCustomerServiceButton.isVisible = true
            binding!!.subtitle.isVisible = true
            // isSearchingNewCar only matters when cancelling is not allowed. With isCancelable
            // false and isSearchingNewCar true, the support button shows with the
            // searching-for-new-car message. With isCancelable true the flag is ignored.
            if (isSearchingNewCar)
                binding!!.subtitle.setText(R.string.booking_searchingfornewcar_cancel_message)
            else
                binding!!.subtitle.setText(R.string.booking_underway_cancel_message)
        }


        binding!!.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only reaching the reasons state hides the progress bar and starts the nested
                // reasons layout's own animation to its end state.
                if (currentId == R.id.reasons) {
                    binding!!.progressBar.isVisible = false
                    binding!!.reasonsLayout.reasonsLayout.transitionToState(R.id.end)
                }
            }
        })

        binding!!.reasonsLayout.reasonsList.layoutManager = LinearLayoutManager(this)
        binding!!.callCustomerServiceButton.setOnClickListener {
            // ResultContract.parseResult maps RESULT_OK to Output(callSupport = true).
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }

        binding!!.confirmCancelButton.setOnClickListener {
            presenter.value.cancelTripById(orderId)
            // The loading state lasts until the presenter calls toReasonsState, showError or hide.
            binding!!.motionLayout.transitionToState(R.id.loading)
            binding!!.progressBar.playAnimation()
        }

        binding!!.backButton.setOnClickListener {
            onBackPressed()
        }

        binding!!.reasonsLayout.closeButton.setOnClickListener {
            onBackPressed()
        }

        binding!!.reasonsLayout.sendButton.setOnClickListener {
            // A null id is passed when no reason is selected. The send button is only enabled
            // while one is, through the listener set in updateAdapter.
            presenter.value.sendCancellationReason(orderId, cancelReasonAdapter?.selectedCancelReason?.id)
        }
        presenter.value.init(this)
        addTransitionListener()
        startPostponedEnterTransition()
    }

    private fun readExtras() {
        orderId = intent.extras?.getString(ARGUMENT_ORDER_ID)
        isCancelable = intent.extras?.getBoolean(ARGUMENT_CANCELABLE, true) ?: true
        isSearchingNewCar =
            intent.extras?.getBoolean(ARGUMENT_IS_SEARCHING_NEW_CAR, false) ?: false
    }

    private fun addTransitionListener() {
        val transition = window.enterTransition
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {
            }

            override fun onTransitionEnd(transition: Transition?) {
                // Once the entry animation ends, later transitions, including the exit, no longer
                // fade the window background.
                window.setTransitionBackgroundFadeDuration(0)
            }

            override fun onTransitionCancel(transition: Transition?) {
            }

            override fun onTransitionPause(transition: Transition?) {
            }

            override fun onTransitionResume(transition: Transition?) {
            }

        })
    }

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onBackPressed() {
        // Every close through back, the buttons or hide goes through here, so the background fade
        // is always zeroed before the activity leaves.
        window.setTransitionBackgroundFadeDuration(0L)
        super.onBackPressed()
    }

    override fun onPause() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onPause()
        // Pausing while still in the start state, before any confirm, finishes the activity with
        // RESULT_NEED_RESTORING, which parseResult turns into Output(false, true).
        if (binding!!.motionLayout.currentState == binding!!.motionLayout.startState) {
            setResult(RESULT_NEED_RESTORING)
            finish()
        }
    }

    override fun hideLoader() {
        LoaderViewManager.hideNow()
    }

    override fun hide() {
        onBackPressed()
    }

    override fun showError() {
        binding!!.motionLayout.transitionToState(R.id.error)
    }

    override fun toReasonsState() {
        binding!!.motionLayout.transitionToState(R.id.reasons)
    }

    override fun updateAdapter(reasonList: List<CancellationReasonsModel>) {
        // Building a new adapter on each call drops any earlier selection.
        cancelReasonAdapter = CancelTripReasonAdapter(
            reasonList,
            object : CancelTripReasonAdapter.OnItemClickListener {
                override fun onItemClick(status: Boolean) {
                    // Enables sending only while the adapter reports a selected reason.
                    binding?.reasonsLayout?.sendButton?.isEnabled = status
                }
            })
        binding!!.reasonsLayout.reasonsList.adapter = cancelReasonAdapter
    }

    class ResultContract : ActivityResultContract<ResultContract.Input, ResultContract.Output?>() {
        class Input(
            val orderId: String,
            val isCancelable: Boolean,
            val isSearchingNewCar: Boolean
        )

        class Output(
            val callSupport: Boolean,
            val needRestoring: Boolean = false
        )

        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, CancelTripActivity::class.java).apply {
                putExtra(ARGUMENT_ORDER_ID, input.orderId)
                putExtra(ARGUMENT_CANCELABLE, input.isCancelable)
                putExtra(ARGUMENT_IS_SEARCHING_NEW_CAR, input.isSearchingNewCar)
            }

        /**
         * Any other code, including RESULT_CANCELED from a plain back press, gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output? = when (resultCode) {
            Activity.RESULT_OK -> Output(true)
            RESULT_NEED_RESTORING -> Output(false, true)
            else -> null
        }

    }

    companion object {
        private const val ARGUMENT_ORDER_ID = "ARGUMENT_ORDER_ID"
        private const val ARGUMENT_CANCELABLE = "ARGUMENT_CANCELABLE"
        private const val ARGUMENT_IS_SEARCHING_NEW_CAR = "ARGUMENT_IS_SEARCHING_NEW_CAR"
        /**
         * RESULT_FIRST_USER is the first code free for app use, so this cannot clash with
         * RESULT_OK or RESULT_CANCELED.
         */
        private const val RESULT_NEED_RESTORING = Activity.RESULT_FIRST_USER
    }
}
