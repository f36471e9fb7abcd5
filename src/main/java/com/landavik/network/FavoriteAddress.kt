/*
 * Models a saved favorite location as an immutable AutoValue value with a generated builder, and
 * converts it to and from the API Address entity. Server type strings map to enums by
 * case-insensitive name lookup, falling back to UNKNOWN or null. toAddress turns empty strings and
 * an empty coordinate into nulls. fromAddressDetails keeps this favorite's id, label and locked
 * flag, and takes every address field and a new scope from an Address.
 */
package com.landavik.network

import com.landavik.api.entity.Address
import com.landavik.location.Coordinate
import com.landavik.util.StringUtil
import com.google.auto.value.AutoValue

import java.util.Locale

/**
 * Model for a user's favorite location
 */
@AutoValue
abstract class
FavoriteAddress {

    // ClientApi's addFavorite and updateFavorite take a Scope alongside the address or favorite.
    enum class Scope {
        HOME,
        WORK,
        FAVORITE
    }

    /**
     * Supported address types
     */
    enum class AddressType {
        ROAD,
        INSTITUTION,
        GPS,
        AREA,
        PLACE,
        UNKNOWN;

        companion object {
            /**
             * Linear case-insensitive match on the enum names; null or unrecognised input yields
             * UNKNOWN, so the result is never null.
             */
            fun fromValue(type: String?): AddressType {
                for (addressType in values()) {
                    if (addressType.name.equals(type, ignoreCase = true)) {
                        return addressType
                    }
                }

                return UNKNOWN
            }
        }
    }

    enum class AddressSubType {
        AIRPORT;

        companion object {
            /**
             * Same lookup as AddressType.fromValue, but it returns null instead of a fallback, so
             * only "airport" in any letter case gives AIRPORT.
             */
            fun fromValue(type: String?): AddressSubType? {
                for (addressSubType in values()) {
                    if (addressSubType.name.equals(type, ignoreCase = true)) {
                        return addressSubType
                    }
                }

                return null
            }
        }
    }

    abstract fun id(): String

    abstract fun label(): String

    abstract fun type(): AddressType

    abstract fun subType(): AddressSubType?

    abstract fun location(): Coordinate

    abstract fun locked(): Boolean

    abstract fun scope(): Scope

    abstract fun addressId(): Int

    abstract fun streetName(): String

    abstract fun streetNumber(): Int?

    abstract fun streetLetter(): String?

    abstract fun city(): String

    abstract fun zipCode(): String

    abstract fun placeId(): String?

    abstract fun countryCode(): String

    abstract fun toBuilder(): Builder

    /**
     * @return True if the location is set
     */
    val isComplete: Boolean
        get() = Coordinate.EMPTY != location()

    /**
     * The description contains the streetName and streetNumber
     */
    val localDescription: String
        get() = streetName() + " " + streetNumber()

    /**
     * The description contains the streetName and city
     */
    val nationalDescription: String
        get() = streetName() + " " + city()

    /**
     * The description contains the streetName, streetNumber and city
     */
    val fullAddressDescription: String
        get() {
            // A local copy lets the null check smart-cast the value to Int.
            val streetNumber = streetNumber()
            if (streetNumber != null) {
                // For example, street "Elm Road", number 12 and city "Springfield" give "Elm Road
                // 12 Springfield".
                return streetName() + " " + streetNumber.toInt().toString() + " " + city()
            }

            // Without a number, the result falls back to street name plus city.
            return nationalDescription
        }

    /**
     * Builder for a Favorite model
     */
    @AutoValue.Builder
    abstract class Builder {

        abstract fun setId(id: String): Builder

        abstract fun setLabel(label: String): Builder

        abstract fun setType(type: AddressType): Builder

        abstract fun setSubType(subType: AddressSubType?): Builder

        abstract fun setLocation(location: Coordinate): Builder

        abstract fun setLocked(locked: Boolean): Builder

        abstract fun setScope(scope: Scope): Builder

        abstract fun setAddressId(addressId: Int): Builder

        abstract fun setStreetName(streetName: String): Builder

        abstract fun setStreetNumber(streetNumber: Int?): Builder

        abstract fun setStreetLetter(streetLetter: String?): Builder

        abstract fun setCity(city: String): Builder

        abstract fun setZipCode(zipCode: String): Builder

        abstract fun setPlaceId(placeId: String?): Builder

        abstract fun setCountryCode(countryCode: String): Builder

        abstract fun build(): FavoriteAddress
    }

    fun toAddress(): Address {
        // An EMPTY coordinate is sent as null latitude and longitude rather than as its stored
        // values.
        val latitude = if (Coordinate.EMPTY != location()) location().latitude() else null
        val longitude = if (Coordinate.EMPTY != location()) location().longitude() else null

        // Number and letter are joined with no separator, so 12 and "B" give "12B"; when both are
        // null the empty string becomes null.
        var streetNumberAndLetter: String? = StringBuilder()
                .apply {
                    if (streetNumber() != null) {
                        append(streetNumber())
                    }
                    if (streetLetter() != null) {
                        append(streetLetter())
                    }
                }.toString().ifEmpty { null }

        // Empty zip, street and city become null; type and subtype are sent as lowercase enum
        // names, such as ROAD as "road", which the case-insensitive fromValue lookups read back.
        return Address(
                addressId(),
                zipCode().ifEmpty { null },
                streetName().ifEmpty { null },
                streetNumberAndLetter,
                city().ifEmpty { null },
                type().toString().lowercase(Locale.US),
                subType()?.toString()?.lowercase(Locale.US),
                latitude,
                longitude,
                null,
                false,
                placeId(),
                countryCode()
        )
    }

    // Builds a new instance and leaves this one unchanged. Type strings pass through the enum
    // lookups, so an unknown type becomes UNKNOWN and an empty subtype becomes null.
    fun fromAddressDetails(address: Address, scope: Scope): FavoriteAddress {
        return builder()
                .setId(id())
                .setLabel(label())
                .setLocked(locked())
                .setAddressId(address.id)
                .setCity(address.city)
                .setCountryCode(address.countryCode)
                .setLocation(Coordinate.create(address.latitude, address.longitude))
                .setPlaceId(address.placeId)
                .setStreetName(address.streetName)
                .setStreetNumber(address.streetNumber)
                .setStreetLetter(address.streetLetter)
                .setZipCode(address.zipCode)
                .setCountryCode(address.countryCode)
                .setType(AddressType.fromValue(address.type))
                .setSubType(if (StringUtil.isEmpty(address.subType)) null else AddressSubType.fromValue(address.subType))
                .setScope(scope).build()
    }

    companion object {

        /**
         * Builder for Favorites' model
         */
        @JvmStatic
        fun builder(): Builder {
            // Returns the AutoValue-generated builder, whose build() throws IllegalStateException
            // if a non-nullable property was never set.
            return AutoValue_FavoriteAddress.Builder()
        }
    }
}
