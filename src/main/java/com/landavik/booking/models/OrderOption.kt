package com.landavik.booking.models

import java.io.Serializable

/**
 * An extra option (e.g. a child seat) booked with a trip's product, with the price it added.
 */
data class OrderOption(val id: String, val price: Double) : Serializable
