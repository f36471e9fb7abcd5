/*
 * Static methods that fit RxJava subscriber slots as method references, as in
 * subscribe(Inform::noOp, Inform::ignoreError); the two noOp overloads match a completion callback
 * and a value callback.
 */
package com.landavik.error;

import com.landavik.util.CrashUtil;

import timber.log.Timber;

/**
 * Named sinks for results and errors, used where a subscriber must be given but nothing is to be
 * done, so the intent is visible at the call.
 */
public final class Inform {

    /**
     * Private, so the class only serves its static methods.
     */
    private Inform() {
    }

    /** Nothing to do on completion. */
    public static void noOp() {
    }

    /** Nothing to do with the value. */
    public static <T> void noOp(T value) {
    }

    /** An error that is expected and needs no handling; it is only logged. */
    public static void ignoreError(Throwable throwable) {
        // Logged at debug level with the throwable attached, so its stack trace is kept in the
        // log.
        Timber.d(throwable, "Ignored error");
    }

    /** An error that should never occur; it is reported. */
    public static void assertNeverError(Throwable throwable) {
        CrashUtil.reportNonFatal(throwable);
    }

    /** A state that should never be reached; it is reported. */
    public static void shouldNeverHappen(String message) {
        CrashUtil.reportBadStateOrCrash(message);
    }
}
