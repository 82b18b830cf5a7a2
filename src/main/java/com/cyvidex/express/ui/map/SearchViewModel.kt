/*
 * Looks up places for a map search: each public method hands a use case call to the inherited
 * handleResult as its block. In the result handler it either publishes the data to its LiveData or
 * passes a failed result to handleError. Predictions and the chosen place are exposed read-only,
 * and the mutable backing fields stay private.
 */
package com.cyvidex.express.ui.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.cyvidex.core.BaseViewModel
import com.cyvidex.express.domain.FetchPlaceUseCase
import com.cyvidex.express.domain.FindAutocompletePredictionsUseCase
import com.cyvidex.oasis.api.Result

class SearchViewModel constructor(
    private val findAutocompletePredictionsUseCase: FindAutocompletePredictionsUseCase,
    private val fetchPlaceUseCase: FetchPlaceUseCase
    ) : BaseViewModel()  {


    private val _autocompletePredictions = MutableLiveData<List<AutocompletePrediction>>()
    val autocompletePredictions: LiveData<List<AutocompletePrediction>> =
        _autocompletePredictions


    private val _place = MutableLiveData<Place>()
    val place: LiveData<Place> = _place

    fun fetchPlace(placeId: String) {
        handleResult(block = {
            fetchPlaceUseCase.fetchPlace(placeId)
        }, onFinished = {
            if (it is Result.Success) {
                _place.value = it.data!!
            } else {
                handleError(it)
            }

        })
    }

    fun findAutocompletePredictions(query: String) {
        handleResult(block = {
            findAutocompletePredictionsUseCase.findAutocompletePredictions(query)
        }, onFinished = {
            if (it is Result.Success) {
                // A success with null data is published as an empty list, so observers get a list
                // instead of null.
                _autocompletePredictions.value = it.data ?: listOf()
            } else {
                handleError(it)
            }
        })
    }

}
