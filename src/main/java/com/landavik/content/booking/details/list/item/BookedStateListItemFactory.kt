package com.landavik.content.booking.details.list.item

import com.landavik.booking.models.Booking

/**
 * The rows of the booking card while a booked trip is shown.
 */
object BookedStateListItemFactory {

    @JvmStatic
    fun with(viewFactory: BookingCardDetailsListItemViewFactory, booking: Booking): BookingDetailsListItemFactory =
        BookingDetailsListItemFactory(viewFactory, booking)
}
