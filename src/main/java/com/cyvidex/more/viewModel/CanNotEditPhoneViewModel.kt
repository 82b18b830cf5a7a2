/*
 * Looks up the customer service phone number for a country and publishes it through csTel, passing
 * failures to handleError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.CountryConfig

class CanNotEditPhoneViewModel(
    private val getCountryConfigUseCase: GetCountryConfigUseCase
) : BaseViewModel() {

    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel

    fun getCsPhone(countryName: String) {
        handleResult(
            block = { getCountryConfigUseCase.getCountryConfig(countryName) },
            onFinished = { result: Result<CountryConfig> ->
                if (result is Result.Success) {
                    // Null is published when the data or its phone field is null.
                    _csTel.value = result.data?.csTel
                } else {
                    handleError(result)
                }
            }
        )
    }
}
