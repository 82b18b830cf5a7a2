/*
 * Loads account security details in two chained steps. getInfo fetches the logged-in user, with
 * loading requested and true passed to loggedUser, and publishes the user. Only after that user
 * arrives does it request the country list, because matching needs the user's country name.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.login.model.LoggedInUser

class AccountSecurityViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val queryCountryListUseCase: QueryCountryListUseCase
) : BaseViewModel() {
    private val _loggedUser = MutableLiveData<LoggedInUser>()
    val loggedUser: LiveData<LoggedInUser> = _loggedUser

    private val _country = MutableLiveData<Country?>()
    val country: LiveData<Country?> = _country

    fun getInfo() {
        handleResult(
            needLoading = true,
            block = {
                loggedUseCase.loggedUser(true)
            },
            onFinished = {
                if (it is Result.Success) {
                    _loggedUser.value = it.data
                    //获取登录 国家信息
                    getCountry(it.data?.country ?: "")
                } else {
                    handleError(it)
                }
            }
        )
    }

    private fun getCountry(countryName: String) {
        // Failed list results are not passed to handleError, so a failed request silently leaves
        // country at its previous value.
        handleResult(
            block = {
                queryCountryListUseCase.queryCountryList()
            },
            onFinished = {
                if (it is Result.Success) {
                    // find keeps the first entry whose countryName equals the given name exactly.
                    // If nothing matches or the list is null, null is published.
                    _country.value = it.data?.find { itme ->
                        itme.countryName == countryName
                    }
                }
            }
        )
    }
}
