package com.landavik.content.booking.details.list.item

/**
 * Makes the view holders of the rows of the booking card while a booking is confirmed; they are
 * made like the rows of a booked trip.
 */
interface BookingCardConfirmListItemViewFactory : BookingCardDetailsListItemViewFactory
