/*
 * Fades a status button in and out with 200 ms alpha animations, calling back when each fade ends.
 */
package com.landavik.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A round status button on the booking map (active trips, happy hour, rate trip, add to
 * calendar) that fades in and out.
 */
class LandavikStatusButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Fades the button in; onShown runs when it is fully shown.
     */
    fun show(onShown: Runnable?) {
        // Cancelling first stops a running hide, whose end action would otherwise set the view
        // gone after this fade-in.
        animate().cancel()
        // Already fully shown: there is nothing to animate, so the callback runs at once.
        if (visibility == View.VISIBLE && alpha == 1f) {
            onShown?.run()
            return
        }
        // Restarts from transparent even when a previous fade left the view half visible.
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).withEndAction { onShown?.run() }.start()
    }

    /**
     * Fades the button out and removes it from the layout; onHidden runs when it is gone.
     */
    fun hide(onHidden: Runnable?) {
        animate().cancel()
        // A gone view reports at once; an invisible one still fades and then becomes gone.
        if (visibility == View.GONE) {
            onHidden?.run()
            return
        }
        animate().alpha(0f).setDuration(ANIMATION_DURATION_MS).withEndAction {
            visibility = View.GONE
            onHidden?.run()
        }.start()
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }
}
