/*
 * Validates the phone login form and signs the user in, reporting results through LiveData for an
 * observer. formDataChanged sets the mobile and password error flags and whether the next button
 * is enabled. loginByUsername encrypts the password and calls the login use case. On success, the
 * user is checked for a pending account deletion and an FCM token save starts. The user then
 * reaches loggedInUser either at once or through deleteUserUiState followed by cancelDeleteUser.
 */
package com.cyvidex.login.ui.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.hermes.model.RegisterMethod
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import com.cyvidex.oasis.resource.ResourceMessageManager
import java.util.Calendar

class LoginWithPhoneViewModel(
    private val loginUseCase: LoginUseCase,
    val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val isDeletingUserUseCase: IsDeletingUserUseCase,
    private val cancelDeleteUserUseCase: CancelDeleteUserUseCase
) : BaseViewModel() {
    private val _mobileFormatError = MutableLiveData<Boolean>()
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError

    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    private val _enabledNextButton = MutableLiveData<Boolean>()
    val enabledNextButton: LiveData<Boolean> = _enabledNextButton

    /**
     * Read once when the view model is built, so each login sends the zone ID that was current at
     * construction.
     */
    private val timeZone = Calendar.getInstance().timeZone.id

    private val _loggedInUser = MutableLiveData<LoggedInUser>()
    val loggedInUser: LiveData<LoggedInUser> = _loggedInUser

    private val _deleteUserUiState = MutableLiveData<LoginViewModel.DeleteUserUiState?>()
    val deleteUserUiState: LiveData<LoginViewModel.DeleteUserUiState?> = _deleteUserUiState

    /**
     * 是否正在删除用户
     */
    private fun isDeletingUser(user: LoggedInUser) {
        // Only a success carrying isDeletingUser == true goes to deleteUserUiState, paired with
        // the user so cancelDeleteUser can publish them later; a null payload or false publishes
        // the user straight away.
        handleResult(true, block = {
            isDeletingUserUseCase.isDeletingUser()
        }, onFinished = {
            if (it is Result.Success) {
                val data = it.data
                if ((data?.isDeletingUser) == true) {
                    _deleteUserUiState.value = LoginViewModel.DeleteUserUiState(data, user)
                } else {
                    _loggedInUser.value = user
                }
            } else {
                handleError(it)
            }
        })
    }

    /**
     * 保存 token
     */
    private fun saveFcmToken() {
        // The token is fetched asynchronously. A failed fetch is only logged and no save is
        // attempted, and the save's own result is ignored by the empty onFinished.
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("App", "Fetching FCM registration token failed", task.exception)

                    return@OnCompleteListener
                }
                val token = task.result
                handleResult(block = {
                    saveFcmTokenUseCase.saveFcmToken(token)
                }, onFinished = {

                })
            }
        )
    }

    /**
     * 取消删除用户
     */
    fun cancelDeleteUser(user: LoggedInUser?) {
        // The user given here reaches loggedInUser only after the cancel call succeeds; on failure
        // it stays unpublished.
        handleResult(true, block = {
            cancelDeleteUserUseCase.cancelDeleteUser()
        }, onFinished = {
            if (it is Result.Success) {
                _loggedInUser.value = user
            } else {
                handleError(it)
            }
        })
    }

    /**
     * Checks run in order (mobile present, mobile length, then password), and each failure
     * disables the button and returns. Flags for later checks keep their previous values.
     */
    fun formDataChanged(country: Country?, mobile: String?, password: String?) {
        if(mobile.isNullOrEmpty()){
            _enabledNextButton.value = false
            _mobileFormatError.value = true
            return
        }

        var checkMobileFormat = false
        // For "MAS" any length from 1 to phoneLength passes: with phoneLength 10, lengths 7 and 10
        // pass but 11 fails. Other countries need the exact length, and a null country always
        // fails.
        if(country != null && country.countryName == "MAS"){
            val phoneLength = country.phoneLength
            val mobileLength = mobile.length
            checkMobileFormat = mobileLength in 1..phoneLength
        }else{
            checkMobileFormat = country != null && mobile.length == country.phoneLength
        }
        if(!checkMobileFormat){
            _enabledNextButton.value = false
            _mobileFormatError.value = true
            return
        }else{
            _mobileFormatError.value = false
        }

        // A password is required only when the country's method matches the NON_SMS description;
        // otherwise passwordFormatError is left unchanged.
        if (country?.registrationVerificationMethod == RegisterMethod.NON_SMS.desc) {
            if (password.isNullOrEmpty()) {
                _enabledNextButton.value = false
                _passwordFormatError.value = true
                return
            }else{
                _passwordFormatError.value = false
            }
        }
        _enabledNextButton.value = true

    }

    fun loginByUsername(username: String, password: String,isKa:Boolean = false,country: String) {
        handleResult(true, block = {
            // 登录接口请求密码加密
            val encryptByPublicKey: String  = RSACrypt.encryptByPublicKey(password) ?: ""
            val language = ResourceMessageManager.getInstance().getCurrentLocaleString()
            loginUseCase.login(username, encryptByPublicKey,isKa, language,timeZone,country)
        }, onFinished = {
            if (it is Result.Success) {
                // The FCM token save starts on every successful login, whatever the deletion check
                // finds.
                isDeletingUser(it.data)
                saveFcmToken()
            } else {
                handleError(it)
            }
        })
    }

}
