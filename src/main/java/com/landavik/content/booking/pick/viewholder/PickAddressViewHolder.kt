/*
 * Implements PickAddressView by writing texts and visibility straight to BookingPickBinding views.
 * It adapts the no-argument lambdas to View click listeners.
 */
package com.landavik.content.booking.pick.viewholder

import android.view.View
import com.landavik.content.booking.pick.PickAddressView
import com.landavik.databinding.BookingPickBinding

/**
 * The pick-address panel of the booking map.
 */
class PickAddressViewHolder(private val binding: BookingPickBinding) : PickAddressView {

    override fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showFromAddress(text: String) {
        binding.pickFromText.text = text
    }

    override fun showTime(text: String) {
        binding.pickTimeText.text = text
    }

    override fun setOnToClickListener(listener: (() -> Unit)?) {
        // Wraps the lambda in a View.OnClickListener that ignores the view; null passes null and
        // clears any earlier listener.
        binding.pickToText.setOnClickListener(listener?.let { { _: View -> it() } })
    }

    override fun setOnTimeClickListener(listener: (() -> Unit)?) {
        // Same adapting as the destination listener, on the time text.
        binding.pickTimeText.setOnClickListener(listener?.let { { _: View -> it() } })
    }
}
