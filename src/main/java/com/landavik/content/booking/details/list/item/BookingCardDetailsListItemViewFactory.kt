package com.landavik.content.booking.details.list.item

import android.view.ViewGroup
import com.landavik.content.booking.details.list.viewholder.DetailItemViewHolder

/**
 * Makes the view holder that shows a detail list item.
 */
interface BookingCardDetailsListItemViewFactory {

    fun createViewHolder(parent: ViewGroup, item: DetailListItem): DetailItemViewHolder
}
