package com.landavik.content.booking.pick.viewholder

import com.landavik.content.booking.pick.PickAddressView
import com.landavik.databinding.BookingPickBinding

/**
 * The pick-address panel of the booking map.
 */
class PickAddressViewHolder(binding: BookingPickBinding) : PickAddressView
