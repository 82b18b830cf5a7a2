/*
 * Logs the user out by starting a push-logout request and then the main logout, reporting the main
 * logout's outcome through logoutState. The push result is ignored, so only the main logout
 * decides the reported state.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LogoutUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.push.domain.PushLogoutUseCase

class LogoutConfirmViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val pushLogoutUseCase: PushLogoutUseCase
) : BaseViewModel() {

    private val _logoutState = MutableLiveData<Boolean>()
    val logoutState: LiveData<Boolean> get() = _logoutState


    /**
     * 推送退出
     */
    private fun logoutPush() {
        // The empty onFinished discards the result, so a failed push logout never changes
        // logoutState.
        handleResult(
            block = { pushLogoutUseCase.pushLogout() },
            onFinished = { result ->
            }
        )
    }

    /**
     * 执行退出登录
     * @param logoutAfterServerLogoutSuccess 是否在服务端退出成功后再退出
     */

    fun logout(logoutAfterServerLogoutSuccess:Boolean=false) {
        //推送退出
        logoutPush()
        handleResult(
            needLoading = true,
            block = { logoutUseCase.logout(logoutAfterServerLogoutSuccess) },
            onFinished = { result ->
                if (result is Result.Success){
                    // A Success whose data is null is reported as false, the same as a failure.
                    _logoutState.value = result.data ?: false
                }else{
                    _logoutState.value = false
                }
            }
        )
    }

}
