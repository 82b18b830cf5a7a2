/*
 * Logs the user out in the view model's coroutine scope and reports progress and outcome through
 * LiveData. loadingState is set to true before the logout call and back to false once it returns.
 * logoutState then receives the call's Boolean result, or false on failure or null data.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LogoutUseCase
import com.cyvidex.oasis.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean?>()
    /**
     * The cast exposes the mutable holder to callers only as a read-only LiveData.
     */
    val loadingState = _loadingState as LiveData<Boolean?>

    private val _errorData = MutableLiveData<String?>()
    val errorData = _errorData as LiveData<String?>

    private val _logoutState = MutableLiveData<Boolean?>()
    val logoutState = _logoutState as LiveData<Boolean?>

    fun logout(logoutAfterServerLogoutSuccess: Boolean = false) {
        viewModelScope.launch {
            // LiveData values are set here on the main dispatcher.
            withContext(dispatcherProvider.main) {
                _loadingState.value = true
            }
            // The flag is passed straight to the use case; the call runs in the launched coroutine
            // between the two loading updates.
            val result = logoutUseCase.logout(logoutAfterServerLogoutSuccess)
            withContext(dispatcherProvider.main) {
                _loadingState.value = false
                if (result is Result.Success) {
                    // A success with null data is reported as false, the same as a failure.
                    _logoutState.value = result.data ?: false
                } else {
                    _logoutState.value = false
                }
            }
        }
    }
}
