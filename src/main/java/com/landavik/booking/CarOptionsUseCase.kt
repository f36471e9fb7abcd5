package com.landavik.booking

import com.landavik.booking.trip.TripAttribute

/**
 * The car options (order attributes) chosen when booking. It outlives the car options dialog, so
 * the booking screen reads the choice from here once the dialog closes.
 */
class CarOptionsUseCase {

    /** The options ticked. */
    val selected: MutableSet<TripAttribute> = mutableSetOf()
}
