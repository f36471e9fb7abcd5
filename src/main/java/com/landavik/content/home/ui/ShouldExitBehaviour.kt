/*
 * Decides whether a back press should leave the screen.
 */
package com.landavik.content.home.ui

import android.os.SystemClock

/**
 * Leaving takes two presses within the time: the first press only arms the second.
 */
class ShouldExitBehaviour(private val withinMillis: Long) {

    private var lastPressAt: Long? = null

    fun shouldExit(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastPressAt
        // With withinMillis 2000, presses at 10000 and 11500 exit. A second press at 12500 would
        // instead re-arm.
        return if (last != null && now - last <= withinMillis) {
            lastPressAt = null
            true
        } else {
            lastPressAt = now
            false
        }
    }
}
