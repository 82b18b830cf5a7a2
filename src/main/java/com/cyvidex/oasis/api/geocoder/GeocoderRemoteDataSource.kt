package com.cyvidex.oasis.api.geocoder

import android.location.Address
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.model.AddressRequest
import com.cyvidex.oasis.api.geocoder.model.PointRequest

/**
 * Lookup contract shared by the geocoding back ends. Every method reports failure through Result
 * rather than by throwing.
 */
interface GeocoderRemoteDataSource {

    /**
     * Takes the whole request object. The platform implementation throws on the request-object
     * methods, so only the coordinate and name lookups work there.
     */
    suspend fun searchAddress(request: AddressRequest): Result<List<Address>>

    suspend fun searchAddressByAddress(request: AddressRequest): Result<List<Address>>

    /**
     * 查询点坐标信息
     * @param request PointRequest
     * @return Result<List<Address>>
     */
    suspend fun queryByPoint(request: PointRequest): Result<List<Address>>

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
    ): Result<List<Address>>

    /**
     * 根据条件查找地址信息
     * @param locationName String
     * @param language String
     * @return Result<List<Address>>
     */
    suspend fun getFromLocationName(
        locationName: String,
        language: String
    ): Result<List<Address>>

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
    ): Result<List<Address>>
}
