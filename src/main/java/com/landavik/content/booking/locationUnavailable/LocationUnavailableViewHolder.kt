package com.landavik.content.booking.locationUnavailable

import com.landavik.databinding.DialogLocationUnavailableBinding

/**
 * The notice shown over the map when the device's position is not known, with a button to pick
 * the address by hand.
 */
class LocationUnavailableViewHolder(binding: DialogLocationUnavailableBinding)
