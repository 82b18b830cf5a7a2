/*
 * Works out whether a stored user exists and publishes the outcome as loginState for the splash
 * screen. autoLoginIfCan raises dataLoading and asks LoggedUseCase for the user. Then, on the main
 * dispatcher, it sets loginState to true when a successful result carries a user. A null user or
 * any non-success result logs out through LogoutUseCase and sets loginState to false.
 */
package com.cyvidex.oasis.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.domain.LogoutUseCase
import com.cyvidex.oasis.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val loggedUseCase: LoggedUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    private val _loginState = MutableLiveData<Boolean?>()
    val loginState: LiveData<Boolean?> = _loginState

    /**
     * logout runs on the computation dispatcher, then execution returns to the caller's context,
     * which must be main because LiveData.value may only be set on the main thread.
     */
    private suspend fun clearLocalAndServerTokenWithoutResult() {
        withContext(dispatcherProvider.computation) {
            logoutUseCase.logout(true)
        }
        _loginState.value = false
    }

    fun autoLoginIfCan() {
        viewModelScope.launch {
            withContext(dispatcherProvider.main) {
                _dataLoading.value = true
            }
            val result = loggedUseCase.loggedUser(true)
            withContext(dispatcherProvider.main) {
                _dataLoading.value = false
                if (result is Result.Success) {
                    val user = result.data
                    if (user != null) { // 存在用户信息，跳主页
                        _loginState.value = true
                    } else { // 跳登录
                        clearLocalAndServerTokenWithoutResult()
                    }
                } else {
                    clearLocalAndServerTokenWithoutResult()
                }
            }
        }
    }
}
