/*
 * Declares which model classes form the booking Realm's schema. Realm reads this list when the
 * module is given to a configuration, and only the listed classes can be stored in that Realm.
 * RealmVoucher appears here as well as in the voucher module, so vouchers can sit next to bookings
 * in this Realm.
 */
package com.landavik.realm

import com.landavik.booking.repository.BookingPayment
import com.landavik.booking.repository.RealmAddress
import com.landavik.booking.repository.RealmBooking
import com.landavik.booking.repository.RealmDeliveryCompanyInfo
import com.landavik.booking.repository.RealmDriver
import com.landavik.booking.repository.RealmOrderAttribute
import com.landavik.booking.repository.RealmOrderOption
import com.landavik.booking.repository.RealmOrderProduct
import com.landavik.booking.repository.RealmOrderSubProduct
import com.landavik.booking.repository.RealmPartialBooking
import com.landavik.booking.repository.RealmPolylineLookup
import com.landavik.booking.repository.RealmProduct
import com.landavik.booking.repository.RealmVehicleInfo
import com.landavik.vouchers.repositoty.RealmVoucher
import io.realm.annotations.RealmModule

/**
 * Schema of the booking Realm: bookings and every object a booking holds.
 */
@RealmModule(
    classes = [
        RealmBooking::class,
        RealmAddress::class,
        RealmOrderAttribute::class,
        RealmDeliveryCompanyInfo::class,
        RealmDriver::class,
        RealmVehicleInfo::class,
        RealmVoucher::class,
        BookingPayment::class,
        RealmProduct::class,
        RealmOrderProduct::class,
        RealmOrderSubProduct::class,
        RealmOrderOption::class,
        RealmPartialBooking::class,
        RealmPolylineLookup::class
    ]
)
/**
 * Any new class that a booking object refers to must be added to the list above too, since the
 * schema knows only what is listed.
 */
class RealmBookingModule
