/*
 * Base view holder that implements every Binder overload as an empty method, so a subclass
 * overrides only the overload for its own item kind. If an item of another kind is bound to a
 * holder, nothing is drawn and nothing throws. The view must not be null, because the constructor
 * asserts it with !! before passing it to RecyclerView.ViewHolder.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landavik.content.booking.details.list.item.DetailActionBarListItem
import com.landavik.content.booking.details.list.item.DetailCarAssignedListItem
import com.landavik.content.booking.details.list.item.DetailRatingListItem
import com.landavik.content.booking.details.list.item.DetailInfoWithCallSupportButtonListItem
import com.landavik.content.booking.details.list.item.DetailListItem
import com.landavik.content.booking.details.list.item.DetailPreBookedListItem
import com.landavik.content.booking.details.list.item.DetailSearchingNewCarListItem
import com.landavik.content.booking.details.list.item.DetailSimpleListItem
import com.landavik.content.booking.details.list.item.DetailStatusListItem

/**
 * The view of a detail row; each holder overrides the onBind of the item kind it shows and
 * ignores the others.
 */
abstract class DetailItemViewHolder(view: View?) : RecyclerView.ViewHolder(view!!), DetailListItem.Binder {

    /**
     * An empty body is the default for each kind; a subclass overrides the one that matches the
     * layout named in its DetailViewHolderLayout annotation.
     */
    override fun onBind(item: DetailActionBarListItem) {}

    override fun onBind(item: DetailStatusListItem) {}

    override fun onBind(item: DetailSimpleListItem) {}

    override fun onBind(item: DetailSearchingNewCarListItem) {}

    override fun onBind(item: DetailPreBookedListItem) {}

    override fun onBind(item: DetailInfoWithCallSupportButtonListItem) {}

    override fun onBind(item: DetailCarAssignedListItem) {}

    override fun onBind(item: DetailRatingListItem) {}
}
