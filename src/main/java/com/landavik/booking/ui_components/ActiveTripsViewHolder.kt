/*
 * Wraps the active-trips status button: the listener is registered once in init, so every tap
 * during the holder's lifetime reaches the same Listener, while show and hide only toggle the
 * button, passing null as its argument.
 */
package com.landavik.booking.ui_components

import com.landavik.customviews.LandavikStatusButton
import com.landavik.util.setThrottledOnClickListener

/**
 * The status button on the map that tells about the user's active trips (more than the one shown); a tap is passed to the listener.
 */
class ActiveTripsViewHolder(private val button: LandavikStatusButton, listener: Listener) {

    fun interface Listener {
        fun onActiveTripsClicked()
    }

    init {
        button.setThrottledOnClickListener { listener.onActiveTripsClicked() }
    }

    fun show() {
        button.show(null)
    }

    fun hide() {
        button.hide(null)
    }
}
