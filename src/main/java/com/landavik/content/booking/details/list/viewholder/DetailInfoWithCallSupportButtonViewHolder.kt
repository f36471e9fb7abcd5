/*
 * Shows a title, an optional subtitle and body text, with a button that tells the bound item's
 * listener that support should be called.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailInfoWithCallSupportButtonListItem
import com.landavik.databinding.BookingDetailInfoWithCallSupportButtonItemBinding

@DetailViewHolderLayout(R.layout.booking_detail_info_with_call_support_button_item)
class DetailInfoWithCallSupportButtonViewHolder(view: View?) : DetailItemViewHolder(view) {

    private val binding: BookingDetailInfoWithCallSupportButtonItemBinding =
        BookingDetailInfoWithCallSupportButtonItemBinding.bind(view!!)

    override fun onBind(item: DetailInfoWithCallSupportButtonListItem) {
        binding.title.setText(item.title)
        binding.subtitle.setText(item.subtitle)
        // A blank subtitle such as "" or "  " is set and then hidden with GONE, so it takes no
        // space.
        binding.subtitle.visibility = if (item.subtitle.isNotBlank()) View.VISIBLE else View.GONE
        binding.text.setText(item.text)
        // Reattached on each bind so a recycled holder calls the current item's callback.
        binding.callButton.setOnClickListener {
            item.onCallSupportClickListener.onCallSupportClicked()
        }
    }
}
