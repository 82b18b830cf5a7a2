/*
 * Passes each geocoding request unchanged to the injected AndroidGeocoderRemoteDataSource and
 * returns its Result as is. Success, empty lists and errors therefore all come from that data
 * source.
 */
package com.cyvidex.oasis.api.geocoder

import android.location.Address
import com.cyvidex.oasis.api.Result

class AndroidGeocoderRepository(private val androidGeocoderRemoteDataSource: AndroidGeocoderRemoteDataSource) {


    suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<List<Address>> {
        return androidGeocoderRemoteDataSource.getFromLocation(latitude, longitude, language)
    }

    suspend fun getFromLocationName(
        locationName: String,
        language: String
    ): Result<List<Address>> {
        return androidGeocoderRemoteDataSource.getFromLocationName(locationName, language)
    }

    suspend fun getFromLocationName(
        locationName: String,
        lowerLeftLatitude: Double,
        lowerLeftLongitude: Double,
        upperRightLatitude: Double,
        upperRightLongitude: Double,
        language: String
    ): Result<List<Address>> {
        // The box is forwarded in lower-left then upper-right order, matching the data source's
        // parameters; swapping any two arguments would silently move the search area.
        return androidGeocoderRemoteDataSource.getFromLocationName(
            locationName,
            lowerLeftLatitude,
            lowerLeftLongitude,
            upperRightLatitude,
            upperRightLongitude,
            language
        )
    }

}
