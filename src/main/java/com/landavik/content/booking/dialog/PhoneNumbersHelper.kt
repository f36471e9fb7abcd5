/*
 * Wraps libphonenumber's PhoneNumberUtil for the booking dialogs. Text is parsed into a
 * PhoneNumber, checked, and formatted back as E.164, national or international text. All functions
 * are static for Java callers, and all but the two-argument parse take null to mean no number.
 */
package com.landavik.content.booking.dialog

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

/**
 * Reads and writes phone numbers. Numbers are stored and sent in E.164 form; a number typed
 * without country code is read in the device's region (Sweden when the device has none).
 */
object PhoneNumbersHelper {

    private const val FALLBACK_REGION = "SE"

    /**
     * A getter, so the library's shared instance is fetched on each use rather than kept in a
     * field.
     */
    private val util: PhoneNumberUtil get() = PhoneNumberUtil.getInstance()

    /**
     * A locale country that is not two letters, such as an empty one, falls back to "SE".
     */
    private fun defaultRegion(): String =
        Locale.getDefault().country.takeIf { it.length == 2 } ?: FALLBACK_REGION

    /**
     * The number, or null for null, blank or unreadable text.
     */
    @JvmStatic
    fun parsePhoneNumber(number: String?): Phonenumber.PhoneNumber? {
        if (number.isNullOrBlank()) {
            return null
        }
        return try {
            // Text that starts with a plus sign carries its own country; "0701234567" is read as a
            // Swedish number when the region is "SE".
            util.parse(number, defaultRegion())
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * The number typed in a field next to a country calling code (such as 46). Text that is not
     * a number gives a number of that country with national number 0, which isEmpty reports.
     */
    @JvmStatic
    fun parsePhoneNumber(number: String, countryCode: Int): Phonenumber.PhoneNumber {
        // For a calling code with no region the library answers with its unknown region, so only
        // numbers written with a leading plus sign then parse.
        val region = util.getRegionCodeForCountryCode(countryCode)
        return try {
            util.parse(number, region)
        } catch (e: NumberParseException) {
            // Example: "abc" with 46 gives country code 46 and national number 0, so isEmpty is
            // true and isPhoneNumberValid is false.
            Phonenumber.PhoneNumber().setCountryCode(countryCode).setNationalNumber(0L)
        }
    }

    @JvmStatic
    fun isPhoneNumberValid(number: Phonenumber.PhoneNumber?): Boolean =
        number != null && util.isValidNumber(number)

    /**
     * No number, or one without digits.
     */
    @JvmStatic
    fun isEmpty(number: Phonenumber.PhoneNumber?): Boolean =
        number == null || number.nationalNumber == 0L

    /**
     * Such as +46701234567; null for no number.
     */
    @JvmStatic
    fun formatPhoneNumberAsE164(number: Phonenumber.PhoneNumber?): String? =
        number?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }

    /**
     * Such as 070-123 45 67; null for no number.
     */
    @JvmStatic
    fun formatPhoneNumberAsNational(number: Phonenumber.PhoneNumber?): String? =
        number?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL) }

    /**
     * Such as +46 70 123 45 67; null for no number.
     */
    @JvmStatic
    fun formatPhoneNumberAsString(number: Phonenumber.PhoneNumber?): String? =
        number?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }
}
