/*
 * Shows a list of label/value rows in a RecyclerView, each row bound from one DetailInfoItem.
 * updateItems replaces the whole list and redraws every row. Each holder writes the text into both
 * a regular and a bold pair of views, shows only one pair, and then sets bottom padding from
 * hasExtraSpace.
 */
package com.landavik.content.booking.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landavik.R
import com.landavik.databinding.DetailsListInfoItemBinding

internal class DetailsInfoAdapter : RecyclerView.Adapter<DetailsInfoAdapter.DetailsInfoViewHolder>() {

    /**
     * The adapter owns this list. updateItems copies the caller's elements into it, so later edits
     * to the caller's list are not shown until the next update.
     */
    private val items = mutableListOf<DetailInfoItem>()

    /**
     * isBold switches to the bold pair of views. A description row (isDescription) or a bigger
     * value row (isBigger) is the second row of a label/value pair, so bottom padding follows it.
     */
    class DetailInfoItem(
        val title: String,
        val desc: String = "",
        val isDescription: Boolean = false,
        val isBold: Boolean = false,
        val isBigger: Boolean = false
    ) {
        val hasExtraSpace: Boolean get() = isDescription || isBigger
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsInfoViewHolder {
        val binding = DetailsListInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailsInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailsInfoViewHolder, position: Int) {
        val element = items[position]
        holder.bind(element)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(list: List<DetailInfoItem>) {
        this.items.clear()
        this.items.addAll(list)
        // Redraws every row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    class DetailsInfoViewHolder(private val binding: DetailsListInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once per holder from the grid_1_5x dimension and reused on each bind.
         */
        val padding =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.grid_1_5x)

        fun bind(item: DetailInfoItem) {
            // Both pairs get the text on every bind, so a recycled holder that switches between
            // bold and regular never shows stale text.
            binding.title.text = item.title
            binding.details.text = item.desc
            binding.titleBold.text = item.title
            binding.detailsBold.text = item.desc

            binding.title.visibility = if (item.isBold.not()) View.VISIBLE else View.GONE
            binding.details.visibility = if (item.isBold.not()) View.VISIBLE else View.GONE
            binding.titleBold.visibility = if (item.isBold) View.VISIBLE else View.GONE
            binding.detailsBold.visibility = if (item.isBold) View.VISIBLE else View.GONE

            // Holders are recycled, so the else branch resets the padding. Without it, a reused
            // row could keep the extra bottom space from an earlier item.
            if (item.hasExtraSpace) {
                binding.root.setPadding(0, 0, 0, padding)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
        }

    }
}
