package com.landavik.content.booking.map.viewholder

import com.landavik.databinding.ViewLandavikBookReturnTripBinding

/**
 * The offer to book the way back after a trip; a tap is passed to the listener.
 */
class ReturnTripMessageViewHolder(binding: ViewLandavikBookReturnTripBinding, listener: Listener) {

    fun interface Listener {
        fun onReturnTripClicked()
    }

    init {
        binding.tripReturnView.setOnClickListener { listener.onReturnTripClicked() }
    }
}
