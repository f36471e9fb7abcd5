/*
 * Realm model with one Int column per currency code, all 0 until set.
 */
package com.landavik.booking.repository

import io.realm.RealmObject

/**
 * The stored number of rounding decimals per currency.
 */
open class RealmPriceRoundingRules : RealmObject() {
    var SEK: Int = 0
    var NOK: Int = 0
    var GBP: Int = 0
    var EUR: Int = 0
    var USD: Int = 0
    var DKK: Int = 0
}
