/*
 * Shows the row for searching for a new car. It uses the same status layout as the simple row and
 * shows only the first progress bar.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailSearchingNewCarListItem
import com.landavik.databinding.BookingDetailStatusItemBinding

/**
 * A new car is being searched for: the status row with its progress bar running.
 */
@DetailViewHolderLayout(R.layout.booking_detail_status_item)
class DetailSearchingNewCarViewHolder(view: View?) : DetailItemViewHolder(view) {

    /**
     * The binding wraps the view this holder was given, so that view must not be null.
     */
    private val binding: BookingDetailStatusItemBinding = BookingDetailStatusItemBinding.bind(view!!)

    override fun onBind(item: DetailSearchingNewCarListItem) {
        binding.bookingDetailItemTitle.text = item.title
        binding.bookingConfirmItemSubtitle.text = item.subtitle
        // Both progress bars are set on every bind, so the row looks the same whatever state the
        // view was left in.
        binding.bookingStatusProgressBar.visibility = View.VISIBLE
        binding.bookingStatusProgressBar2.visibility = View.GONE
    }
}
