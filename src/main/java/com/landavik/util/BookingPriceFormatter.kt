package com.landavik.util

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object BookingPriceFormatter {

    /**
     * Formats a price in the locale's format for its currency; when costCurrency is missing
     * priceCurrencyCode is used, and without either the bare number is given.
     *
     * @param showDecimals true gives two decimals ("120.00 kr"), false none ("120 kr").
     */
    @JvmStatic
    fun formatPrice(cost: Double, costCurrency: String?, priceCurrencyCode: String?, showDecimals: Boolean): String {
        val currencyCode = costCurrency?.takeIf { it.isNotBlank() } ?: priceCurrencyCode?.takeIf { it.isNotBlank() }
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        val format = if (currency == null) NumberFormat.getNumberInstance(Locale.getDefault())
        else NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { this.currency = currency }
        val fractionDigits = if (showDecimals) 2 else 0
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        val formatted = format.format(cost)
        return if (currency == null && currencyCode != null) "$formatted $currencyCode" else formatted
    }

    @JvmStatic
    fun formatPrice(cost: Int, costCurrency: String?, priceCurrencyCode: String?, showDecimals: Boolean): String =
        formatPrice(cost.toDouble(), costCurrency, priceCurrencyCode, showDecimals)
}
