/*
 * Fills a card with the assigned car's title, car details and brand text from the bound item,
 * setting text only and changing no visibility.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailCarAssignedListItem
import com.landavik.databinding.BookingDetailCarAssignedItemBinding

@DetailViewHolderLayout(R.layout.booking_detail_car_assigned_item)
class DetailCarAssignedViewHolder(view: View?) : DetailItemViewHolder(view) {

    /**
     * The !! makes construction throw if the holder is created without a view.
     */
    private val binding: BookingDetailCarAssignedItemBinding = BookingDetailCarAssignedItemBinding.bind(view!!)

    override fun onBind(item: DetailCarAssignedListItem) {
        binding.title.setText(item.title)
        binding.carInfo.setText(item.carInfo)
        binding.brandInfo.setText(item.brandInfo)
    }
}
