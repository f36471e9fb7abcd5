/*
 * Title and subtitle row whose optional tap listener decides whether it counts as actionable.
 * Binding hands the item to the binder's matching overload.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailSimpleViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailSimpleViewHolder::class)
data class DetailSimpleListItem(val title: String,
                                val subtitle: String,
                                var onClick: DetailListItem.OnClickedListener? = null
                                ) : DetailListItem {

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Display only unless a tap listener is given.
     */
    override fun hasAction() = onClick != null

    /**
     * Clearing the listener also turns hasAction to false, so the row becomes display only.
     * onClick is a constructor property, so equals and copy include it.
     */
    override fun invalidate() {
        onClick = null
    }
}
