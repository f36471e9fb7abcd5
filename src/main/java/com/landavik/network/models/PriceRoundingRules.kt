/*
 * Keeps a rounding-decimals count for each of six currencies and looks one up by currency code.
 */
package com.landavik.network.models

data class PriceRoundingRules(
    val SEK: Int,
    val NOK: Int,
    val GBP: Int,
    val EUR: Int,
    val USD: Int,
    val DKK: Int
) {
    /**
     * Matching ignores case, so "eur" returns EUR; a null code or any code outside the six yields
     * 0.
     */
    fun getRoundingDecimalsForCurrency(currencyCode: String?): Int =
        when (currencyCode?.uppercase()) {
            "SEK" -> SEK
            "NOK" -> NOK
            "GBP" -> GBP
            "EUR" -> EUR
            "DKK" -> DKK
            "USD" -> USD
            else -> 0
        }
}
