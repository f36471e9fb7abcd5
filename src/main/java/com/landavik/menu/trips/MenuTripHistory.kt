/*
 * Holds what the trips menu shows for one past trip. Equality and hashing are written out by hand
 * so that the trip id is compared through isSame and hashed through its id field.
 */
package com.landavik.menu.trips

import com.landavik.booking.trip.TripId

data class MenuTripHistory(
    val id: TripId,
    val title: String,
    val description: String,
    val canRate: Boolean,
    val showRating: Boolean,
    val rating: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MenuTripHistory

        // Trip ids are compared with isSame, not ==, so TripId's own equals is never consulted.
        if (!id.isSame(other.id)) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (canRate != other.canRate) return false
        if (showRating != other.showRating) return false
        if (rating != other.rating) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id.id rather than id. Each field is then folded in with the
        // multiplier 31, in the same order that equals checks them.
        var result = id.id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + canRate.hashCode()
        result = 31 * result + showRating.hashCode()
        result = 31 * result + rating
        return result
    }
}
