/*
 * Logs out through LogoutUseCase, passing false, and publishes the outcome in logoutState.
 * Failures go to the base error handling.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LogoutUseCase
import com.cyvidex.oasis.api.Result

class DeleteAccountSuccessViewModel(private val logoutUseCase: LogoutUseCase) : BaseViewModel() {
    private val _logoutState = MutableLiveData<Boolean>()
    val logoutState: LiveData<Boolean> = _logoutState
    fun logout() {
        handleResult(block = {
            logoutUseCase.logout(false)
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // If a successful result carries null data, logoutState gets false.
                    _logoutState.value = result.data?:false
                }

                else -> {
                    handleError(result)
                }
            }
        })

    }
}
