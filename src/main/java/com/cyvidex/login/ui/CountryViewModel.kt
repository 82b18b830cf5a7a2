/*
 * Loads the country list through the use case and publishes it as LiveData, and sends any failed
 * result to the base view model's error handling.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.Country

class CountryViewModel(
    private val queryCountryListUseCase: QueryCountryListUseCase
) : BaseViewModel() {

    private val _countries = MutableLiveData<List<Country>>()
    val countries: LiveData<List<Country>> = _countries

    /**
     * Each call starts a new request through handleResult; only the success branch updates
     * countries.
     */
    fun queryCountryList() {
        handleResult(
            block = { queryCountryListUseCase.queryCountryList() },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A success with null data publishes an empty list, so a successful call never
                    // sets countries to null.
                    _countries.value = result.data?.toList() ?: emptyList()
                } else {
                    handleError(result)
                }
            }

        )
    }
}
