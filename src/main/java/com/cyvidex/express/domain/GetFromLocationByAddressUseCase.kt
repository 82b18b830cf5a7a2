/*
 * Turns address text into lists of android.location.Address through the Google geocoder
 * repository, with two entry points that share no state.
 */
package com.cyvidex.express.domain

import android.location.Address
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.geocoder.GoogleGeocoderRepository
import com.cyvidex.oasis.api.geocoder.model.AddressRequest

class GetFromLocationByAddressUseCase(
    private val geocoderRepository: GoogleGeocoderRepository
) {
    /**
     * Takes a plain name and region and calls the repository's getFromLocationName.
     */
    suspend fun getFromLocationName(name: String, region: String): Result<List<Address>?> {
        return geocoderRepository.getFromLocationName(name, region)
    }

    /**
     * Takes an AddressRequest and calls searchAddress instead; the returned list may be null.
     */
    suspend fun getFromLocationNameNew(request: AddressRequest): Result<List<Address>?> {
        return geocoderRepository.searchAddress(request)
    }
}
