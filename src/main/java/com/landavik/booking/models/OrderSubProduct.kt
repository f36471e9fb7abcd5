package com.landavik.booking.models

import java.io.Serializable

/**
 * The sub product (car type) booked for a trip, with its price.
 */
data class OrderSubProduct(val id: String, val price: Double) : Serializable
