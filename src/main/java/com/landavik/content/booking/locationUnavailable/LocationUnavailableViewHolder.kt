/*
 * Shows or hides the location notice by changing the visibility of the binding's root. Each show
 * call replaces the pick-address click listener, so only the latest lambda runs.
 */
package com.landavik.content.booking.locationUnavailable

import android.view.View
import com.landavik.databinding.DialogLocationUnavailableBinding

/**
 * The notice shown over the map when the device's position is not known, with a button to pick
 * the address by hand.
 */
class LocationUnavailableViewHolder(private val binding: DialogLocationUnavailableBinding) {

    fun show(onPickAddress: () -> Unit) {
        binding.locationUnavailablePickAddress.setOnClickListener { onPickAddress() }
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        // GONE rather than INVISIBLE, so the hidden notice takes no layout space.
        binding.root.visibility = View.GONE
    }
}
