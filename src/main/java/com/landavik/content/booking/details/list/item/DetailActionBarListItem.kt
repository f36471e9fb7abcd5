/*
 * Holds the four nullable tap listeners of a booking-detail action bar. Binding passes the item
 * itself to the Binder, so the compiler picks the onBind overload for this type.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailActionBarViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailActionBarViewHolder::class)
class DetailActionBarListItem(
    var detailsAction: DetailListItem.OnClickedListener?,
    var cancelAction: DetailListItem.OnClickedListener?,
    var editAction: DetailListItem.OnClickedListener?,
    var optionAction: DetailListItem.OnClickedListener?,
) : DetailListItem {

    /**
     * Nulls every listener so the item keeps no references to them. After this the bar can no
     * longer call back.
     */
    override fun invalidate() {
        detailsAction = null;
        cancelAction = null;
        editAction = null;
        optionAction = null;
    }

    override fun onBind(itemViewHolder: DetailListItem.Binder) {
        itemViewHolder.onBind(this)
    }

    /**
     * Reports an action unconditionally, even after invalidate has cleared every listener.
     */
    override fun hasAction() = true
}
