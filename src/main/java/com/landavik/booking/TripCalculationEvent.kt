/*
 * Lets one calculation outcome call the matching method on a Handler, so a receiver covers every
 * outcome by implementing all the methods instead of checking types. As a fun interface it can be
 * written as a lambda. For example, an event written as a lambda that calls onNoRoute on the
 * handler it receives reports a trip with no route.
 */
package com.landavik.booking

import org.joda.time.DateTime

/**
 * The outcome of a trip calculation, handed to whichever handler method fits it.
 */
fun interface TripCalculationEvent {

    fun accept(handler: Handler)

    /**
     * One method per outcome: the calculated trip or the reason there is none.
     */
    interface Handler {
        // The only method that carries a calculation. Every other method reports an outcome
        // without one.
        fun onResult(tripCalculation: TripCalculation)

        /** No car can be booked now; the next time one can, when known. */
        fun onNoQuota(nextTime: DateTime?)

        /** The time is not allowed; the next allowed time, when known. */
        fun onTimeRestriction(nextTime: DateTime?)

        fun onOrderTooLong()

        fun onNoDistance()

        fun onNoRoute()

        fun onUnknownError()

        fun onTravelAccountUnsupported()

        fun onNoFleetAvailable()

        fun onPreBookTooCloseToNow()

        fun onNoNetwork()
    }
}
