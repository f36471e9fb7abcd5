package com.landavik.vouchers.repositoty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A stored voucher, keyed by its id.
 */
open class RealmVoucher : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var amount: Double = 0.0
    var currency: String = ""
    var validUntil: Date? = null
}
