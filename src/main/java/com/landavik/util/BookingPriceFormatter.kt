/*
 * Turns a cost and optional currency codes into display text with the default locale's number
 * rules. It picks the currency code first, then the number of decimals. The path then splits on
 * two things: whether the code names a known Currency, and whether the code should follow the
 * number.
 */
package com.landavik.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object BookingPriceFormatter {

    /**
     * Formats a price in its currency; when costCurrency is missing priceCurrencyCode is used, and
     * without either the bare number is given. Whole amounts are shown without decimals, and so is
     * every amount when showDecimals is false.
     *
     * @param pricePostFix true puts the currency code after the number ("120 SEK"), false uses the
     * locale's currency format ("120 kr").
     */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(
        cost: Double,
        costCurrency: String?,
        priceCurrencyCode: String?,
        pricePostFix: Boolean = false,
        showDecimals: Boolean = true
    ): String {
        // A blank costCurrency falls through to priceCurrencyCode in the same way as a null one
        // does.
        val currencyCode = costCurrency?.takeIf { it.isNotBlank() } ?: priceCurrencyCode?.takeIf { it.isNotBlank() }
        // Example with showDecimals true: 120.0 % 1.0 is 0.0, so the text is "120"; 99.5 leaves
        // 0.5, so two digits give "99.50".
        val fractionDigits = if (!showDecimals || cost % 1.0 == 0.0) 0 else 2
        // A code that Currency.getInstance rejects becomes null instead of throwing, which sends
        // it down the plain number path with the code still appended.
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        if (currency == null || pricePostFix) {
            val number = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                minimumFractionDigits = fractionDigits
                maximumFractionDigits = fractionDigits
            }.format(cost)
            return if (currencyCode == null) number else "$number $currencyCode"
        }
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            this.currency = currency
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }.format(cost)
    }

    /**
     * An Int cost has no fraction, so with this overload the decimals are always dropped.
     */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(
        cost: Int,
        costCurrency: String?,
        priceCurrencyCode: String?,
        pricePostFix: Boolean = false,
        showDecimals: Boolean = true
    ): String = formatPrice(cost.toDouble(), costCurrency, priceCurrencyCode, pricePostFix, showDecimals)
}
