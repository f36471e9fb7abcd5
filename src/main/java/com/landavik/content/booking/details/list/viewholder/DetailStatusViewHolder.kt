/*
 * Shows a booking's status title, subtitle and one of two progress bars, and cross-fades the
 * content when the bound item differs from the last one. Only updateView writes the views, so the
 * animated and direct paths render alike.
 */
package com.landavik.content.booking.details.list.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.landavik.R
import com.landavik.content.booking.details.list.DetailViewHolderLayout
import com.landavik.content.booking.details.list.item.DetailStatusListItem
import com.landavik.databinding.BookingDetailStatusItemBinding

@DetailViewHolderLayout(R.layout.booking_detail_status_item)
class DetailStatusViewHolder(view: View?) : DetailItemViewHolder(view) {

    /**
     * Compared with equals; it is null before the first bind, so the first bind always fades.
     */
    private var currentItem: DetailStatusListItem? = null
    private val binding: BookingDetailStatusItemBinding = BookingDetailStatusItemBinding.bind(view!!)

    override fun onBind(item: DetailStatusListItem) {
        if (item != currentItem) {
            // Fade out, swap the content, then fade back in when the status changes
            binding.container.animate()
                .alpha(0f)
                .setDuration(400)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        updateView(item)
                        // The animator keeps its listener, so clearing it stops the fade-in's end
                        // from rerunning this callback.
                        binding.container.animate()
                            .alpha(1f)
                            .setDuration(600)
                            .setListener(null)
                            .start()
                    }
                })
                .start()
            // Recorded as the fade starts, so an equal item bound during the 400 ms fade-out is
            // drawn at once.
            currentItem = item
        } else {
            currentItem = item
            updateView(item)
        }
    }

    private fun updateView(item: DetailStatusListItem) {
        binding.bookingDetailItemTitle.setText(item.title)
        binding.bookingConfirmItemSubtitle.setText(item.subtitle)
        binding.bookingConfirmItemSubtitle.visibility = if (binding.bookingConfirmItemSubtitle.text.isNotBlank()) View.VISIBLE else View.GONE
        // Exactly one of the two bars is visible, chosen by invertedProgressBar().
        binding.bookingStatusProgressBar.visibility = if (!item.invertedProgressBar()) View.VISIBLE else View.GONE
        binding.bookingStatusProgressBar2.visibility = if (item.invertedProgressBar()) View.VISIBLE else View.GONE
    }
}
