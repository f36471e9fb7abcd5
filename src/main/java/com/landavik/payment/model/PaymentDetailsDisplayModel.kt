/*
 * Turns a saved Payment, a trip price, a voucher and trip options into the strings, drawable ids
 * and flags a payment summary shows. The constructor sorts the payment into one of three cases:
 * none (id -1), the no-default marker (id -2), or a real method. Each case yields a
 * PaymentMethodDisplayModel. Its type, and for cards its brand, picks the wording and the icon.
 * Every amount is formatted by BookingPriceFormatter with the price's currency and
 * defaultCurrency. The fallback objects set in the constructor make the price and voucher checks
 * read as zero when those inputs are missing.
 */
package com.landavik.payment.model

import com.landavik.R
import com.landavik.booking.models.OrderOption
import com.landavik.booking.models.TripProduct
import com.landavik.booking.trip.TripPrice
import com.landavik.nullability.Nullability.valueOrDefault
import com.landavik.payment.Payment
import com.landavik.util.BookingPriceFormatter
import com.landavik.util.Translate
import com.landavik.vouchers.Voucher

import javax.annotation.Nonnull

import org.joda.time.DateTime

class PaymentDetailsDisplayModel(
        data: Payment?,
        price: TripPrice?,
        voucher: Voucher?,
        val defaultCurrency: String,
        tripProduct: TripProduct?,
        ) {
    /**
     * Empty when no payment is given. The invoice and travel account texts then omit the company
     * part.
     */
    private val companyName = data?.label ?: ""
    private var price = price ?: TripPrice.EMPTY
    /**
     * The fallback voucher has amount 0.0, so hasVoucher is false and totalPrice subtracts
     * nothing.
     */
    var voucher: Voucher? = voucher ?: Voucher("", 0.0, "", DateTime.now())
    var options: List<OrderOption> = tripProduct?.options ?: emptyList()

    /**
     * -1 means no payment at all, which isEmpty reports. -2 marks the no-default entry.
     */
    var id = -1
    @Nonnull
    private var method: PaymentMethodDisplayModel
    private var label: String? = null
    private var lastFour: String? = null
    var emailAddress: String? = null
        private set
    private var rawType: String? = null
    private var rawBrand: String? = null
    var isDefaultPayment: Boolean = false
        private set

    init {
        when {
            data == null -> {
                id = -1
                method = PaymentMethodDisplayModel.none()
            }
            // For the no-default entry, label, lastFour, email, type and brand all stay null.
            data.id == -2 -> {
                id = -2
                method = PaymentMethodDisplayModel.noDefault()
            }
            else -> {
                id = data.id
                label = data.label
                lastFour = data.lastFour
                emailAddress = data.emailAddress
                rawType = data.type
                rawBrand = data.brand
                isDefaultPayment = data.isDefault()
                emailAddress = data.emailAddress

                // The raw type and brand strings decide method.type and method.brand, which drive
                // every when below.
                method = PaymentMethodDisplayModel(rawType, rawBrand)
            }
        }
    }

    /**
     * For cards, a stored label wins over the brand title, which wins over the generic card text.
     * Then " *" and the last four digits are appended when present. Example: with no label and
     * lastFour "4242", the brand title is followed by " *4242".
     */
    fun getSubTitle(translate: Translate): String {
        return when (method.type) {
            PaymentMethodDisplayModel.Type.CASH -> translate.fromId(R.string.summary_payment_payincar)
            PaymentMethodDisplayModel.Type.CARD -> "${valueOrDefault(label,
                    valueOrDefault(method.brand.title(), translate.fromId(R.string.payment_card)))}${if (lastFour != null) " *$lastFour" else ""}"
            PaymentMethodDisplayModel.Type.INVOICE -> translate.fromId(R.string.payment_type_invoice)
            PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT -> translate.fromId(R.string.payment_type_travel_account)
            PaymentMethodDisplayModel.Type.PAYPAL -> translate.fromId(R.string.paypal)
            else -> {
                translate.fromId(R.string.summary_payment_payincar)
            }
        }
    }


    /**
     * Only cards vary by brand. Cash, travel account and any other type share the pay-in-car icon.
     */
    val imageResource get() = when (method.type) {
        PaymentMethodDisplayModel.Type.CARD -> when (method.brand) {
            PaymentMethodDisplayModel.Brand.VISA -> R.drawable.ic_trip_details_payment_visa
            PaymentMethodDisplayModel.Brand.MASTERCARD -> R.drawable.ic_trip_details_payment_mastercard
            PaymentMethodDisplayModel.Brand.AMEX -> R.drawable.ic_trip_details_payment_amex
            else -> R.drawable.ic_trip_details_payment_card
        }
        PaymentMethodDisplayModel.Type.INVOICE -> R.drawable.ic_trip_details_payment_invoice
        PaymentMethodDisplayModel.Type.PAYPAL -> R.drawable.ic_trip_details_payment_paypal
        else -> R.drawable.ic_trip_details_payment_pay_in_car
    }

    /**
     * Unlike getSubTitle, invoice and travel account texts include the payment's label when it is
     * not empty, and PayPal includes the email address.
     */
    fun getPaymentMethod(translate: Translate) = when (method.type) {
        PaymentMethodDisplayModel.Type.CASH -> translate.fromId(R.string.summary_payment_payincar)
        PaymentMethodDisplayModel.Type.CARD -> {
            val cardLabel = valueOrDefault(method.brand.title(), translate.fromId(R.string.payment_card))
            val cardNumber = if (lastFour != null) " *$lastFour" else ""
            "${valueOrDefault(label, cardLabel)}${cardNumber}"
        }

        PaymentMethodDisplayModel.Type.INVOICE -> {
            if (companyName.isEmpty()) {
                translate.fromId(R.string.invoice)
            } else {
                translate.fromId(R.string.summary_payment_invoice_name, companyName)
            }
        }

        PaymentMethodDisplayModel.Type.TRAVEL_ACCOUNT -> {
            if (companyName.isEmpty()) {
                translate.fromId(R.string.payment_type_travel_account)
            } else {
                translate.fromId(R.string.payment_type_travel_account) + " - " + companyName
            }
        }
        PaymentMethodDisplayModel.Type.PAYPAL -> {
            if (emailAddress.isNullOrEmpty()) {
                translate.fromId(R.string.paypal)
            } else {
                translate.fromId(R.string.summary_payment_paypal_email, emailAddress)
            }
        }

        else -> {
            ""
        }
    }


    /**
     * The no-default entry (id -2) does not count as empty.
     */
    val isEmpty: Boolean
        get() = id == -1

    /**
     * A zero price makes totalPrice show the taximeter text instead of an amount.
     */
    val hasPrice: Boolean
        get() = price.price > 0.0

    val currency get() = price.currency ?: ""

    val tripPrice get() = BookingPriceFormatter.formatPrice(
            price.basePriceExcludingProduct,
            currency,
            defaultCurrency,
            false)

    /**
     * The minus sign is prepended to the formatted discount so it reads as a deduction.
     */
    val discountAmount get() = "-${BookingPriceFormatter.formatPrice(
            price.discount,
            currency,
            defaultCurrency,
            false)}"

    val voucherAmount get() = "-${BookingPriceFormatter.formatPrice(
            voucher!!.amount,
            currency,
            defaultCurrency,
            false)}"

    val hasDiscount: Boolean
        get() {
            return price.discount > 0.0
        }

    val hasFee: Boolean
        get() {
            return price.feeAmount > 0.0
        }

    val hasVoucher: Boolean
        get() {
            return voucher!!.amount > 0.0
        }

    val hasOptions: Boolean
        get() {
            return options.isNotEmpty()
        }

    val feeAmount: String get() {
        return BookingPriceFormatter.formatPrice(
                price.feeAmount,
                currency,
                defaultCurrency,
                false)
    }

    /**
     * True when any extra price line needs to be shown: discount, fee, voucher or options.
     */
    val hasAdditionalPriceFields: Boolean
        get() {
            return hasDiscount || hasFee || hasVoucher || hasOptions
        }

    /**
     * Example: a price of 50.0 with a 10.0 voucher formats 40.0 in the price's currency.
     */
    fun totalPrice(translate: Translate): String {

        return if (hasPrice) {
            BookingPriceFormatter.formatPrice(
                    price.price - voucher!!.amount,
                    currency,
                    defaultCurrency,
                    false)
        } else {
            translate.fromId(R.string.summary_payment_taximeter_price)
        }
    }


}
