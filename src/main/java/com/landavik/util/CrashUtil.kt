/*
 * Sends three kinds of unexpected-event reports to the Timber error log.
 */
package com.landavik.util

import timber.log.Timber

/**
 * Reports states and errors that should not happen. There is no crash reporter in this build, so
 * reports go to the log.
 */
object CrashUtil {

    @JvmStatic
    fun reportBadStateOrCrash(message: String) {
        // Wrapping the message in an exception gives the log a stack trace from the calling point.
        Timber.e(IllegalStateException(message), "Bad state")
    }

    @JvmStatic
    fun reportNonFatal(throwable: Throwable) {
        Timber.e(throwable, "Non-fatal error")
    }

    @JvmStatic
    fun reportOrCrash(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }
}
