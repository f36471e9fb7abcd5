/*
 * Sends each analytics event to every registered AnalyticsClient and tags it with a short prefix
 * that says where in the app it happened. init or add must fill the shared client list before any
 * track call, or the call throws. getPrefix picks the prefix from four flow flags, which the
 * nested ActivityPrefixer sets from activity start and stop callbacks. When no flag is set, the
 * prefix comes from the current BookingFlow state.
 */
package com.landavik.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.landavik.booking.BookingOrder
import com.landavik.booking.flowstate.BookingFlow
import com.landavik.booking.onboarding.BookingOnboardingActivity
import com.landavik.campaign.CampaignFlowActivity
import com.landavik.menu.MenuActivity
import com.landavik.start.StartActivity
import com.landavik.util.CrashUtil

object AnalyticsManager {

    /**
     * Shared by every track call and empty until init or add runs; clients receive events in
     * insertion order.
     */
    private val clients = mutableListOf<AnalyticsClient>()

    /**
     * Written only by ActivityPrefixer; each flag is true between its activity's onActivityStarted
     * and onActivityStopped.
     */
    private var startFlowActive = false
    private var menuFlowActive = false
    private var bookingOnboardingFlowActive = false
    private var campaignFlowActive = false

    /**
     * Keys in AnalyticsKey.prefixSkipAnalytics get an empty prefix; otherwise the first active
     * flow flag wins, and the BookingFlow state decides only when no flag is set.
     */
    private fun getPrefix(key: AnalyticsKey): String {
        if (shouldSkipPrefix(key)) return ""

        // Checked in fixed order, so if the menu and campaign flows are both started, the prefix
        // is menu.
        if (startFlowActive) return "start"
        if (menuFlowActive) return "menu"
        if (bookingOnboardingFlowActive) return "bob"
        if (campaignFlowActive) return "campaign"

        var prefix = ""

        val state = BookingFlow.getInstance().state

        when (state) {
            BookingFlow.State.FROM_MAP -> prefix = "fm"
            BookingFlow.State.FROM_SEARCH -> prefix = "fs"
            BookingFlow.State.TO_MAP -> prefix = "tm"
            BookingFlow.State.TO_SEARCH -> prefix = "ts"
            BookingFlow.State.VIA_SEARCH -> prefix = "vs"
            BookingFlow.State.VIA_MAP -> prefix = "vm"

            // Confirming and performing share a prefix, split by whether an existing booking is
            // being edited: editing gives eb and a new booking gives cb.
            BookingFlow.State.CONFIRM_BOOKING,
            BookingFlow.State.PERFORM_BOOKING -> {
                prefix = when {
                    BookingFlow.getInstance().isEditingActiveBooking -> "eb"
                    else -> "cb"
                }
            }

            BookingFlow.State.BOOKED -> prefix = "bo"

            BookingFlow.State.EDIT_FROM_MAP -> prefix = "efm"
            BookingFlow.State.EDIT_FROM_SEARCH -> prefix = "efs"
            BookingFlow.State.EDIT_TO_MAP -> prefix = "etm"
            BookingFlow.State.EDIT_TO_SEARCH -> prefix = "ets"
            BookingFlow.State.EDIT_VIA_SEARCH -> prefix = "evs"
            BookingFlow.State.EDIT_VIA_MAP -> prefix = "evm"
            BookingFlow.State.TRIP_CALCULATION -> prefix = "tc"
            else -> { /* "" */ }
        }

        return prefix
    }

    @JvmStatic
    fun track(key: AnalyticsKey, value: String) {
        // An empty list means neither init nor add has run, or init got an empty list, so the
        // event fails loudly instead of being dropped.
        if (!clients.iterator().hasNext()) throw IllegalStateException("Analytics instance must be initialized before being used!")
        val prefix = AnalyticsManager.getPrefix(key)
        for (analyticsClient in clients) {
            analyticsClient.track(prefix, key, value)
        }
    }

    @JvmStatic
    fun track(key: AnalyticsKey) {
        if (!clients.iterator().hasNext()) throw IllegalStateException("Analytics instance must be initialized before being used!")
        val prefix = AnalyticsManager.getPrefix(key)
        for (analyticsClient in clients) {
            analyticsClient.track(prefix, key)
        }
    }

    @JvmStatic
    fun trackPurchase(bookingOrder: BookingOrder) {
        if (!clients.iterator().hasNext()) throw IllegalStateException("Analytics instance must be initialized before being used!")
        for (analyticsClient in clients) {
            analyticsClient.trackPurchase(bookingOrder)
        }
    }

    /**
     * Replaces any earlier clients; a client listed twice receives each event twice.
     */
    @JvmStatic
    fun init(clients: List<AnalyticsClient>) {
        AnalyticsManager.clients.clear()
        AnalyticsManager.clients.addAll(clients)
    }


    /**
     * Appends without checking for duplicates.
     */
    @JvmStatic
    fun add(client: AnalyticsClient) {
        AnalyticsManager.clients.add(client)
    }

    private fun shouldSkipPrefix(key: AnalyticsKey): Boolean {
        return key in AnalyticsKey.prefixSkipAnalytics
    }

    /**
     * Keeps the flow flags in step with started activities; only the start and stop callbacks do
     * anything.
     */
    object ActivityPrefixer : Application.ActivityLifecycleCallbacks {
        /**
         * MenuActivity can be started more than once at a time, so it is counted: two starts then
         * one stop leave 1, and the menu flow stays active.
         */
        private var menuActivityActiveCounter: Int = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) {
            when (activity) {
                is StartActivity -> {
                    // A second start without a stop is reported through CrashUtil, and the flag is
                    // still set.
                    if (startFlowActive) CrashUtil.reportBadStateOrCrash("Start flow already reported as active")
                    startFlowActive = true
                }
                is MenuActivity -> {
                    menuActivityActiveCounter++
                    menuFlowActive = true
                }
                is BookingOnboardingActivity -> {
                    if (bookingOnboardingFlowActive) CrashUtil.reportBadStateOrCrash("Booking onboarding flow already reported as active")
                    bookingOnboardingFlowActive = true
                }
                is CampaignFlowActivity -> {
                    if (campaignFlowActive) CrashUtil.reportBadStateOrCrash("Campaign flow already reported as active")
                    campaignFlowActive = true
                }
            }
        }

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        /**
         * Mirrors onActivityStarted; a stop for a flow already marked inactive is reported the
         * same way before the flag is cleared.
         */
        override fun onActivityStopped(activity: Activity) {
            when (activity) {
                is StartActivity -> {
                    if (!startFlowActive) CrashUtil.reportBadStateOrCrash("Start flow already reported as inactive")
                    startFlowActive = false
                }
                is MenuActivity -> {
                    menuActivityActiveCounter--
                    menuFlowActive = menuActivityActiveCounter > 0
                }
                is BookingOnboardingActivity -> {
                    if (!bookingOnboardingFlowActive) CrashUtil.reportBadStateOrCrash("Booking onboarding flow already reported as inactive")
                    bookingOnboardingFlowActive = false
                }
                is CampaignFlowActivity -> {
                    if (!campaignFlowActive) CrashUtil.reportBadStateOrCrash("Campaign flow already reported as inactive")
                    campaignFlowActive = false
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
