/*
 * Holds the assigned-car row as three plain strings. onBind passes the item to the Binder, so the
 * Binder's overload for this exact type is picked when the code compiles. The row is never
 * tappable and holds no listener, so invalidate has nothing to clear.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailCarAssignedViewHolder
import com.landavik.tools.factory.FactoryKey

/**
 * The car that was assigned: a title, the car and its company.
 */
@FactoryKey(DetailCarAssignedViewHolder::class)
data class DetailCarAssignedListItem(
    val title: String,
    val carInfo: String,
    val brandInfo: String
) : DetailListItem {

    override fun onBind(itemViewHolder: DetailListItem.Binder) {
        itemViewHolder.onBind(this)
    }

    override fun hasAction() = false

    override fun invalidate() { /* noop */ }
}
