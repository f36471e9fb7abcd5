/*
 * Gives the booking screen's animated parts a shared show or hide state.
 */
package com.landavik.booking.interfaces

/**
 * A part of the booking screen that is shown or hidden as the flow moves between states.
 */
interface AnimatableBookingComponent {

    enum class State {
        SHOW,
        HIDE
    }
}
