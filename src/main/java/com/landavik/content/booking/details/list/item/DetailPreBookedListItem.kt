/*
 * Immutable data item holding a pre-booked trip's title, subtitle and its from, via and to
 * addresses. It binds by passing itself to the binder's matching onBind overload.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailPreBookedViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailPreBookedViewHolder::class)
data class DetailPreBookedListItem(
    val title: String,
    val subtitle: String,
    val fromAddress: String,
    val viaAddress: String,
    val toAddress: String,
) : DetailListItem {

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Holds no listener, so it never reports an action and invalidate has nothing to clear.
     */
    override fun hasAction() = false

    override fun invalidate() { /* noop */ }
}
