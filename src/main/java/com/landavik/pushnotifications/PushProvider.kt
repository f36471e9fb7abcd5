/*
 * Reads the token from a private preferences file on every access. It throws rather than returning
 * null, so callers must handle the case where no token is stored yet.
 */
package com.landavik.pushnotifications

import android.content.Context

/**
 * The device's push token, as the push service last handed it to the app.
 */
class PushProvider(context: Context) {

    class MissingTokenException : Exception("No push token yet")

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** @throws MissingTokenException while the push service has given no token. */
    val pushToken: String
        get() = preferences.getString(KEY_TOKEN, null) ?: throw MissingTokenException()

    private companion object {
        const val PREFERENCES = "push"
        const val KEY_TOKEN = "token"
    }
}
