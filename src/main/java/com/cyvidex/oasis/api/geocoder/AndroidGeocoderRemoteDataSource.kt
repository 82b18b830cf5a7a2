/*
 * Adapts the platform Geocoder to the GeocoderRemoteDataSource contract, with one injected
 * Geocoder serving every call. Each implemented lookup calls the matching Geocoder method capped
 * at MAX_RESULTS and wraps the list in Result.Success. An IOException becomes Result.Error, while
 * other exceptions reach the caller.
 */
package com.cyvidex.oasis.api.geocoder

import android.location.Address
import android.location.Geocoder
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.PointRequest
import java.io.IOException

class AndroidGeocoderRemoteDataSource(private val geocoder: Geocoder) :
    GeocoderRemoteDataSource {

    /**
     * Holds the cap passed to each Geocoder call here; the Geocoder may return fewer addresses.
     */
    companion object {
        /**
         * 最大返回数据量
         */
        private const val MAX_RESULTS = 5
    }

    override suspend fun queryByPoint(request: PointRequest): Result<List<Address>> {
        TODO("Not yet implemented")
    }

    override suspend fun searchAddress(request: AddressRequest): Result<List<Address>> {
        TODO("Not yet implemented")
    }

    override suspend fun searchAddressByAddress(request: AddressRequest): Result<List<Address>> {
        TODO("Not yet implemented")
    }

    override suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<List<Address>> {
        return try {
            // orEmpty turns a null list into an empty one, so a point with no known address yields
            // Success with an empty list rather than Error.
            Result.Success(geocoder.getFromLocation(latitude, longitude, MAX_RESULTS).orEmpty())
        } catch (e: IOException) {
            Result.Error(e)
        }
    }

    override suspend fun getFromLocationName(
        locationName: String,
        language: String
    ): Result<List<Address>> {
        return try {
            Result.Success(geocoder.getFromLocationName(locationName, MAX_RESULTS).orEmpty())
        } catch (e: IOException) {
            Result.Error(e)
        }
    }

    override suspend fun getFromLocationName(
        locationName: String,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        language: String
    ): Result<List<Address>> {

        return try {
            // The box runs from the lower-left to the upper-right corner. The platform Geocoder
            // throws IllegalArgumentException for out-of-range coordinates, and the IOException
            // catch below does not handle it.
            Result.Success(
                geocoder.getFromLocationName(
                    locationName,
                    MAX_RESULTS,
                    lowerLeftLatitude,
                    lowerLeftLongitude,
                    upperRightLatitude,
                    upperRightLongitude
                ).orEmpty()
            )
        } catch (e: IOException) {
            Result.Error(e)
        }
    }
}
