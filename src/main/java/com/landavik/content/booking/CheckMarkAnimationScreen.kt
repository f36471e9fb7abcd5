package com.landavik.content.booking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landavik.R

/**
 * The full-screen check mark (after a booking was placed or a voucher added): it fades in with
 * its message, stays a moment and fades out, then the callback is told.
 */
class CheckMarkAnimationScreen(private val container: ViewGroup) {

    fun interface Callback {
        fun onAnimationDone(success: Boolean)
    }

    fun animate(message: String, callback: Callback) {
        container.findViewById<TextView>(R.id.checkmark_message)?.text = message
        container.animate().cancel()
        container.alpha = 0f
        container.visibility = View.VISIBLE
        container.animate()
            .alpha(1f)
            .setDuration(FADE_MILLIS)
            .withEndAction {
                container.animate()
                    .alpha(0f)
                    .setStartDelay(SHOW_MILLIS)
                    .setDuration(FADE_MILLIS)
                    .withEndAction {
                        container.visibility = View.GONE
                        callback.onAnimationDone(true)
                    }
                    .start()
            }
            .start()
    }

    companion object {
        private const val FADE_MILLIS = 300L
        private const val SHOW_MILLIS = 1200L
    }
}
