package com.landavik.content.booking.details.list.item

import android.view.View
import com.landavik.booking.BookingTripDetailsStatus
import com.landavik.booking.models.Booking
import com.landavik.booking.trip.TripStatus
import com.landavik.util.Translate

/**
 * Builds the rows of the booking card of an active trip, in the order they are added.
 */
open class BookingDetailsListItemFactory(
    protected val viewFactory: BookingCardDetailsListItemViewFactory,
    protected val booking: Booking
) {

    /**
     * A tap on a star of the rating; the view is where the rating screen animates from.
     */
    fun interface OnRatingClickListener {
        fun onRatingClicked(selectedStars: Int, view: View)
    }

    protected val items: MutableList<DetailListItem> = mutableListOf()

    /**
     * The trip's status row. While a new car is searched for the row says so; once a car is on
     * its way or carries the traveller, the row offers a call to support; a trip booked ahead
     * shows its route; otherwise the status with its progress bar. A car on its way whose driver
     * has a rating shows the car instead. A finished trip that can still be rated offers the stars.
     */
    fun addBookingStatus(
        translate: Translate,
        onRatingClickListener: OnRatingClickListener,
        onCallSupportClickListener: DetailListItem.OnCallSupportClickListener
    ): BookingDetailsListItemFactory {
        val status = BookingTripDetailsStatus.builder(translate).create(booking)
        if (!status.isVisible) {
            // An assigned car whose driver has a rating is not told as a status text
            // (BookingTripDetailsStatus.underway); the row shows the car that comes.
            if (booking.status() == TripStatus.Underway) {
                items += DetailCarAssignedListItem(status.title, status.subtitle, status.additionalInformation)
            }
            return this
        }
        items += when {
            booking.status() == TripStatus.SearchingNewCab ->
                DetailSearchingNewCarListItem(status.title, status.subtitle)
            booking.status() == TripStatus.Underway || booking.status() == TripStatus.WithCustomer ->
                DetailInfoWithCallSupportButtonListItem(
                    title = status.title,
                    subtitle = status.subtitle,
                    text = status.additionalInformation,
                    onCallSupportClickListener = onCallSupportClickListener
                )
            booking.status() == TripStatus.Completed && booking.canLeaveFeedback() == true ->
                DetailRatingListItem(status.title, status.subtitle, onRatingClickListener)
            booking.isPreBooked() && (booking.status() == TripStatus.Pending || booking.status() == TripStatus.Idle) ->
                DetailPreBookedListItem(
                    title = status.title,
                    subtitle = status.subtitle,
                    fromAddress = if (booking.hasFromAddress()) booking.fromAddress().title else "",
                    viaAddress = if (booking.hasViaAddress()) booking.viaAddress().title else "",
                    toAddress = if (booking.hasToAddress()) booking.toAddress().title else ""
                )
            else -> DetailStatusListItem(status.title, status.subtitle, status.isInvertedProgressbar)
        }
        return this
    }

    /**
     * The bar of actions; a null action leaves its button out.
     */
    fun addDetailsBarAction(
        detailsAction: DetailListItem.OnClickedListener?,
        cancelAction: DetailListItem.OnClickedListener?,
        editAction: DetailListItem.OnClickedListener?,
        optionAction: DetailListItem.OnClickedListener?
    ): BookingDetailsListItemFactory {
        items += DetailActionBarListItem(detailsAction, cancelAction, editAction, optionAction)
        return this
    }

    /**
     * The trip's price; a tap on it goes to onClickedListener.
     */
    fun addPrice(title: String, price: String, onClickedListener: DetailListItem.OnClickedListener?): BookingDetailsListItemFactory {
        items += DetailSimpleListItem(title, price, onClickedListener)
        return this
    }

    fun create(): List<DetailListItem> = items.toList()
}
