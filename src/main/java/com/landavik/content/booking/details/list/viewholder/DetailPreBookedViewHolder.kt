/*
 * Shows a pre-booked trip's title, subtitle and from, via and to addresses, collapsing the via
 * line and its icon when no via address is given.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailPreBookedListItem
import com.landavik.databinding.BookingDetailPreBookedItemBinding

@DetailViewHolderLayout(R.layout.booking_detail_pre_booked_item)
class DetailPreBookedViewHolder(view: View?) : DetailItemViewHolder(view) {

    private val binding: BookingDetailPreBookedItemBinding = BookingDetailPreBookedItemBinding.bind(view!!)

    override fun onBind(item: DetailPreBookedListItem) {
        binding.title.setText(item.title)
        binding.subtitle.setText(item.subtitle)
        binding.from.setText(item.fromAddress)
        binding.via.setText(item.viaAddress)
        binding.to.setText(item.toAddress)
        // Text and icon share one test, so a viaAddress of "" hides both, while a non-empty blank
        // value such as " " still shows.
        binding.via.visibility = if (item.viaAddress.isNotEmpty()) View.VISIBLE else View.GONE
        binding.icVia.visibility = if (item.viaAddress.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
