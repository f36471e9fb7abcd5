/*
 * Shows MenuSimpleItem rows in a RecyclerView, filling each row from the item's title, text, color
 * resource and icon. Row taps are reported to the listener by the item's MenuType, not by
 * position. The adapter reads from the mutable list passed to its constructor, and updateItems
 * rewrites that same list in place.
 */
package com.landavik.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.MenuSimpleItemBinding

class MenuAdapter(
    private val menuItems: MutableList<MenuSimpleItem>,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuItemViewHolder(
            MenuSimpleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.bind(menuItems[position])
    }

    inner class MenuItemViewHolder(private val binding: MenuSimpleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuSimpleItem) {
            binding.title.text = item.title
            // An empty title hides the view with GONE, so it leaves no gap.
            binding.title.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
            binding.text.text = item.text
            // item.color is a color resource id and is resolved through the row's context, not
            // used as a raw color int.
            binding.text.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    item.color
                )
            )
            binding.icon.setImageResource(item.iconResId)
            binding.root.setOnClickListener {
                listener.onItemClick(item.type)
            }
        }
    }

    override fun getItemCount() = menuItems.size

    /**
     * Clears and refills the list object passed to the constructor, so the caller's list changes
     * too; it sends no change notification itself.
     */
    fun updateItems(items: List<MenuSimpleItem>) {
        this.menuItems.clear()
        this.menuItems.addAll(items)
    }

    interface OnItemClickListener {
        fun onItemClick(menuType: MenuType)
    }
}
