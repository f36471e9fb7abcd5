/*
 * Keeps one process-wide start time from elapsedRealtime, a clock unaffected by wall-clock
 * changes, set when the splash screen starts.
 */
package com.landavik.performance

import android.os.SystemClock
import timber.log.Timber

/**
 * Measures how long the app takes from the splash screen's start to its first screen.
 */
object StartUpPerformanceManager {

    private var startedAt = 0L

    /** The splash screen starts initializing the app. */
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        Timber.d("Start-up measurement started")
    }
}
