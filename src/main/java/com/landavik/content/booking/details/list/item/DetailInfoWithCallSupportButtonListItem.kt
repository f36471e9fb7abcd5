/*
 * Passes a title, a subtitle (empty by default), body text and a required call-support listener to
 * the binder by handing itself to the matching Binder.onBind overload.
 */
package com.landavik.content.booking.details.list.item

import com.landavik.content.booking.details.list.viewholder.DetailInfoWithCallSupportButtonViewHolder
import com.landavik.tools.factory.FactoryKey

@FactoryKey(DetailInfoWithCallSupportButtonViewHolder::class)
class DetailInfoWithCallSupportButtonListItem(
    val title: String,
    val subtitle: String = "",
    val text: String,
    val onCallSupportClickListener: DetailListItem.OnCallSupportClickListener
) : DetailListItem {

    override fun onBind(confirmItem: DetailListItem.Binder) {
        confirmItem.onBind(this)
    }

    /**
     * Always actionable, because the call-support listener is a non-null constructor property.
     */
    override fun hasAction() = true

    /**
     * Nothing to release, since the listener is a val and cannot be nulled.
     */
    override fun invalidate() { /* no op */
    }
}
