/*
 * Immutable data item for a booking status row with a title, a subtitle and a flag that the binder
 * reads through invertedProgressBar().
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailStatusViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailStatusViewHolder::class)
data class DetailStatusListItem(val title: String,
                                val subtitle: String,
                                private val invertedProgressBar: Boolean
                                ) : DetailListItem {

    /**
     * Public getter for the private flag. As a primary-constructor property, the flag still takes
     * part in equals, hashCode and copy.
     */
    fun invertedProgressBar() = invertedProgressBar

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Never actionable, and invalidate has nothing to clear.
     */
    override fun hasAction() = false

    override fun invalidate() { /* noop */ }
}
