/*
 * Holds a rating row with a listener that can be cleared. The view holder reads the listener only
 * when a star is tapped, so after invalidate sets it to null, later taps reach nobody and the row
 * does not need rebinding.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailRatingViewHolder
import com.landavik.tools.factory.FactoryKey

/**
 * A finished trip that can still be rated: its status and the stars; a tapped star goes to the
 * listener with the view the rating screen animates from.
 */
@FactoryKey(DetailRatingViewHolder::class)
class DetailRatingListItem(
    val title: String,
    val subtitle: String,
    var onRatingClickListener: BookingDetailsListItemFactory.OnRatingClickListener?
) : DetailListItem {

    override fun onBind(itemViewHolder: DetailListItem.Binder) {
        itemViewHolder.onBind(this)
    }

    /**
     * Always tappable, unlike the car-assigned row.
     */
    override fun hasAction() = true

    override fun invalidate() {
        onRatingClickListener = null
    }
}
