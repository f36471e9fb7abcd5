/*
 * Maps favourite-address records between their JSON form and the app's FavoriteAddress entity. The
 * JSON keys are set by the Gson SerializedName annotations. Outbound, one secondary constructor
 * flattens an existing FavoriteAddress, and the other builds a new record from an Address plus a
 * label and scope. Both constructors write enums as lower-case strings. Inbound, convert()
 * rebuilds the entity with its builder and parses those strings back through the companion
 * helpers.
 */
package com.landavik.network

import com.landavik.api.entity.Address
import com.landavik.location.Coordinate
import com.google.gson.annotations.SerializedName
import java.util.Locale
import timber.log.Timber

/**
 * The nullable fields with defaults are values the wire may omit, and convert() replaces them with
 * empty strings, null or Coordinate.EMPTY.
 */
data class FavoriteAddressJsonModel(

    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("AddressId")
    val addressId: Int,
    @SerializedName("City")
    val city: String,
    @SerializedName("CountryCode")
    val countryCode: String? = null,
    @SerializedName("Latitude")
    val latitude: Double? = null,
    @SerializedName("Longitude")
    val longitude: Double? = null,
    @SerializedName("Label")
    val label: String? = null,
    @SerializedName("Locked")
    val locked: Boolean = false,
    @SerializedName("Scope")
    val scope: String,
    @SerializedName("StreetLetter")
    val streetLetter: String? = null,
    @SerializedName("StreetName")
    val streetName: String,
    @SerializedName("StreetNumber")
    val streetNumber: Int? = null,
    @SerializedName("SubType")
    val subType: String? = null,
    @SerializedName("Type")
    val type: String,
    @SerializedName("ZipCode")
    val zipCode: String,
    @SerializedName("PlaceId")
    val placeId: String? = null
) {

    companion object {

        /**
         * Parses the type without regard to case, so "GPS" and "gps" both give GPS. An
         * unrecognised value throws, so convert() fails for the whole record.
         */
        private fun fromTypeString(it: String) : FavoriteAddress.AddressType {
            return when (it.toLowerCase(Locale.ENGLISH)) {
                "unknown"        -> FavoriteAddress.AddressType.UNKNOWN
                "gps"            -> FavoriteAddress.AddressType.GPS
                "area"           -> FavoriteAddress.AddressType.AREA
                "road"           -> FavoriteAddress.AddressType.ROAD
                "place"          -> FavoriteAddress.AddressType.PLACE
                "institution"    -> FavoriteAddress.AddressType.INSTITUTION
                else             -> {
                    throw IllegalStateException("No AddressType for string $it")
                }
            }
        }

        /**
         * Unlike the type, an unknown subtype is tolerated. It is logged and becomes null, so the
         * record still converts.
         */
        private fun fromSubTypeString(subType: String) : FavoriteAddress.AddressSubType? {
            return when (subType.toLowerCase(Locale.ENGLISH)) {
                "airport"   -> FavoriteAddress.AddressSubType.AIRPORT
                else               -> {
                    Timber.w("No ${FavoriteAddress.AddressSubType::class.java.simpleName} for string $subType")
                    null
                }
            }
        }

        /**
         * Matches the spelling "favourite" that the constructors write. Any other unrecognised
         * value falls back to FAVORITE instead of failing.
         */
        private fun fromScopeString(scopeString: String): FavoriteAddress.Scope {
            val scopeStringFormatted = scopeString.toLowerCase(Locale.ENGLISH)
            return when (scopeStringFormatted) {
                "favourite" -> FavoriteAddress.Scope.FAVORITE
                "home" -> FavoriteAddress.Scope.HOME
                "work" -> FavoriteAddress.Scope.WORK
                else -> FavoriteAddress.Scope.FAVORITE
            }
        }

    }

    /**
     * Coordinate.EMPTY becomes null latitude and longitude, which is the inverse of convert(), and
     * placeId is not carried over. For example, scope FAVORITE is written as "favourite" and
     * INSTITUTION as "institution".
     */
    constructor(favoriteAddress: FavoriteAddress) : this(
        id = favoriteAddress.id(),
        addressId = favoriteAddress.addressId(),
        city = favoriteAddress.city(),
        countryCode = favoriteAddress.countryCode(),
        latitude = favoriteAddress.location().let { if (it != Coordinate.EMPTY) it.latitude() else null },
        longitude = favoriteAddress.location().let { if (it != Coordinate.EMPTY) it.longitude() else null },
        label = favoriteAddress.label(),
        locked = favoriteAddress.locked(),
        scope = favoriteAddress.scope().name.toLowerCase(Locale.US).replace(Regex("favorite"), "favourite"),
        streetLetter = favoriteAddress.streetLetter(),
        streetName = favoriteAddress.streetName(),
        streetNumber = favoriteAddress.streetNumber(),
        subType = favoriteAddress.subType()?.name?.toLowerCase(Locale.US),
        type = favoriteAddress.type().name.toLowerCase(Locale.US),
        zipCode = favoriteAddress.zipCode(),
        placeId = null
    )

    /**
     * For a new favourite, id stays null and locked is false. The address id goes through toInt().
     * Type and subType are copied as given, so they must be strings that convert() can parse.
     */
    constructor(
            addressToMakeFavorite: Address,
            label: String,
            scope: FavoriteAddress.Scope
    ) : this(
        id = null,
        addressId = addressToMakeFavorite.id.toInt(),
        city = addressToMakeFavorite.city,
        countryCode = addressToMakeFavorite.countryCode,
        latitude = addressToMakeFavorite.latitude,
        longitude = addressToMakeFavorite.longitude,
        label = label,
        locked = false,
        scope = scope.name.toLowerCase(Locale.US).replace(Regex("favorite"), "favourite"),
        streetLetter = addressToMakeFavorite.streetLetter,
        streetName = addressToMakeFavorite.streetName,
        streetNumber = addressToMakeFavorite.streetNumber,
        subType = addressToMakeFavorite.subType,
        type = addressToMakeFavorite.type,
        zipCode = addressToMakeFavorite.zipCode,
        placeId = addressToMakeFavorite.placeId
    )

    /**
     * Missing id, country code, label and street letter become "". A location needs both
     * coordinates, otherwise it is EMPTY. An empty or null subtype gives no subtype.
     */
    fun convert(): FavoriteAddress {
        return FavoriteAddress.builder()
            .setId(id ?: "")
            .setAddressId(addressId)
            .setCity(city)
            .setCountryCode(countryCode ?: "")
            .setLocation(if (latitude != null && longitude != null) Coordinate.create(latitude, longitude) else Coordinate.EMPTY)
            .setLabel(label ?: "")
            .setLocked(locked)
            .setScope(fromScopeString(scope))
            .setStreetLetter(streetLetter ?: "")
            .setStreetName(streetName)
            .setStreetNumber(streetNumber)
            .setSubType(if (subType.isNullOrEmpty()) null else fromSubTypeString(subType))
            .setType(fromTypeString(type))
            .setZipCode(zipCode)
            .setPlaceId(placeId)
            .build()
    }

}
