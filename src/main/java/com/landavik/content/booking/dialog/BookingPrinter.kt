/*
 * Turns one Booking into StringKey texts, each either a literal value or a resource key with
 * StringKey arguments. Most texts come in pairs: a has... method decides whether a row is shown,
 * and the matching property builds its text. Several properties (messageToDriver,
 * productInformation, optionInformation) force-unwrap nullable booking data, so callers must check
 * the matching has... method first. Nothing is cached, so every getter reads the booking again.
 */
package com.landavik.content.booking.dialog

import android.text.TextUtils
import com.landavik.booking.CustomField
import com.landavik.booking.models.Booking
import com.landavik.booking.models.BookingHelpers
import com.landavik.booking.models.OrderOption
import com.landavik.booking.models.TripProduct
import com.landavik.fleet.OptionType
import com.landavik.fleet.SubProductType
import com.landavik.payment.model.PaymentDisplayModel
import com.landavik.resource.StringKey
import org.apache.commons.lang.StringUtils

internal class BookingPrinter(private val booking: Booking) {

    /**
     * The public order id is wrapped as a literal value, not looked up as a resource key.
     */
    val bookingNumber get() = StringKey.fromValue(booking.publicOrderId())

    /**
     * True whenever the contact has a name, whether or not a phone number is present.
     */
    fun hasTraveller(): Boolean {
        val contactInfo = booking.contactInfo()
        return (contactInfo.hasName() && contactInfo.hasPhoneNumber()) ||
                contactInfo.hasName()
    }

    val phoneNumber: StringKey
        get() {
            // The builder starts empty, so when formatting gives empty text the result is an empty
            // value rather than a missing one.
            return with(booking.contactInfo()) {
                val builder = StringBuilder("")
                val formattedNumber = PhoneNumbersHelper.formatPhoneNumberAsNational(phoneNumber)
                if (StringUtils.isNotEmpty(formattedNumber)) {
                    builder.append(formattedNumber)
                }
                StringKey.fromValue(builder.toString())
            }
        }

    val travellerName: StringKey
        get() = StringKey.fromValue(booking.contactInfo().getFullName())

    val traveller: StringKey
        get() {
            return with(booking.contactInfo()) {
                // The name comes first, and the number goes on a second line only when formatting
                // gives non-empty text. For example, "Name" with a number gives "Name" plus a line
                // separator plus the number; without a number it gives just "Name".
                val builder = StringBuilder(fullName)
                val formattedNumber = PhoneNumbersHelper.formatPhoneNumberAsNational(phoneNumber)
                if (StringUtils.isNotEmpty(formattedNumber)) {
                    builder.append(System.lineSeparator())
                    builder.append(formattedNumber)
                }
                StringKey.fromValue(builder.toString())
            }
        }

    fun hasFlightNumber() = booking.hasFlightNumber()

    val flightNumber get() = StringKey.fromValue(booking.flightNumber())

    fun hasVehicleIdentification(): Boolean {
        return !TextUtils.isEmpty(BookingHelpers.getVehicleIdentification(booking))
    }

    fun hasCompanyBrandName(): Boolean {
        return !TextUtils.isEmpty(booking.deliveryCompanyShortName())
    }

    fun hasVehicleManufacturer(): Boolean {
        return !TextUtils.isEmpty(booking.deliveryCompanyInformation().vehicleManufacturer)
    }

    val carId: StringKey
        get() {
            val companyName = booking.deliveryCompanyShortName()
            val manufacturer = booking.deliveryCompanyInformation().vehicleManufacturer
            val identification = BookingHelpers.getVehicleIdentification(booking)
            // The cases depend on which of identification and manufacturer are non-empty, and the
            // company name is always the first argument. For example, identification "ABC123" with
            // an empty manufacturer picks the registration-number message with (company,
            // "ABC123"). If both are empty, only the company name is shown.
            return when {
                !TextUtils.isEmpty(identification) && !TextUtils.isEmpty(manufacturer) -> {
                    StringKey.fromKey(
                        "booking_active_status_caronitsway_description_format",
                        StringKey.fromValue(companyName), StringKey.fromValue(manufacturer),
                        StringKey.fromValue(identification)
                    )
                }
                !TextUtils.isEmpty(identification) -> {
                    StringKey.fromKey(
                        "booking_active_status_registration_number_message",
                        StringKey.fromValue(companyName), StringKey.fromValue(identification)
                    )
                }
                !TextUtils.isEmpty(manufacturer) -> {
                    StringKey.fromKey(
                        "booking_active_status_car_brand_message",
                        StringKey.fromValue(companyName), StringKey.fromValue(manufacturer)
                    )
                }
                else -> StringKey.fromValue(companyName)
            }
        }

    // region Car information
    val carInfoTitle: StringKey
        get() {
            val registrationNumber = booking.deliveryCompanyInformation().registrationNumber
            val vehicleId = booking.vehicleId()
            // A registration number wins over a vehicle id. If both are set, the registration
            // title is used; if only the vehicle id is set, the car number title is used; if
            // neither is set, the generic title is used with no arguments.
            return when {
                !TextUtils.isEmpty(registrationNumber) -> {
                    StringKey.fromKey(
                        "summary_car_registration_title",
                        StringKey.fromValue(registrationNumber)
                    )
                }
                !TextUtils.isEmpty(vehicleId) -> {
                    StringKey.fromKey(
                        "summary_car_number_title",
                        StringKey.fromValue(vehicleId)
                    )
                }
                else -> StringKey.fromKey("summary_car_information_title")
            }
        }

