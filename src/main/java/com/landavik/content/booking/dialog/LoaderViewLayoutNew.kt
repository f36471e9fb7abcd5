/*
 * Shows a bottom loading overlay that adds itself to a parent, waits, then slides up from below
 * while its progress bar and label shrink and fade into place. show records the timing values and
 * starts the slide-in; hideNow cancels both animators and any pending fade-out action, then
 * detaches the view. hide schedules hideNow 600 ms later but runs its callback at once. The
 * fade-out path runs hideNow before its callback.
 */
package com.landavik.content.booking.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat
import com.landavik.databinding.LoaderBottomBinding

@SuppressLint("ViewConstructor")
class LoaderViewLayoutNew(context: Context) : LoaderViewLayout(context, "", "") {

    companion object {
        private const val MIN_START_DELAY_MILLIS = 300L
        private const val FADING_DURATION_MILLIS = 500L
    }

    private var minDuration = 0L
    private var startDelay = 0L
    private var appendedDuration = 0L
    private var timestampStart = 0L
    private var timestampStartFadeOutDelay = 0L
    private var fadeInAnimation: ViewPropertyAnimator? = null
    private var fadeOutAnimation: ViewPropertyAnimator? = null
    private var delayedFadeOutAction: Runnable? = null
    private var hasAnimatedIn = false

    private lateinit var binding: LoaderBottomBinding

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = LoaderBottomBinding.inflate(LayoutInflater.from(context), this, true)
        // A clickable view consumes the touches it receives, so taps on the overlay do not reach
        // views beneath it.
        isClickable = true
    }

    override fun show(parent: ViewGroup, startDelay: Long, minDuration: Long) {
        parent.addView(this)
        ViewCompat.setElevation(this, 1f)
        // The caller's delay is always lengthened by MIN_START_DELAY_MILLIS, so a 200 ms request
        // waits 500 ms before sliding in.
        this.startDelay = startDelay + MIN_START_DELAY_MILLIS
        this.minDuration = minDuration
        timestampStart = SystemClock.elapsedRealtime()
        startFadeInAnimation()
    }

    override fun hide(callback: Runnable) {
        // The view is removed after a delay while the callback runs right away
        postDelayed({ this.hideNow() }, 600)
        callback.run()
    }

    override fun hideNow() {
        fadeInAnimation?.cancel()
        fadeOutAnimation?.cancel()
        // handler is null while the view is detached, and then no removal is attempted.
        handler?.let { handler -> delayedFadeOutAction?.let { handler.removeCallbacks(it) } }
        (parent as ViewGroup?)?.removeView(this)
    }

    private fun startFadeInAnimation() {
        fadeOutAnimation?.cancel()
        // The view starts 600 px below its resting place so the animation to 0 brings it up from
        // below; ViewPropertyAnimator starts on its own without start().
        translationY = 600f
        fadeInAnimation = animate().translationY(0F).setStartDelay(startDelay).setDuration(FADING_DURATION_MILLIS)
            .withEndAction { this.hasAnimatedIn = true }
        // The progress bar starts invisible, at 1.3x scale and 100 px up, and settles to normal
        // over 1500 ms; the label does the same from 100 px down.
        binding.loadingProgressBar.alpha = 0f
        binding.loadingProgressBar.scaleX = 1.3f
        binding.loadingProgressBar.scaleY = 1.3f
        binding.loadingProgressBar.translationY = -100f
        binding.loadingProgressBar.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(1500).start()
        binding.loadingLabel.alpha = 0f
        binding.loadingLabel.scaleX = 1.3f
        binding.loadingLabel.scaleY = 1.3f
        binding.loadingLabel.translationY = 100f
        binding.loadingLabel.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f).setDuration(1500).start()
    }

    private fun startFadeOutAnimation(callback: Runnable) {
        // Cancelling the slide-in first keeps two animators from driving this view at once.
        fadeInAnimation?.cancel()

        fadeOutAnimation = animate()
            .alpha(0F)
            .setDuration(FADING_DURATION_MILLIS)
            .withEndAction {
                // The view is already removed from its parent when the callback runs.
                hideNow()
                callback.run()
            }
    }

    override fun appendDuration(duration: Long) {
        // Calls add up, so 200 and then 300 give 500.
        appendedDuration += duration
    }

    fun setText(text: String) {
        binding.loadingLabel.text = text
    }
}
