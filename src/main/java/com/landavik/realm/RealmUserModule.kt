package com.landavik.realm

import com.landavik.user.RealmContactInfo
import com.landavik.user.RealmCustomField
import com.landavik.user.RealmUser
import io.realm.annotations.RealmModule

/**
 * Schema of the user Realm: the user, its custom fields and the trip contact info.
 */
@RealmModule(classes = [RealmUser::class, RealmCustomField::class, RealmContactInfo::class])
class RealmUserModule
