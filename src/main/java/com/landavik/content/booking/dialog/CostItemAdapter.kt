/*
 * Shows a list of CostItem rows in a RecyclerView. submit swaps the whole list and redraws every
 * row. Each bound row gets its title resolved through translate, its price text as given, and a
 * bold or normal face on both texts.
 */
package com.landavik.content.booking.dialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landavik.databinding.DialogPaymentCostItemBinding
import com.landavik.util.Translate

/**
 * Rows of a price breakdown; bold rows (the total) are drawn bold.
 */
internal class CostItemAdapter(private val translate: Translate) : RecyclerView.Adapter<CostItemAdapter.CostViewHolder>() {

    private var items: List<CostItem> = emptyList()

    class CostViewHolder(val binding: DialogPaymentCostItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(newItems: List<CostItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CostViewHolder(DialogPaymentCostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CostViewHolder, position: Int) {
        val item = items[position]
        val style = if (item.bold) Typeface.BOLD else Typeface.NORMAL
        holder.binding.dialogPaymentItemTitle.text = item.title.toString(translate)
        holder.binding.dialogPaymentItemPrice.text = item.formattedPrice
        // Both faces are set on every bind, normal as well as bold, because holders are reused: a
        // row that last showed the total would otherwise stay bold.
        holder.binding.dialogPaymentItemTitle.setTypeface(null, style)
        holder.binding.dialogPaymentItemPrice.setTypeface(null, style)
    }

    override fun getItemCount() = items.size
}
