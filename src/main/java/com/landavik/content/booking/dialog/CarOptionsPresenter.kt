/*
 * The offered options come from TripAttribute.supportedAttributes. The chosen ones are read from
 * and written to the use case's selected collection on every access, and nothing is cached here.
 */
package com.landavik.content.booking.dialog

import com.landavik.booking.CarOptionsUseCase
import com.landavik.booking.trip.TripAttribute

/**
 * The car options chosen while booking, kept in the car options use case, so the choice outlasts
 * the dialog and the booking screen reads it.
 */
class CarOptionsPresenter(private val carOptionsUseCase: CarOptionsUseCase) {

    private val selected get() = carOptionsUseCase.selected

    /** The options offered. */
    val options: List<TripAttribute>
        get() = TripAttribute.supportedAttributes

    /** The chosen options, in the order they are offered. */
    val selectedOptions: List<TripAttribute>
        get() = options.filter { it in selected }

    /**
     * Asks the use case's collection directly. selectedOptions, by contrast, keeps only those
     * selected values that also appear in the supported list.
     */
    fun isSelected(attribute: TripAttribute): Boolean = attribute in selected

    fun setSelected(attribute: TripAttribute, isSelected: Boolean) {
        if (isSelected) selected.add(attribute) else selected.remove(attribute)
    }
}
