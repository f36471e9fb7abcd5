/*
 * Shows a list of favorites followed by one add row, and passes taps to a Delegate. updateItems
 * and showProgress both run DiffCallback over old and new item lists and old and new progress-id
 * sets. A progress toggle therefore reaches a row as a ProgressChange payload, which the payload
 * bind applies without a full rebind. Bound favorite holders stay in a cache from bind until
 * recycle, so enableItems can change their enabled state in place. The add row exists only after
 * the first updateItems call.
 */
package com.landavik.menu.favorites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.landavik.databinding.MenuAddFavoritesItemBinding
import com.landavik.databinding.MenuFavoritesItemBinding
import com.landavik.util.setThrottledOnClickListener

class MenuFavoritesAdapter(private val delegate: Delegate) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type for the add row; favorite rows use the base adapter's default type, so the two
         * are told apart in onCreateViewHolder.
         */
        private const val TYPE_FOOTER_VIEW = 1
    }

    interface Delegate {
        fun favoriteClicked(favorite: FavoriteItem)
        fun addFavoriteClicked()
    }

    /**
     * Payload dispatched by DiffCallback when only a row's progress state changed; newProgress is
     * the state to show.
     */
    private class ProgressChange(val newProgress: Boolean)

    private var showFooter: Boolean = false

    /**
     * Favorite holders currently bound, so enableItems can reach rows already on screen;
     * onViewRecycled takes them out again.
     */
    private val boundViewHolderCache: MutableList<MenuFavoritesViewHolder> = mutableListOf()
    /**
     * Ids of favorites showing progress; a row whose id is in this set is shown disabled when
     * bound.
     */
    private var progressItems: MutableSet<String> = mutableSetOf()

    private var items: List<FavoriteItem> = listOf()

    private var enableItems: Boolean = true

    fun updateItems(items: List<FavoriteItem>) {
        // The same progress set is passed as both old and new, so this diff reports only changes
        // to the items themselves.
        val diffCallback = DiffCallback(this.items, items, progressItems, progressItems)
        this.items = items
        // The footer is hidden until the first update, so an empty list shows no add row before
        // data arrives; it is inserted after the favorites it follows.
        val footerAdded = !showFooter
        showFooter = true
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        // With 3 favorites on the first call, the diff inserts rows 0 to 2 and the add row is
        // inserted at position 3.
        if (footerAdded) notifyItemInserted(items.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOTER_VIEW) {
            MenuAddFavoritesViewHolder(
                MenuAddFavoritesItemBinding.inflate(layoutInflater, parent, false),
                delegate
            )
        } else {
            MenuFavoritesViewHolder(
                MenuFavoritesItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add row receives the delegate when it is created and has nothing to bind here.
        if (holder !is MenuFavoritesViewHolder) return
        boundViewHolderCache.add(holder)

        val item = items[holder.adapterPosition]
        val showProgress = progressItems.contains(item.id)
        holder.bind(item, showProgress)
        // A row is clickable only when it shows no progress and items are enabled as a whole.
        holder.itemView.isEnabled = !showProgress && enableItems
        holder.itemView.setThrottledOnClickListener {
            // The position is read at click time, so a row moved by a later diff reports the item
            // now shown there; a row being removed has none and is ignored.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition != RecyclerView.NO_POSITION) delegate.favoriteClicked(items[clickedPosition])
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder !is MenuFavoritesViewHolder) return
        // With no payload the base class calls the two-argument onBindViewHolder, which does a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // This adapter dispatches only ProgressChange payloads; when several are merged, the
            // last one holds the latest progress state.
            val change = payloads.last() as ProgressChange
            holder.bindProgress(change.newProgress)
            holder.itemView.isEnabled = !change.newProgress && enableItems
        }
    }

    override fun getItemCount(): Int {
        var footerItemCount = 0
        if (showFooter) {
            footerItemCount += 1
        }
        return items.size + footerItemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The position just past the favorites is the add row; with 2 favorites that is
            // position 2.
            items.size -> TYPE_FOOTER_VIEW
            else -> super.getItemViewType(position)
        }
    }

    fun showProgress(id: String, show: Boolean) {
        // The set is copied before it changes so the diff can compare each row's old and new
        // progress; for showProgress("a", true) with an empty set, row a's contents differ and a
        // ProgressChange(true) payload is dispatched to it.
        val oldProgress = progressItems.toSet()
        if (show) {
            progressItems.add(id)
        } else {
            progressItems.remove(id)
        }
        // Calculate the difference to propagate the progress change
        DiffUtil.calculateDiff(DiffCallback(items, items, oldProgress, progressItems))
            .dispatchUpdatesTo(this)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MenuFavoritesViewHolder) {
            boundViewHolderCache.remove(holder)
        }
        super.onViewRecycled(holder)
    }

    fun enableItems(enable: Boolean) {
        // An unchanged value returns early, so the cache is not walked.
        if (enableItems == enable) return
        enableItems = enable
        boundViewHolderCache.forEach { holder ->
            holder.itemView.isEnabled = enable
        }
    }

    /**
     * Matches rows by id and treats a row as changed when the item differs or when its progress
     * state differs.
     */
    private class DiffCallback(
        val oldItems: List<FavoriteItem>,
        val newItems: List<FavoriteItem>,
        val oldProgressItems: Set<String>,
        val newProgressItems: Set<String>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem == newItem &&
                oldProgressItems.contains(oldItem.id) == newProgressItems.contains(newItem.id)
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // If it's a completely different item do not return the progress value
            return if (oldItem == newItem) {
                val previousProgress = oldProgressItems.contains(oldItem.id)
                val newProgress = newProgressItems.contains(newItem.id)
                // Returning null here, or for an item that changed, leads to a bind with no
                // payload, which is the full bind.
                if (previousProgress != newProgress) {
                    ProgressChange(newProgress)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
