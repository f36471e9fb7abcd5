/*
 * Keeps a fixed list of five countries and picks a default calling code from the device's first
 * configured locale, mapped through libphonenumber's getCountryCodeForRegion. That code is used
 * only if it matches a listed country; otherwise, including when context is null, the first
 * entry's code is returned. For a device region of NO the result is 47, while US maps to 1, which
 * is not listed, so 46 is returned.
 */
package com.landavik.content.booking.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import com.landavik.R
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * The countries the service runs in, each with its calling code, region and flag. A new phone
 * number starts in the device's own country when that is one of them, else in the first.
 */
class SupportedCountries(private val context: Context?) : SupportedCountriesUseCase {

    class Country(val countryCode: Int, val regionCode: String, @DrawableRes val flagResKey: Int) {
        val name: String get() = Locale("", regionCode).displayCountry
    }

    override val countries = listOf(
        Country(46, "SE", R.drawable.flag_se),
        Country(47, "NO", R.drawable.flag_no),
        Country(45, "DK", R.drawable.flag_dk),
        Country(358, "FI", R.drawable.flag_fi),
        Country(44, "GB", R.drawable.flag_gb)
    )

    override val defaultCountryCode: Int
        get() {
            val region = context?.resources?.configuration?.locales?.get(0)?.country
            val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)
            return getByCountryCode(code)?.countryCode ?: countries.first().countryCode
        }

    fun getByCountryCode(countryCode: Int): Country? = countries.firstOrNull { it.countryCode == countryCode }
}
