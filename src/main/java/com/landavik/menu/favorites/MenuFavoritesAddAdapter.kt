/*
 * Shows favorite search results as rows that report the tapped result to a Delegate. setItems
 * replaces the whole list and redraws every row. Bound holders are tracked from bind until
 * recycle, so enableItems can change the enabled state of rows already on screen.
 */
package com.landavik.menu.favorites

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.landavik.databinding.MenuFavoritesAddItemBinding
import com.landavik.util.setThrottledOnClickListener

class MenuFavoritesAddAdapter(private val delegate: Delegate) :
    RecyclerView.Adapter<MenuFavoritesAddViewHolder>() {

    interface Delegate {
        fun searchResultClicked(searchResult: FavoriteAddSearchResult)
    }

    /**
     * A set, so a holder bound several times is tracked once.
     */
    private val boundViewHolderCache: MutableSet<MenuFavoritesAddViewHolder> = mutableSetOf()

    private var items: List<FavoriteAddSearchResult> = listOf()

    private var enableItems: Boolean = true

    fun setItems(items: List<FavoriteAddSearchResult>) {
        this.items = items
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuFavoritesAddViewHolder {
        return MenuFavoritesAddViewHolder(MenuFavoritesAddItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: MenuFavoritesAddViewHolder, position: Int) {
        boundViewHolderCache.add(holder)
        // Set on each bind because a reused holder may still carry the state from an earlier
        // enableItems call.
        holder.itemView.isEnabled = enableItems
        val searchResult = items[position]
        holder.bind(searchResult)
        holder.itemView.setThrottledOnClickListener {
            // The result is looked up in the current list when the row is tapped, at the position
            // this holder was bound to.
            delegate.searchResultClicked(items[position])
        }
    }

    override fun onViewRecycled(holder: MenuFavoritesAddViewHolder) {
        boundViewHolderCache.remove(holder)
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun enableItems(enable: Boolean) {
        // An unchanged value returns early, so the cache is not walked.
        if (enableItems == enable) return
        enableItems = enable
        boundViewHolderCache.forEach { holder ->
            holder.itemView.isEnabled = enable
        }
    }
}
