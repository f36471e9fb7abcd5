package com.landavik.content.booking.details.list.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.viewholder.DetailItemViewHolder
import com.landavik.tools.factory.FactoryKey

/**
 * Finds an item's view holder through the item's FactoryKey, inflates the holder's
 * DetailViewHolderLayout into the parent's context and makes the holder from that view. Serves
 * the booked card and the confirm card alike.
 */
class BookingCardDetailsListItemViewFactoryImpl : BookingCardDetailsListItemViewFactory, BookingCardConfirmListItemViewFactory {

    override fun createViewHolder(parent: ViewGroup, item: DetailListItem): DetailItemViewHolder {
        val key: FactoryKey = item.javaClass.getAnnotation(FactoryKey::class.java)
            ?: throw IllegalArgumentException("${item.javaClass.name} names no view holder")
        val holderClass: Class<*> = key.value.java
        val layout: DetailViewHolderLayout = holderClass.getAnnotation(DetailViewHolderLayout::class.java)
            ?: throw IllegalArgumentException("${holderClass.name} names no layout")
        val view = LayoutInflater.from(parent.context).inflate(layout.value, parent, false)
        return holderClass.getConstructor(View::class.java).newInstance(view) as DetailItemViewHolder
    }
}
