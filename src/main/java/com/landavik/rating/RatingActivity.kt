/*
 * Runs in two states, form and thank-you. The star bar decides which category checkboxes appear,
 * send() posts the stars, ticked categories and comment through RatingPresenter, and success swaps
 * in the thank-you view. ResultContract passes the order id and starting rating in as extras.
 * finish() always returns RESULT_OK with the order id and sentOutput's store-rating flag, which
 * stays false until a send succeeds.
 */
package com.landavik.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.view.isVisible
import com.landavik.arch.BaseActivity
import com.landavik.di.components.ActivityInjector
import com.landavik.databinding.ActivityRatingBinding
import com.landavik.util.SnackbarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Rates a finished trip with stars, the categories offered for them and a comment, then thanks
 * the traveller.
 */
class RatingActivity : BaseActivity() {

    /**
     * Assigned by RatingActivity_MembersInjector during onInject; as lateinit, it throws if read
     * before then.
     */
    lateinit var presenter: RatingPresenter

    private lateinit var binding: ActivityRatingBinding
    /**
     * Starts disposed so onDestroy can always dispose it, even if nothing was sent.
     */
    private var sendDisposable: Disposable = Disposables.disposed()
    private var sentOutput: ResultContract.Output? = null

    private val orderId: String
        get() = intent.getStringExtra(EXTRA_ORDER_ID).orEmpty()

    override fun onInject(activityInjector: ActivityInjector) {
        super.onInject(activityInjector)
        activityInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ratingBar.numStars = RatingPresenter.MAX_RATING
        binding.ratingBar.stepSize = 1f
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> showRating(rating.toInt()) }
        binding.ratingBar.rating = intent.getIntExtra(EXTRA_RATING, 0).toFloat()
        // Called once more by hand so the categories and send button match the preset rating,
        // whatever the listener already did.
        showRating(binding.ratingBar.rating.toInt())

        binding.sendButton.setOnClickListener { send() }
        binding.closeButton.setOnClickListener { finish() }
        binding.closeBigButton.setOnClickListener { finish() }
        showThanks(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending send so its callbacks no longer touch this activity's views.
        sendDisposable.dispose()
    }

    override fun finish() {
        // Both close buttons end here, so every close through them carries a result. The flag
        // defaults to false when no send has succeeded.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_ORDER_ID, orderId)
            putExtra(EXTRA_SHOW_STORE_RATING, sentOutput?.showPayStoreRateDialog ?: false)
        })
        super.finish()
    }

    /** The categories offered for the chosen stars; sending needs at least one star. */
    private fun showRating(rating: Int) {
        // Old checkboxes are removed first, so changing the stars also drops earlier ticks.
        binding.ratingCategory.removeAllViews()
        presenter.categoriesFor(rating).forEach { (id, name) ->
            binding.ratingCategory.addView(CheckBox(this).apply {
                text = name
                tag = id
            })
        }
        // Shown only for a real rating none of whose offered categories affect the driver. For
        // example, 3 stars with no driver-affecting category shows it, while zero stars keeps it
        // hidden.
        binding.driverAffectedText.isVisible = rating > 0 && !presenter.affectsDriver(rating)
        binding.sendButton.isEnabled = rating > 0
    }

    private fun send() {
        val rating = binding.ratingBar.rating.toInt()
        // Collects ticked ids in layout order. The cast relies on showRating adding nothing but
        // CheckBoxes tagged with String ids.
        val categoryIds = (0 until binding.ratingCategory.childCount)
            .map { binding.ratingCategory.getChildAt(it) as CheckBox }
            .filter { it.isChecked }
            .map { it.tag as String }
        // Disabled during the request to block a second send. Only the error path re-enables it,
        // because success hides the button.
        binding.sendButton.isEnabled = false
        binding.sendButtonProgress.isVisible = true
        sendDisposable = presenter.send(orderId, rating, categoryIds, binding.ratingCommentText.text.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding.sendButtonProgress.isVisible = false }
            .subscribe({
                // Stored before the thank-you view so a later finish reports it; 5 stars gives
                // true, 4 gives false.
                sentOutput = ResultContract.Output(orderId, presenter.shouldAskForStoreRating(rating))
                showThanks(true)
            }, {
                binding.sendButton.isEnabled = true
                SnackbarUtil.showRequestFailed(binding.root)
            })
    }

    private fun showThanks(show: Boolean) {
        binding.ratingContainer.isVisible = !show
        binding.sendButton.isVisible = !show
        binding.thanksImage.isVisible = show
        binding.thanksLabel.isVisible = show
        binding.closeBigButton.isVisible = show
    }

    class ResultContract : ActivityResultContract<ResultContract.Input, ResultContract.Output>() {

        class Input(val tripId: String, val rating: Int)

        class Output(@JvmField val orderId: String, @JvmField val showPayStoreRateDialog: Boolean)

        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, RatingActivity::class.java)
                .putExtra(EXTRA_ORDER_ID, input.tripId)
                .putExtra(EXTRA_RATING, input.rating)

        /**
         * A null intent yields an empty order id and false rather than failing.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Output = Output(
            intent?.getStringExtra(EXTRA_ORDER_ID).orEmpty(),
            intent?.getBooleanExtra(EXTRA_SHOW_STORE_RATING, false) ?: false
        )
    }

    companion object {
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_RATING = "EXTRA_RATING"
        private const val EXTRA_SHOW_STORE_RATING = "EXTRA_SHOW_STORE_RATING"
    }
}
