/*
 * Turns the Places SDK's callback-based Task calls into suspend functions that return Result. Each
 * call builds an SDK request, sends it through the injected PlacesClient and suspends until the
 * Task reports back. Success is wrapped in Result.Success and failure in Result.Error, so SDK
 * errors reach callers as values rather than thrown exceptions.
 */
package com.cyvidex.oasis.api.places

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.LocationBias
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.cyvidex.oasis.api.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.io.IOException

class PlacesRepository(private val placesClient: PlacesClient) {

    fun findCurrentPlace() {
    }

    /**
     * By default only ID, name, address and coordinates are requested, so other Place fields come
     * back unpopulated.
     */
    suspend fun fetchPlace(
        placeId: String,
        placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.NAME,
            Place.Field.ADDRESS, Place.Field.LAT_LNG)
    ): Result<Place> {
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)
        // Only one of the two listeners fires for a Task, so the continuation is resumed exactly
        // once.
        return suspendCoroutine { continuation ->
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response ->
                    continuation.resume(Result.Success(response.place))
                }
                .addOnFailureListener { exception ->
                    continuation.resume(Result.Error(exception))
                }
        }
    }

    suspend fun findAutocompletePredictions(query: String,
                                            bias: LocationBias? = null,
                                            filter: TypeFilter? = null)
            : Result<List<AutocompletePrediction>> {
        // A null bias or filter applies no location bias or type filter to the query.
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setLocationBias(bias)
            .setTypeFilter(filter)
            .build()

        return suspendCoroutine { continuation ->
             placesClient.findAutocompletePredictions(request)
                 .addOnCompleteListener { task ->
                     if (task.isSuccessful) {
                         val response = task.result
                         continuation.resume(Result.Success(response.autocompletePredictions))
                     } else {
                         // A failed or canceled Task may carry no exception, so a generic
                         // IOException stands in to give Result.Error a non-null cause.
                         continuation.resume(Result.Error(
                             task.exception
                                 ?: IOException("find auto complete predictions failed")
                         ))
                     }
                 }
        }
    }
}
