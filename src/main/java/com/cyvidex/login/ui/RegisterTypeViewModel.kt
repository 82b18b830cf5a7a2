/*
 * Loads the C2C register type options through the use case and publishes them in registerType for
 * the UI to observe. A failed result goes to handleError and leaves the published list unchanged.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.GetC2CRegisterTypeUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.DictOptions

class RegisterTypeViewModel(private val getC2CRegisterTypeUseCase: GetC2CRegisterTypeUseCase) : BaseViewModel() {

    private val _registerType = MutableLiveData<List<DictOptions>>()
    val registerType: LiveData<List<DictOptions>> = _registerType

    fun getC2CRegisterType() {
        handleResult(
            block = { getC2CRegisterTypeUseCase.getC2CRegisterType() },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A success with null data or a null c2cRegisterType still posts an empty
                    // list.
                    val list = result.data?.c2cRegisterType?.toList() ?: emptyList()
                    _registerType.value = list
                } else {
                    handleError(result)
                }
            }
        )
    }
}
