package com.landavik.realm

import com.landavik.booking.repository.RealmPayment
import io.realm.annotations.RealmModule

/**
 * Schema of the payments Realm: the user's payment methods.
 */
@RealmModule(classes = [RealmPayment::class])
class RealmPaymentsModule
