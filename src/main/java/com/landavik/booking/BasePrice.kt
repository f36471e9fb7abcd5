package com.landavik.booking

import java.io.Serializable

/**
 * An amount in a currency that product and option prices are calculated from.
 */
data class BasePrice(val amount: Double, val currency: String) : Serializable
