/*
 * Builds the intent a tapped push notification opens, and clears the app's notifications. Every
 * notification leads to the booking flow for its order, and only the action string decides whether
 * the feedback prompt is added; a null or non-matching action adds none.
 */
package com.landavik.pushnotifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.landavik.booking.BookingFlowActivity

/**
 * Push notification helpers: the screen a tapped notification opens, and removing the app's
 * notifications (on log out).
 */
object PushUtil {

    /** The action of a notification that asks the user to rate a finished trip. */
    private const val ACTION_FEEDBACK = "Feedback"

    /**
     * Opens the booking flow on the notification's trip; a feedback notification also asks for
     * the trip's rating.
     */
    @JvmStatic
    fun createIntentForAction(context: Context, action: String?, orderId: String): Intent =
        BookingFlowActivity.intentBuilder()
            .setOrderId(orderId)
            .setFeedbackPush(ACTION_FEEDBACK.equals(action, ignoreCase = true))
            .build(context)

    /** Removes every notification the app is showing. */
    @JvmStatic
    fun cancelNotifications(context: Context?) {
        // A null context, or a service that is not a NotificationManager, turns the cancel into a
        // no-op instead of throwing.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
    }
}
