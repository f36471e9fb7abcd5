/*
 * Contract for the pick panel: visibility, the pickup and time texts, and two tap listeners.
 */
package com.landavik.content.booking.pick

/**
 * The panel of the booking map where the pickup and destination are picked.
 */
interface PickAddressView {

    fun setVisible(visible: Boolean)

    /** The pickup under the map's pin, or a text while it is looked up. */
    fun showFromAddress(text: String)

    /** When the trip is wanted ("Now" or a time). */
    fun showTime(text: String)

    /**
     * In PickAddressViewHolder, null clears the listener so a tap does nothing.
     */
    fun setOnToClickListener(listener: (() -> Unit)?)

    fun setOnTimeClickListener(listener: (() -> Unit)?)
}
