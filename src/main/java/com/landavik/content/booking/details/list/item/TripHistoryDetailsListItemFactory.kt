/*
 * Builds the trip summary rows in steps. with makes a factory for one booking, each add call
 * appends a row to a private list and returns the same factory for chaining, and create hands out
 * a copy of that list. Rows appear in the order the add calls are made, so the caller sets their
 * order on screen.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.booking.models.Booking
import com.landavik.content.booking.base.BookingLocationResourceFactory
import com.landavik.user.ClientConfigEntity
import com.landavik.util.BookingPriceFormatter
import com.landavik.vouchers.Voucher

/**
 * The summary rows of a trip in the trip details: its route and its price.
 */
class TripHistoryDetailsListItemFactory private constructor(
    private val viewFactory: BookingCardDetailsListItemViewFactory,
    private val booking: Booking
) {

    /**
     * Collects rows across the chained calls and is only handed out as a copy.
     */
    private val items: MutableList<DetailListItem> = mutableListOf()

    /**
     * The route from pickup through the stop to the destination. A listener, when given, is the
     * tap on that place's line; the summary rows are not tappable, so they are not used here.
     */
    fun addRouteDetails(
        resourceFactory: BookingLocationResourceFactory,
        onFromClicked: DetailListItem.OnClickedListener?,
        onViaClicked: DetailListItem.OnClickedListener?,
        onToClicked: DetailListItem.OnClickedListener?
    ): TripHistoryDetailsListItemFactory {
        // With no destination, the title falls back to the pickup's title, so a trip from "Home"
        // with no destination is titled Home. A missing place gives an empty line instead of null.
        items += DetailPreBookedListItem(
            title = if (booking.hasToAddress()) booking.toAddress().title else booking.fromAddress().title,
            subtitle = booking.publicOrderId(),
            fromAddress = if (booking.hasFromAddress()) booking.fromAddress().title else "",
            viaAddress = if (booking.hasViaAddress()) booking.viaAddress().title else "",
            toAddress = if (booking.hasToAddress()) booking.toAddress().title else ""
        )
        return this
    }

    /**
     * The price paid: the trip price less the voucher, in the trip's currency (the client's
     * default currency when the trip has none).
     */
    fun addPrice(
        clientConfig: ClientConfigEntity,
        voucher: Voucher?,
        onPriceClicked: DetailListItem.OnClickedListener?
    ): TripHistoryDetailsListItemFactory {
        // With no price no row is added, and the chain goes on unchanged.
        val price = booking.price().price ?: return this
        // The voucher is subtracted but the result never drops below zero. For example, price 120
        // with a 30 voucher gives 90.0, price 120 with a 150 voucher gives 0.0, and no voucher
        // subtracts 0.0.
        val paid = maxOf(0.0, price - (voucher?.amount ?: 0.0))
        // A missing price type gives an empty title.
        items += DetailSimpleListItem(
            title = booking.price().priceType ?: "",
            subtitle = BookingPriceFormatter.formatPrice(
                cost = paid,
                costCurrency = booking.price().currency,
                priceCurrencyCode = clientConfig.defaultCurrency,
                pricePostFix = true
            )
        )
        return this
    }

    /**
     * Returns a copy, so add calls made later do not change a list that was already handed out.
     */
    fun create(): List<DetailListItem> = items.toList()

    companion object {
        // JvmStatic lets Java code call with directly on the class name.
        @JvmStatic
        fun with(viewFactory: BookingCardDetailsListItemViewFactory, booking: Booking) =
            TripHistoryDetailsListItemFactory(viewFactory, booking)
    }
}
