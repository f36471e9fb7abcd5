/*
 * A booking price whose properties can all be reassigned after creation. As a data class it
 * compares by all eight constructor values. It exposes baseWithoutProduct to the BookingPrice
 * interface under the name baseExcludingProduct.
 */
package com.landavik.booking

/**
 * A booking price as read from a trip calculation or a price-changed answer.
 */
data class MutableBookingPrice(
    override var baseAmount: Double,
    var baseWithoutProduct: Double,
    override var totalAmount: Double,
    override var vatAmount: Double,
    override var vatPercentage: Double,
    override var discountAmount: Double,
    override var feeAmount: Double,
    override var currency: String
) : BookingPrice {
    override val baseExcludingProduct: Double get() = baseWithoutProduct
}
