/*
 * Looks up one Google Places Place by its place ID through the places repository and returns that
 * repository's Result unchanged.
 */
package com.cyvidex.express.domain

import com.google.android.libraries.places.api.model.Place
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.places.PlacesRepository

class FetchPlaceUseCase(private val placesRepository: PlacesRepository) {
    suspend fun fetchPlace(placeId: String): Result<Place> {
        return placesRepository.fetchPlace(placeId)
    }
}
