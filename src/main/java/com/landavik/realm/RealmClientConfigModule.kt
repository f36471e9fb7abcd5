/*
 * Lists the model classes that make up the client config Realm's schema, including nested types
 * such as coordinates and rounding rules. A new class that the config refers to must be added
 * here, since the schema knows only the listed classes.
 */
package com.landavik.realm

import com.landavik.booking.repository.RealmCampaignRegion
import com.landavik.booking.repository.RealmCancellationReason
import com.landavik.booking.repository.RealmCategoryRating
import com.landavik.booking.repository.RealmClientConfig
import com.landavik.booking.repository.RealmCoordinate
import com.landavik.booking.repository.RealmPassengerOption
import com.landavik.booking.repository.RealmPriceRoundingRules
import io.realm.annotations.RealmModule

/**
 * Schema of the client config Realm: the config and the objects it holds.
 */
@RealmModule(
    classes = [
        RealmClientConfig::class,
        RealmPassengerOption::class,
        RealmCampaignRegion::class,
        RealmCoordinate::class,
        RealmCategoryRating::class,
        RealmCancellationReason::class,
        RealmPriceRoundingRules::class
    ]
)
class RealmClientConfigModule
