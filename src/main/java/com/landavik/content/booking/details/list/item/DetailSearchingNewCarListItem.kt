/*
 * Immutable title-and-subtitle data item for the searching-new-car state. It binds by passing
 * itself to the binder's onBind overload for this type.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailSearchingNewCarViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailSearchingNewCarViewHolder::class)
data class DetailSearchingNewCarListItem(
    val title: String,
    val subtitle: String
) : DetailListItem {

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Holds no listener, so it never reports an action.
     */
    override fun hasAction() = false

    override fun invalidate() { /* noop */ }
}
