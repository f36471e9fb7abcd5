/*
 * Turns a Retrofit close-to response, wrapped in an RxJava Single, into a StreetLocation. When the
 * body has areas, the first area becomes a StreetLocationArea with its points and border converted
 * to Coordinates. Otherwise the first address goes through StreetLocationAddress.create. Empty
 * results and error status codes surface as errors of the Single.
 */
package com.landavik.network.address.transformer

import com.landavik.api.entity.Address
import com.landavik.location.Coordinate
import com.landavik.models.address.AreaAddress
import com.landavik.models.address.AreaPointOfInterest
import com.landavik.models.address.StreetLocation
import com.landavik.models.address.StreetLocationAddress
import com.landavik.models.address.StreetLocationArea
import com.landavik.network.address.model.CloseToModel
import com.landavik.network.address.throwables.InvalidStreetLocationException
import io.reactivex.Single
import kotlin.jvm.JvmStatic
import retrofit2.Response

object StreetLocationTransformer {

    /**
     * A missing latitude or longitude falls back to 0.0 instead of failing.
     */
    private fun asPointOfInterest(pointOfInterestModel: CloseToModel.PointOfInterestModel): AreaPointOfInterest
            = AreaPointOfInterest(
            pointOfInterestModel.id,
            pointOfInterestModel.name,
            Coordinate.create(pointOfInterestModel.coordinate.lat ?: 0.0, pointOfInterestModel.coordinate.lon ?: 0.0))

    private fun asAreaAddress(areaModel: CloseToModel.AreaModel): AreaAddress
            = AreaAddress(
            areaModel.id,
            areaModel.name,
            areaModel.type,
            areaModel.pointOfInterest.map { asPointOfInterest(it) },
            areaModel.border.map { Coordinate.create(it[0], it[1]) }
    )

    fun asStreetLocation(address: Address): StreetLocation
            = StreetLocationAddress.create(address)

    @JvmStatic
    fun asStreetLocation(closeToModel: CloseToModel): StreetLocation = when {
        // Only the first element is used, and a non-empty area list wins over addresses. With both
        // lists empty, InvalidStreetLocationException is thrown.
        closeToModel.areas.isNotEmpty() -> {
            val area = closeToModel.areas[0]
            StreetLocationArea(asAreaAddress(area))
        }
        closeToModel.addresses.isNotEmpty() -> {
            val address = closeToModel.addresses[0]
            StreetLocationAddress.create(address)
        }
        else -> throw InvalidStreetLocationException("StreetLocationError.NoValidStreetLocation")
    }

    /**
     * The mapping runs on each subscription, and any exception thrown inside map becomes that
     * Single's error.
     */
    fun fromCloseToResponse(single: Single<Response<CloseToModel>>): Single<StreetLocation> =
            single.map {
                if (it.isSuccessful) {
                    // A successful status with a null body gives a plain RuntimeException, not the
                    // no-location exception.
                    it.body()?.let { asStreetLocation(it) } ?: throw RuntimeException("Empty body")
                } else if (it.code() == 404 || it.code() == 500) {
                    throw InvalidStreetLocationException("StreetLocationError.NoValidStreetLocation")
                } else {
                    throw RuntimeException("Unknown exception in CloseTo response")
                }
            }
}
