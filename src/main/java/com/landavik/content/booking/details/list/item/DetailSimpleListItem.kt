package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailSimpleViewHolder
import com.landavik.tools.factory.FactoryKey

/**
 * Text-only data item bound through DetailSimpleViewHolder via its FactoryKey.
 */
@FactoryKey(DetailSimpleViewHolder::class)
data class DetailSimpleListItem(val title: String,
                                val subtitle: String
                                ) : DetailListItem {

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Display only, with nothing to invalidate.
     */
    override fun hasAction() = false

    override fun invalidate() { /* noop */ }
}
