package com.landavik.content.booking.pick

/**
 * The panel of the booking map where the pickup and destination are picked.
 */
interface PickAddressView
