package com.landavik.api.config

import java.io.Serializable

/**
 * One choice of the number of passengers offered by the client configuration: its label and the
 * value sent with a booking.
 */
data class PassengerOption(
    val name: String,
    val value: Int
) : Serializable
