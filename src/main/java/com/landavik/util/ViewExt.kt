package com.landavik.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

/**
 * Use this method to toggle between View.VISIBLE and View.GONE.
 */
fun View.showIf(b: Boolean) {
    visibility = if (b) View.VISIBLE else View.GONE
}

fun View.setThrottledOnClickListener(listenerFn: (View) -> Unit) {
    setThrottledMillisOnClickListener(listenerFn)
}

/**
 * Clicks within throttleMillis of the last accepted click are dropped; with the default 600, a
 * second tap 400 ms later is ignored.
 */
fun View.setThrottledMillisOnClickListener(listenerFn: (View) -> Unit, disable: Boolean = false, throttleMillis: Long = 600L) {
    var clickTime = 0L
    // Converted to nanoseconds to compare against System.nanoTime, which is monotonic and
    // unaffected by wall-clock changes.
    val throttleNanos = throttleMillis.times(1000000)
    setOnClickListener {
        if (System.nanoTime() - clickTime < throttleNanos) return@setOnClickListener
        // With disable set, the view is also greyed out for the throttle window and re-enabled by
        // a posted callback.
        if (disable) {
            it.isEnabled = false
            postDelayed(
                {
                    it.isEnabled = true
                }, throttleMillis
            )
        }
        clickTime = System.nanoTime()
        listenerFn(it)
    }
}

/**
 * Applies the insets of the given types as margins of this view and returns insets containing only those types.
 */
fun View.applyInsets(typeMask: Int, currentInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = currentInsets.getInsets(typeMask)
    // Throws ClassCastException unless the parent gives this view MarginLayoutParams.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(insets.left, insets.top, insets.right, insets.bottom)
    // Reassigning the params triggers a new layout pass so the margins take effect.
    this.layoutParams = lp
    // Only the requested inset types are returned, and other types are left out of the result.
    return WindowInsetsCompat.Builder().setInsets(typeMask, insets).build()
}
