package com.landavik.content.booking.map.viewholder

import com.landavik.databinding.MarkerBinding

/**
 * The pin in the middle of the map that marks the place being picked, with an optional tooltip
 * and time (such as the minutes until a car can be there).
 */
class PinViewHolder(binding: MarkerBinding)
