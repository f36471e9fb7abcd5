/*
 * Wraps the happy-hour status button: init registers the listener once, so every tap during the
 * holder's lifetime reaches the same Listener, while show and hide only toggle the button, passing
 * null as its argument.
 */
package com.landavik.booking.ui_components

import com.landavik.customviews.LandavikStatusButton
import com.landavik.util.setThrottledOnClickListener

/**
 * The status button on the map that tells about a happy hour campaign in the region; a tap is passed to the listener.
 */
class HappyHourViewHolder(private val button: LandavikStatusButton, listener: Listener) {

    fun interface Listener {
        fun onHappyHourClicked()
    }

    init {
        button.setThrottledOnClickListener { listener.onHappyHourClicked() }
    }

    fun show() {
        button.show(null)
    }

    fun hide() {
        button.hide(null)
    }
}
