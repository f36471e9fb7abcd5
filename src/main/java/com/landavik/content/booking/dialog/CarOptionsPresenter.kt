package com.landavik.content.booking.dialog

import com.landavik.booking.CarOptionsUseCase
import com.landavik.booking.trip.TripAttribute

/**
 * Keeps the car options chosen while booking. It lives as long as the booking screen (one per
 * activity), beside the car options use case, so the choice outlasts the dialog.
 */
class CarOptionsPresenter(private val carOptionsUseCase: CarOptionsUseCase) {

    private val selected = mutableSetOf<TripAttribute>()

    /** The options offered. */
    val options: List<TripAttribute>
        get() = TripAttribute.supportedAttributes

    /** The chosen options, in the order they are offered. */
    val selectedOptions: List<TripAttribute>
        get() = options.filter { it in selected }

    fun isSelected(attribute: TripAttribute): Boolean = attribute in selected

    fun setSelected(attribute: TripAttribute, isSelected: Boolean) {
        if (isSelected) selected.add(attribute) else selected.remove(attribute)
    }
}
