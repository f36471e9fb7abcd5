/*
 * Shows a row of up to four booking action buttons, hiding each one whose action on the bound item
 * is null and forwarding its taps to that action's onClick.
 */
package com.landavik.content.booking.details.list.viewholder

import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailActionBarListItem
import com.landavik.databinding.BookingDetailActionBarItemBinding

@DetailViewHolderLayout(R.layout.booking_detail_action_bar_item)
class DetailActionBarViewHolder(view: View?) : DetailItemViewHolder(view) {

    private val binding: BookingDetailActionBarItemBinding = BookingDetailActionBarItemBinding.bind(view!!)

    override fun onBind(item: DetailActionBarListItem) {
        // Visibility is reset on every bind, so a recycled holder hides a button that a previous
        // item showed.
        binding.actionDetails.visibility = if (item.detailsAction != null) View.VISIBLE else View.GONE
        binding.actionCancel.visibility = if (item.cancelAction != null) View.VISIBLE else View.GONE
        binding.actionEdit.visibility = if (item.editAction != null) View.VISIBLE else View.GONE
        binding.actionOptions.visibility = if (item.optionAction != null) View.VISIBLE else View.GONE

        // Listeners are replaced on each bind so taps reach this item, and the safe call leaves a
        // hidden button's tap doing nothing.
        binding.actionDetails.setOnClickListener {
            item.detailsAction?.onClick()
        }
        binding.actionCancel.setOnClickListener {
            item.cancelAction?.onClick()
        }
        binding.actionEdit.setOnClickListener {
            item.editAction?.onClick()
        }
        binding.actionOptions.setOnClickListener {
            item.optionAction?.onClick()
        }
    }
}
