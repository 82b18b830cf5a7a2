/*
 * Turns a coordinate into lists of android.location.Address through the Google geocoder
 * repository, with two entry points that share no state.
 */
package com.cyvidex.express.domain

import android.location.Address
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.GoogleGeocoderRepository
import com.cyvidex.oasis.api.geocoder.model.PointRequest

class GetFromLocationByLatLngUseCase(
    private val geocoderRepository: GoogleGeocoderRepository
) {
    /**
     * Latitude, longitude and language are forwarded as given; no coordinate range check happens
     * here.
     */
    suspend fun getFromLocation(
        latitude: Double,
        longitude: Double,
        language: String
    ): Result<List<Address>?> {
        return geocoderRepository.getFromLocation(latitude, longitude, language)
    }

    /**
     * Uses a PointRequest and the repository's queryByPoint; the returned list may be null.
     */
    suspend fun getFromLocationNew(request: PointRequest): Result<List<Address>?> {
        return geocoderRepository.queryByPoint(request)
    }
}
