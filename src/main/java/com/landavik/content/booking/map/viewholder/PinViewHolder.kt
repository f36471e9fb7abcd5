/*
 * Binds the centre pin's views: its visibility, the time with its unit, and the tooltip. Each
 * setter writes straight to the views, so the last call wins.
 */
package com.landavik.content.booking.map.viewholder

import android.view.View
import com.landavik.databinding.MarkerBinding

/**
 * The pin in the middle of the map that marks the place being picked, with an optional tooltip
 * and time (such as the minutes until a car can be there).
 */
class PinViewHolder(private val binding: MarkerBinding) {

    fun setVisible(visible: Boolean) {
        binding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Minutes until a car can be at the pin; null hides the time. */
    fun showTime(minutes: Int?) {
        // For example, 7 shows "7" with "min", while null blanks both texts and the text views
        // stay visible.
        binding.markerTimeText.text = minutes?.toString() ?: ""
        binding.markerTimeUnitText.text = if (minutes != null) "min" else ""
    }

    fun showTooltip(text: String) {
        binding.markerTooltip.text = text
        // An empty string hides the tooltip and any other text shows it.
        binding.markerTooltip.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
