/*
 * The default country code is read from the supported countries use case on every access. Reading
 * an existing number splits it into a country code and national text for the phone field. Saving
 * turns the typed text and chosen code back into a parsed number, checks it and the name, and
 * joins them into a contact info.
 */
package com.landavik.content.booking.dialog

import com.landavik.booking.ContactInfo
import com.landavik.booking.TripContactInfo
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Checks a traveller's name and phone number and makes the contact info of them. A new number
 * starts in the supported country of the device.
 */
class EditTravellerPresenter(private val supportedCountriesUseCase: SupportedCountriesUseCase) {

    val defaultCountryCode: Int
        get() = supportedCountriesUseCase.defaultCountryCode

    /** The country code to show for the traveller's number: its own, else the default one. */
    fun countryCodeOf(contactInfo: ContactInfo?): Int =
        contactInfo?.phoneNumber?.countryCode ?: defaultCountryCode

    /** The traveller's number without its country code, as typed in the field. */
    fun nationalNumberOf(contactInfo: ContactInfo?): String =
        contactInfo?.phoneNumber?.let { PhoneNumbersHelper.formatPhoneNumberAsNational(it) }.orEmpty()

    fun isNameValid(name: String): Boolean = name.isNotBlank()

    fun parsePhoneNumber(number: String, countryCode: Int): Phonenumber.PhoneNumber =
        PhoneNumbersHelper.parsePhoneNumber(number, countryCode)

    fun isPhoneNumberValid(number: Phonenumber.PhoneNumber): Boolean =
        PhoneNumbersHelper.isPhoneNumberValid(number)

    /**
     * The name splits at its last space into first and last name ("Anna Maria Berg" gives
     * "Anna Maria" and "Berg"); a name without a space is the first name.
     */
    fun createContactInfo(name: String, phoneNumber: Phonenumber.PhoneNumber): ContactInfo {
        val trimmed = name.trim()
        // Example: "  Anna  Berg " trims to "Anna  Berg"; the part before the last space trims to
        // "Anna", and the last name is "Berg". Trimming first means a trailing space never gives
        // an empty last name.
        return if (trimmed.contains(" ")) {
            TripContactInfo.create(trimmed.substringBeforeLast(" ").trim(), trimmed.substringAfterLast(" "), phoneNumber)
        } else {
            TripContactInfo.create(trimmed, "", phoneNumber)
        }
    }
}
