/*
 * The product booked with a trip, together with its sub product and extra options, all
 * Serializable so a TripProduct can be serialized as a whole.
 */
package com.landavik.booking.models

import java.io.Serializable

/**
 * What was booked for a trip: product, sub product and the extra options.
 */
data class TripProduct(
    val product: OrderProduct,
    val subProduct: OrderSubProduct,
    val additionalOptions: List<OrderOption>
) : Serializable {

    /**
     * Another name for additionalOptions; it returns the same list.
     */
    val options: List<OrderOption> get() = additionalOptions
}
