/*
 * Wires the return-trip offer's tap to the listener once and switches the whole view between
 * VISIBLE and GONE.
 */
package com.landavik.content.booking.map.viewholder

import android.view.View
import com.landavik.databinding.ViewLandavikBookReturnTripBinding

/**
 * The offer to book the way back after a trip; a tap is passed to the listener.
 */
class ReturnTripMessageViewHolder(private val binding: ViewLandavikBookReturnTripBinding, listener: Listener) {

    fun interface Listener {
        fun onReturnTripClicked()
    }

    init {
        // Set once in init, so the listener stays for the holder's whole life and cannot be
        // swapped.
        binding.tripReturnView.setOnClickListener { listener.onReturnTripClicked() }
    }

    fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
