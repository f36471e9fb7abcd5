package com.landavik.vouchers

import org.joda.time.DateTime
import java.io.Serializable

/**
 * A voucher of the user: an amount off a trip in one currency, usable until [validity].
 */
data class Voucher(
    val id: String,
    val amount: Double,
    val currency: String,
    val validity: DateTime
) : Serializable
