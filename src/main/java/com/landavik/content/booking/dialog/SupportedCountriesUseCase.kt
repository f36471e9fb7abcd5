/*
 * SupportedCountries implements this and returns a defaultCountryCode that is one of the codes in
 * countries.
 */
package com.landavik.content.booking.dialog

/**
 * The countries whose phone numbers the app takes, and the one a new number starts in.
 */
interface SupportedCountriesUseCase {
    val countries: List<SupportedCountries.Country>
    val defaultCountryCode: Int
}
