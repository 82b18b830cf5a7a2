/*
 * Exposes the cities of the logged-in user's country as LiveData: fetchCityByCountry runs the use
 * case through BaseViewModel.handleResult, publishes a success into cities and passes any other
 * result to handleError.
 */
package com.cyvidex.address.ui.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.domain.FetchCityByCountryUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.api.login.model.LoggedInUser

class CityViewModel(private val loggedUseCase: LoggedUseCase,
                    private val fetchCityByCountryUseCase: FetchCityByCountryUseCase): BaseViewModel() {

    /**
     * Read fresh from the use case on every access, so it is null whenever nobody is logged in,
     * and the fetch then sends an empty country.
     */
    val loggedInUser: LoggedInUser? get() = loggedUseCase.getLoggedInUser()

    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> get() = _cities

    fun fetchCityByCountry(orgId: Long? = null, searchKey: String? = null, type: Int) {
        handleResult(
            block = { fetchCityByCountryUseCase.fetchCityByCountry(loggedInUser?.country?: "", orgId, searchKey, type) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A success with null data publishes an empty list rather than null.
                    _cities.value = result.data?: listOf()
                } else {
                    handleError(result)
                }
            }
        )
    }
}
