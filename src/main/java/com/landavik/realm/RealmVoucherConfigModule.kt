package com.landavik.realm

import com.landavik.vouchers.repositoty.RealmVoucher
import io.realm.annotations.RealmModule

/**
 * Schema of the voucher Realm: the user's vouchers.
 */
@RealmModule(classes = [RealmVoucher::class])
class RealmVoucherConfigModule