    val carInfoDescription: StringKey
        get() {
            // Each part is lowercased and then capitalized, so "TAXI" becomes "Taxi". Empty text
            // stays empty, so the emptiness checks below still hold.
            val companyName = booking.deliveryCompanyShortName().toLowerCase().capitalize()
            val manufacturer =
                booking.deliveryCompanyInformation().vehicleManufacturer.toLowerCase().capitalize()
            val carModel =
                booking.deliveryCompanyInformation().vehicleModel.toLowerCase().capitalize()
            // The format is used when either the manufacturer or the model is present, but all
            // three parts are always passed, so one of them may be empty inside the formatted
            // text.
            return when {
                TextUtils.isEmpty(manufacturer) && TextUtils.isEmpty(carModel) -> {
                    when {
                        !TextUtils.isEmpty(companyName) -> StringKey.fromValue(companyName)
                        else -> StringKey.fromValue("")
                    }
                }
                else -> {
                    StringKey.fromKey(
                        "summary_car_info", StringKey.fromValue(companyName),
                        StringKey.fromValue(manufacturer), StringKey.fromValue(carModel)
                    )
                }
            }
        }

    /**
     * Checks whether there are trip attributes to display.
     */
    fun hasOrderAttributes(): Boolean {
        // This counts every trip attribute, including ones with no name resource, so it can be
        // true while orderAttributes builds an empty text.
        return booking.options().getTripAttributes().size != 0
    }

    val orderAttributes: StringKey
        get() {
            val carOptions = booking.options().getTripAttributes()
            val stringBuilder = StringBuilder()
            val carOptionsNames = ArrayList<StringKey>()
            for (attributeIndex in 0 until carOptions.size) {
                // Builds one "%s" placeholder per attribute with a resource, separated by newlines,
                // e.g. three attributes give "%s\n%s\n%s".
                val resId = CarOptionResources.getCarOptionsName(carOptions[attributeIndex])
                // Attributes without a resource are skipped together with their placeholder, so the
                // placeholder count matches the argument count.
                if (resId != 0) {
                    val format = if (carOptionsNames.isEmpty()) "%s" else "\n%s"
                    stringBuilder.append(format)
                    val current = StringKey.fromId(resId)
                    carOptionsNames.add(current)
                }
            }

            // If no attribute has a resource, the format is empty and no arguments are passed.
            return StringKey.fromValue(stringBuilder.toString(), *carOptionsNames.toTypedArray())
        }

    /**
     * Checks whether custom fields should be displayed.
     */
    fun hasCustomFieldInfo(): Boolean {
        // Custom fields show only when the payment display model requires payment info and the
        // booking has at least one custom field.
        val paymentInfo = PaymentDisplayModel(booking.paymentData())
        return paymentInfo.requiresPaymentInfo() && customFieldInfo.isNotEmpty()
    }


    val customFieldInfo
        get(): List<CustomField> {
            // Read from the booking on every access; the list is not stored here.
            return booking.customFields()
        }

    /**
     * Checks whether there is a message to the driver.
     */
    fun hasMessageToDriver(): Boolean {
        // An empty message counts as no message. messageToDriver below force-unwraps the value, so
        // call it only after this returns true.
        return booking.messageToDriver() != null && booking.messageToDriver()!!.isNotEmpty()
    }

    val messageToDriver get() = StringKey.fromValue(booking.messageToDriver()!!)

    fun hasProduct(): Boolean {
        // True only when the product id is non-empty and the sub-product id names a SubProductType
        // with a title; productInformation force-unwraps the product and calls valueOf on the
        // sub-product id.
        return booking.product()
            ?.takeIf {
                val hasProduct = StringUtils.isNotEmpty(it.product.id)
                hasProduct && SubProductType.validValue(it.subProduct.id)
            } != null
    }

    /**
     * Call this only after hasProduct returns true. The SubProductType title is a resource id,
     * resolved through fromId.
     */
    val productInformation: StringKey
        get() {
            return booking.product()!!.subProduct.id.let { productId ->
                StringKey.fromId(SubProductType.valueOf(productId).title)
            }
        }

    fun hasOptions(): Boolean {
        // False when there is no product or when its option list is empty.
        return booking.product()?.options?.isNotEmpty() == true
    }

    val optionInformation: StringKey
        get() {
            // The count given to repeat is the size of the filtered list, not the raw options. Two
            // valid options give "%s\n%s", and zero valid options give "", so the placeholders
            // always match the arguments.
            return booking.product()!!.options.let { options ->
                val optionValues = getValidOptionStringKeys(options)
                StringKey.fromValue(
                    StringUtils.repeat("%s", "\n", optionValues.size),
                    *optionValues.toTypedArray()
                )
            }
        }

    /**
     * Keeps the input order and drops ids that OptionType.validValue rejects, so valueOf is only
     * called on recognised ids.
     */
    private fun getValidOptionStringKeys(optionIds: List<OrderOption>): List<StringKey> {
        val optionValues = ArrayList<StringKey>(optionIds.size)
        optionIds.forEach { option ->
            if (OptionType.validValue(option.id)) {
                OptionType.valueOf(option.id).run {
                    optionValues.add(StringKey.fromId(title))
                }
            }
        }
        return optionValues
    }

}
