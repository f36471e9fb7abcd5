/*
 * Being a fun interface, it can be written as a lambda.
 */
package com.landavik.realm

import io.realm.Realm

/**
 * Opens a Realm; RealmSupplier calls it once per subscription, on its scheduler's thread.
 */
fun interface RealmFactory {
    fun get(): Realm
}
