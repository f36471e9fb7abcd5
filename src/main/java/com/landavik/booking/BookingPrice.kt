/*
 * Implementations supply eight amounts and a currency, and only the default method combines them.
 * It takes baseExcludingProduct, not baseAmount, so a price with baseExcludingProduct 80.0 in EUR
 * gives BasePrice(80.0, "EUR").
 */
package com.landavik.booking

import java.io.Serializable

/**
 * The price the backend calculated for a trip that is being booked.
 */
interface BookingPrice : Serializable {
    val baseAmount: Double
    val baseExcludingProduct: Double
    val totalAmount: Double
    val vatAmount: Double
    val vatPercentage: Double
    val discountAmount: Double
    val feeAmount: Double
    val currency: String

    /**
     * The base price without the product, in its currency, that product, sub product and option
     * prices are calculated from.
     */
    fun toBasePriceExcludingProduct(): BasePrice = BasePrice(baseExcludingProduct, currency)

    companion object {
        /**
         * No price calculated yet.
         */
        @JvmField
        val NO_BOOKING_PRICE: BookingPrice = MutableBookingPrice(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "")
    }
}
