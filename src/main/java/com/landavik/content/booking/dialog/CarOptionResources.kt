/*
 * Maps each car option to the id of its name string. The when has no else branch, so a new
 * TripAttribute value stops this from compiling until it gets a name.
 */
package com.landavik.content.booking.dialog

import androidx.annotation.StringRes
import com.landavik.R
import com.landavik.booking.trip.TripAttribute

/**
 * The names of the car options.
 */
object CarOptionResources {

    /**
     * The name of the option, or 0 for an option without one.
     */
    @JvmStatic
    @StringRes
    fun getCarOptionsName(attribute: TripAttribute): Int = when (attribute) {
        TripAttribute.EnvironmentalCar -> R.string.car_option_environmental_car
        TripAttribute.FossilFree -> R.string.car_option_fossil_free
        TripAttribute.StationWagon -> R.string.car_option_station_wagon
    }
}
