/*
 * Loads the customer-service phone number for the logged-in user's country and exposes it as
 * read-only LiveData. getCsPhone runs the lookup through BaseViewModel.handleResult and on
 * completion either publishes the number or passes the failed result to handleError.
 */
package com.cyvidex.express.ui.cs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.CountryConfig

class CustomerServiceViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase
) : BaseViewModel() {

    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel

    fun getCsPhone() {
        // With no logged-in user, the country is an empty string, which is still passed to the
        // config lookup.
        handleResult(
            block = {
                val country = loggedUseCase.getLoggedInUser()?.country ?: ""

                val result = getCountryConfigUseCase.getCountryConfig(country)

                result
            },
            onFinished = { result ->
                if (result is Result.Success<*>) {
                    // A null data value publishes null to csTel observers.
                    val data = result.data as CountryConfig?
                    _csTel.value = data?.csTel
                } else {
                    // Any result other than a success goes to handleError, and csTel keeps its
                    // previous value.
                    handleError(result)
                }
            }
        )
    }
}
