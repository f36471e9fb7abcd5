package com.landavik.content.booking.dialog

import com.landavik.resource.StringKey

/**
 * One line of a price breakdown: what it is, the formatted amount, and whether it is the total
 * (shown bold).
 */
data class CostItem(val title: StringKey, val formattedPrice: String, val bold: Boolean)
