/*
 * Answers two questions through NotificationManagerCompat: whether the app's notifications are on,
 * and whether one channel is on. The channel check falls back to the app-wide answer wherever the
 * channel itself cannot decide.
 */
package com.landavik.pushnotifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Reads whether the user lets the app's push notifications through, as a whole and per channel.
 */
object NotificationChannelsHelper {

    enum class NotificationChannels(val channelId: String) {
        GENERAL("general")
    }

    fun isNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * A channel that has not been created yet gets its default importance once it is, so it
     * counts as enabled while the app's notifications are.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        // Before Android 8.0 there are no channels, so the app-wide switch is the whole answer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return isNotificationsEnabled(context)
        val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId)
            ?: return isNotificationsEnabled(context)
        // A channel the user blocked has importance NONE, and any other level counts as enabled.
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
