/*
 * Turns address data into the TripAddress subtypes used by booking requests. from(Address) reads
 * the address type directly. from(BookingLocation) dispatches through a StreetLocationVisitor,
 * whose visit callbacks store their result in a field that convert then returns. Both paths throw
 * on UNKNOWN and map AREA and INSTITUTION addresses to TripAddressInstitution with the flight
 * data. Only the area visitor yields a TripAddressArea.
 */
package com.landavik.network

import com.landavik.api.entity.Address
import com.landavik.booking.BookingLocation
import com.landavik.models.address.AreaPointOfInterest
import com.landavik.models.address.StreetLocation
import com.landavik.models.address.StreetLocationAddress
import com.landavik.models.address.StreetLocationArea
import com.landavik.models.address.StreetLocationType
import com.landavik.models.address.StreetLocationType.AREA
import com.landavik.models.address.StreetLocationType.GPS
import com.landavik.models.address.StreetLocationType.INSTITUTION
import com.landavik.models.address.StreetLocationType.PLACE
import com.landavik.models.address.StreetLocationType.ROAD
import com.landavik.models.address.StreetLocationType.UNKNOWN
import com.landavik.models.address.StreetLocationVisitor
import com.landavik.network.booking.model.TripAddress
import com.landavik.network.booking.model.TripAddressArea
import com.landavik.network.booking.model.TripAddressGps
import com.landavik.network.booking.model.TripAddressInstitution
import com.landavik.network.booking.model.TripAddressPlace
import com.landavik.network.booking.model.TripAddressRoad

object TripAddressConverter {

    /**
     * flightData defaults to the address's own flight number, and passing null explicitly drops
     * it. It only reaches institution results.
     */
    fun from(address: Address, flightData: String? = address.flightNumber): TripAddress {
        // An address carrying a place id is always treated as a place
        val type = if (address.placeId != null) PLACE else StreetLocationType.from(address.type)
        return when (type) {
            PLACE -> TripAddressPlace(address.placeId!!)
            UNKNOWN -> throw IllegalArgumentException("Cannot handle streetlocation with UNKNOWN type: $address")
            ROAD -> {
                TripAddressRoad(address.id, address.city, address.countryCode, address.streetName, address.streetNumber, address.streetLetter, address.zipCode)
            }
            // Coordinates come from the address fields here, whereas the visitor path reads them
            // from the location's coordinate object.
            GPS -> TripAddressGps(address.latitude, address.longitude)
            AREA,
            INSTITUTION -> TripAddressInstitution(address.id, flightData)
        }
    }

    /**
     * Returns null when bookingLocation or its location is null. A fresh converter per call keeps
     * no result from an earlier conversion.
     */
    fun from(bookingLocation: BookingLocation?, flightData: String?) =
            bookingLocation?.let { StreetLocationToTripAddressConverter(it.location, flightData).convert() }

    private class StreetLocationToTripAddressConverter(private val streetLocation: StreetLocation?, private val flightData: String?) : StreetLocationVisitor {

        /**
         * Written by the visit overload that accept dispatches to, and read once by convert.
         */
        private var tripAddress: TripAddress? = null

        fun convert(): TripAddress? {
            if (this.streetLocation == null) {
                return null
            }
            // accept must run before the field is read, since only the visit callbacks assign
            // tripAddress.
            this.streetLocation.accept(this)
            return tripAddress
        }

        override fun visit(streetLocation: StreetLocationAddress) {
            val address: Address = streetLocation.address
            // Unlike StreetLocationArea, an address-backed location of AREA type still becomes a
            // TripAddressInstitution.
            tripAddress = when (streetLocation.type) {
                PLACE -> TripAddressPlace(address.placeId!!)
                UNKNOWN -> throw IllegalArgumentException("Cannot handle streetlocation with UNKNOWN type: $streetLocation")
                ROAD -> {
                    TripAddressRoad(address.id, address.city, address.countryCode, address.streetName, address.streetNumber, address.streetLetter, address.zipCode)
                }
                GPS -> {
                    TripAddressGps(streetLocation.coordinate.latitude(), streetLocation.coordinate.longitude())
                }
                AREA, INSTITUTION -> TripAddressInstitution(address.id, flightData)
            }
        }

        override fun visit(streetLocation: StreetLocationArea) {
            // Takes the id of the first point of interest, so an empty list throws, and that entry
            // must be an AreaPointOfInterest or the cast fails.
            val tripAddressArea = TripAddressArea(streetLocation.areaAddress.id, (streetLocation.areaAddress.pointsOfInterest[0] as AreaPointOfInterest).id, flightData)
            tripAddress = tripAddressArea
        }
    }
}
