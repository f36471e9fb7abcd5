/*
 * Serves SelectCountryCodeDialog its country rows and the typed-code check.
 */
package com.landavik.content.booking.dialog

/**
 * Offers the supported countries, and reads a calling code typed by hand.
 */
class SelectCountryCodePresenter(private val supportedCountriesUseCase: SupportedCountriesUseCase) {

    /**
     * Read from the use case on every access, not kept here.
     */
    val countries: List<SupportedCountries.Country>
        get() = supportedCountriesUseCase.countries

    /** A typed code such as "+46" or "46"; null when it is no calling code. */
    fun parseCountryCode(text: String): Int? =
        text.trim().removePrefix("+").toIntOrNull()?.takeIf { it in 1..999 }
}
