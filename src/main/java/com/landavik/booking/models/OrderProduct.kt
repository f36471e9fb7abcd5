package com.landavik.booking.models

import java.io.Serializable

/**
 * The product booked for a trip, with its price.
 */
data class OrderProduct(val id: String, val price: Double) : Serializable
