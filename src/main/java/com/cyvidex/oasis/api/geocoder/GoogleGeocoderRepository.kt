package com.cyvidex.oasis.api.geocoder

import android.location.Address
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.PointRequest

/**
 * Thin pass-through to the Google data source. It adds no caching, retries or argument checks.
 */
class GoogleGeocoderRepository(private val googleGeocoderRemoteDataSource: GoogleGeocoderRemoteDataSource) {

    /**
     * Request-object lookups are exposed here but not on the platform repository.
     */
    suspend fun searchAddress(request: AddressRequest): Result<List<Address>> {
        return googleGeocoderRemoteDataSource.searchAddress(request)
    }

    suspend fun queryByPoint(request: PointRequest): Result<List<Address>> {
        return googleGeocoderRemoteDataSource.queryByPoint(request)
    }

    /**
     * 查询点坐标信息
     * @param latitude Double
     * @param longitude Double
     * @param language String
     * @return Result<List<Address>>
     */
    suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<List<Address>> {
        // Unlike the platform data source, this back end receives the language and may use it.
        return googleGeocoderRemoteDataSource.getFromLocation(latitude, longitude, language)
    }

    /**
     * 根据条件查找地址信息
     * @param locationName String
     * @param language String
     * @return Result<List<Address>>
     */
    suspend fun getFromLocationName(
        locationName: String,
        language: String
    ): Result<List<Address>> {
        return googleGeocoderRemoteDataSource.getFromLocationName(locationName, language)
    }

    /**
     * 根据条件查找地址信息
     * @param locationName String
     * @param lowerLeftLatitude Double
     * @param lowerLeftLongitude Double
     * @param upperRightLatitude Double
     * @param upperRightLongitude Double
     * @param language String
     * @return Result<List<Address>>
     */
    suspend fun getFromLocationName(
        locationName: String,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        language: String
    ): Result<List<Address>> {
        // Corner order must match the data source: lower-left latitude and longitude, then
        // upper-right.
        return googleGeocoderRemoteDataSource.getFromLocationName(
            locationName,
            lowerLeftLatitude,
            lowerLeftLongitude,
            upperRightLatitude,
            upperRightLongitude,
            language
        )
    }
}
