/*
 * Shows a row with a title and a subtitle in the status layout. Both progress bars are hidden, and
 * the row has a click listener only when the item has onClick.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailSimpleListItem
import com.landavik.databinding.BookingDetailStatusItemBinding

/**
 * A title and a subtitle, shown in the status row's layout without its progress bars.
 */
@DetailViewHolderLayout(R.layout.booking_detail_status_item)
class DetailSimpleViewHolder(view: View?) : DetailItemViewHolder(view) {

    private val binding: BookingDetailStatusItemBinding = BookingDetailStatusItemBinding.bind(view!!)

    override fun onBind(item: DetailSimpleListItem) {
        binding.bookingDetailItemTitle.text = item.title
        binding.bookingConfirmItemSubtitle.text = item.subtitle
        // Both bars are hidden, since the layout comes from the status row.
        binding.bookingStatusProgressBar.visibility = View.GONE
        binding.bookingStatusProgressBar2.visibility = View.GONE
        // A null onClick sets a null listener, which removes any click listener left from an
        // earlier bind. Otherwise a tap calls the item's onClick with no arguments.
        itemView.setOnClickListener(item.onClick?.let { listener -> View.OnClickListener { listener.onClick() } })
    }
}
