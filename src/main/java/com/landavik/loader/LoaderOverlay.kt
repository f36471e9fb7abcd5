/*
 * Building an instance attaches the overlay views to the given parent at once, so creating one
 * shows it. The spinner sits centred above the message, and remove detaches the root again.
 */
package com.landavik.loader

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * A full-size overlay with a spinner and an optional message. It takes all touches, so the screen
 * below cannot be used while it shows.
 */
internal class LoaderOverlay(parent: ViewGroup) {

    private val message: TextView
    val root: FrameLayout = FrameLayout(parent.context).apply {
        // Clickable and focusable, so taps and focus stop at the overlay instead of reaching the
        // views beneath.
        isClickable = true
        isFocusable = true
        setBackgroundColor(OVERLAY_COLOR)
    }

    init {
        val content = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        content.addView(ProgressBar(parent.context))
        message = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            isVisible = false
        }
        content.addView(message)
        root.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        parent.addView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setMessage(text: String?) {
        message.text = text
        // Null or empty text hides the message, leaving only the spinner.
        message.isVisible = !text.isNullOrEmpty()
    }

    /**
     * Reads the current parent, so a second call on an overlay that is already detached does
     * nothing.
     */
    fun remove() {
        (root.parent as? ViewGroup)?.removeView(root)
    }

    /**
     * In containerOf, a plain view gets the overlay in its parent, and a view with no ViewGroup
     * parent gives null.
     */
    companion object {
        private const val OVERLAY_COLOR = 0x66000000

        /**
         * The view itself when it is a ViewGroup, otherwise its parent.
         */
        fun containerOf(view: View): ViewGroup? = view as? ViewGroup ?: view.parent as? ViewGroup
    }
}
