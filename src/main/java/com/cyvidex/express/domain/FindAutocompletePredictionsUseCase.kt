/*
 * Gets Google Places autocomplete predictions for a text query through the places repository and
 * returns the prediction list in its Result.
 */
package com.cyvidex.express.domain

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.TypeFilter
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.places.PlacesRepository

class FindAutocompletePredictionsUseCase(
    private val placesRepository: PlacesRepository,
) {
    /**
     * Bias and filter default to null, so callers may pass only the query; the nulls are forwarded
     * as they are, not replaced here.
     */
    suspend fun findAutocompletePredictions(
        query: String,
        bias: LocationBias? = null,
        filter: TypeFilter? = null
    ): Result<List<AutocompletePrediction>> {
        return placesRepository.findAutocompletePredictions(query, bias, filter)
    }
}
