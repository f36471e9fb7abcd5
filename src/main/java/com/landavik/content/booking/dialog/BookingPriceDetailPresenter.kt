/*
 * Turns a cached booking's price into labelled, formatted CostItem rows for the price detail
 * dialog. The dialog calls getCostItems once, and title for its heading. Every amount goes through
 * the same formatter with the booking's currency and the client's default currency, and only the
 * last row is marked as the total.
 */
package com.landavik.content.booking.dialog

import com.landavik.R
import com.landavik.booking.ClientConfigUseCase
import com.landavik.booking.trip.TripId
import com.landavik.resource.StringKey
import com.landavik.trips.TripUseCase
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.Translate

/**
 * The price breakdown of a booked trip: the trip price, the prebooking fee, the discount and the
 * voucher, and what is left to pay.
 */
class BookingPriceDetailPresenter(
    private val translate: Translate,
    private val tripUseCase: TripUseCase,
    private val clientConfigUseCase: ClientConfigUseCase
) {

    /**
     * The rows for the trip, none when the trip is not stored or has no price.
     */
    fun getCostItems(tripId: String): List<CostItem> {
        val booking = tripUseCase.getCachedBooking(TripId.create(tripId)) ?: return emptyList()
        val price = booking.price()
        val tripPrice = price.price ?: return emptyList()
        // The client config is only read once a price exists.
        val defaultCurrency = clientConfigUseCase.requireClientConfig().defaultCurrency
        fun format(amount: Double) = BookingPriceFormatter.formatPrice(
            cost = amount,
            costCurrency = price.currency,
            priceCurrencyCode = defaultCurrency,
            pricePostFix = true
        )

        // The booking's price already holds the fee and the discount, so the trip price row shows
        // it without them and the rows add up to the total.
        val fee = if (booking.hasPrebookingFee()) price.feeAmount ?: 0.0 else 0.0
        val discount = if (booking.hasDiscount()) price.discount ?: 0.0 else 0.0
        // Example: price 300 with fee 20 and discount 50 gives a trip price row of 330. Then 330 +
        // 20 − 50 brings the rows back to 300.
        val items = mutableListOf(CostItem(StringKey.fromId(R.string.summary_payment_trip_price), format(tripPrice - fee + discount), false))
        if (booking.hasPrebookingFee()) {
            // The fee row appears only when the booking reports a fee; a fee flag with no amount
            // shows 0.
            items += CostItem(StringKey.fromId(R.string.summary_payment_invoice_fee), format(fee), false)
        }
        if (booking.hasDiscount()) {
            items += CostItem(StringKey.fromId(R.string.summary_payment_discount), format(-discount), false)
        }
        // A missing voucher reads as 0.0.
        val voucherAmount = booking.voucher()?.amount ?: 0.0
        if (booking.hasVoucher()) {
            // The voucher row is capped at the trip price, so a price of 300 with a 400 voucher
            // shows −300.
            items += CostItem(StringKey.fromId(R.string.voucher_title), format(-minOf(voucherAmount, tripPrice)), false)
        }
        // The total never goes below zero: 300 − 100 gives 200, and 300 − 400 gives 0. Only this
        // row passes true.
        items += CostItem(StringKey.fromId(R.string.summary_payment_total_price), format(maxOf(0.0, tripPrice - voucherAmount)), true)
        return items
    }

    /**
     * The heading text comes from Translate.
     */
    fun title(): String = translate.fromId(R.string.summary_payment_title)
}
