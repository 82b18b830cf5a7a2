/*
 * Loads the areas of a city and publishes them through the cities LiveData. The fetch block and a
 * result callback are handed to handleResult from BaseViewModel. Only a success updates the list;
 * any other result goes to handleError.
 */
package com.cyvidex.address.ui.area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.address.domain.FetchAreaByCityUseCase
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.address.model.City
import com.cyvidex.oasis.api.login.model.LoggedInUser

class AreaViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val fetchAreaByCityUseCase: FetchAreaByCityUseCase
) : BaseViewModel() {
    private val _cities = MutableLiveData<List<City>>()
    val cities: LiveData<List<City>> = _cities

    val loggedInUser: LoggedInUser?
        get() = loggedUseCase.getLoggedInUser()

    /**
     * Uses the logged-in user's country, or an empty string when there is no user or no country.
     * orgId and searchKey default to null.
     */
    fun fetchAreaByCity(city: String, orgId: Long? = null, searchKey: String? = null) {
        handleResult(
            block = {
                fetchAreaByCityUseCase.fetchAreaByCity(
                    loggedInUser?.country ?: "",
                    city,
                    orgId,
                    searchKey
                )
            }
        ) { result ->
            if (result is Result.Success) {
                // A success with null data sets an empty list, so old cities are cleared rather
                // than kept.
                _cities.value = result.data ?: emptyList()
            } else {
                handleError(result)
            }
        }
    }
}
