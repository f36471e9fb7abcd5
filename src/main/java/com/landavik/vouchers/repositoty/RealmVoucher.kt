/*
 * Converts between Voucher and a form Realm can store, mapping DateTime to java.util.Date and
 * back.
 */
package com.landavik.vouchers.repositoty

import com.landavik.vouchers.Voucher
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.joda.time.DateTime
import java.util.Date

/**
 * A stored voucher, keyed by its id. The validity is kept as an instant and comes back in the
 * device's time zone.
 */
open class RealmVoucher() : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var amount: Double = 0.0
    var currency: String = ""
    var validity: Date = Date(0)

    constructor(voucher: Voucher) : this() {
        id = voucher.id
        amount = voucher.amount
        currency = voucher.currency
        validity = voucher.validity.toDate()
    }

    fun toVoucher(): Voucher = Voucher(id, amount, currency, DateTime(validity))
}
