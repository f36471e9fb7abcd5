package com.landavik.api.config

/**
 * A choice of passenger count offered when booking.
 */
data class PassengerOption(
    val name: String,
    val value: Int
)
