/*
 * Drives a phone login screen that uses an SMS code. sendCaptcha requests a code and publishes
 * either the code or an error, formDataChanged toggles the login button from the typed code, and
 * loginByPhone submits the credentials. After a successful login, the account's deletion status is
 * checked: the view model either exposes deleteUserUiState so the UI can call cancelDeleteUser, or
 * publishes loggedInUser directly. Every backend call goes through BaseViewModel.handleResult, and
 * its onFinished callback writes the LiveData fields.
 */
package com.cyvidex.login.ui.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import com.cyvidex.oasis.resource.ResourceMessageManager
import java.util.Calendar

class LoginWithPhoneBySmsViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val noPswLoginUseCase: NoPswLoginUseCase,
    private val isDeletingUserUseCase: IsDeletingUserUseCase,
    private val cancelDeleteUserUseCase: CancelDeleteUserUseCase
) : BaseViewModel() {
    /**
     * The time zone id is read once, when the view model is constructed, and sent with every
     * login. If the device zone changes later, logins keep sending the old id until the view model
     * is recreated.
     */
    private val timeZone = Calendar.getInstance().timeZone.id

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    private val _mobileNumberNotRegistered = MutableLiveData<String>()
    val mobileNumberNotRegistered: LiveData<String> = _mobileNumberNotRegistered

    private val _enableLoginButton = MutableLiveData<Boolean>()
    val enableLoginButton: LiveData<Boolean> = _enableLoginButton

    private val _deleteUserUiState = MutableLiveData<LoginViewModel.DeleteUserUiState>()
    val deleteUserUiState: LiveData<LoginViewModel.DeleteUserUiState> = _deleteUserUiState

    private val _loggedInUser = MutableLiveData<LoggedInUser>()
    val loggedInUser: LiveData<LoggedInUser> = _loggedInUser

    /**
     * Picks one of two post-login outcomes. If the Success data reports isDeletingUser true, the
     * deletion info and the user are published together, so the UI can later pass that user to
     * cancelDeleteUser. If the data is null or reports false, only the user is published. Any
     * other result goes to handleError and publishes neither.
     */
    private fun isDeletingUser(user: LoggedInUser) {
        handleResult(true, block = {
            isDeletingUserUseCase.isDeletingUser()
        }, onFinished = { result ->
            if (result is Result.Success) {
                val deletingUser = result.data
                if (deletingUser?.isDeletingUser == true) {
                    _deleteUserUiState.value = LoginViewModel.DeleteUserUiState(deletingUser, user)
                } else {
                    _loggedInUser.value = user
                }
            } else {
                handleError(result)
            }
        })
    }

    /**
     * Fetches the current FCM token asynchronously. On failure it only logs a warning and saves
     * nothing. On success it stores the token through the use case and ignores that call's
     * outcome.
     */
    private fun saveFcmToken() {
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("App", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            handleResult(
                block = {
                    saveFcmTokenUseCase.saveFcmToken(token)
                }, onFinished = { _ ->
                })
        }
    }

    /**
     * The nullable user is published unchanged on success, so observers of loggedInUser receive
     * null if null was passed.
     */
    fun cancelDeleteUser(user: LoggedInUser?) {
        handleResult(
            true,
            block = {
                cancelDeleteUserUseCase.cancelDeleteUser()
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _loggedInUser.value = user
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * The button is enabled only when RegexUtils.isValidCaptcha accepts the code, and a null code
     * is passed to it as is.
     */
    fun formDataChanged(captcha: String?) {
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableLoginButton.value = false
        } else {
            _enableLoginButton.value = true
        }
    }

    fun loginByPhone(
        username: String,
        captcha: String,
        msgToken: String,
        country: String
    ) {
        handleResult(
            true,
            block = {
                val locale = ResourceMessageManager.getInstance().getCurrentLocaleString()
                noPswLoginUseCase.noPswLogin(
                    username,
                    captcha,
                    msgToken,
                    locale,
                    timeZone,
                    country
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    // The deletion check and the token save are started independently of each
                    // other. The token is therefore saved even when the account turns out to be
                    // pending deletion.
                    isDeletingUser(result.data)
                    saveFcmToken()
                } else {
                    handleError(result)
                }
            }
        )
    }

    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(
            true,
            block = {
                sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _captcha.value = result.data
                } else {
                    // On any failure captchaError is set first, and then the message is routed. An
                    // ApiException whose code equals ERROR_600107 sends its message to
                    // mobileNumberNotRegistered, even if that message is null. Any other error
                    // with a non-null message writes it to the shared _errorData. An error with a
                    // null message sets nothing beyond captchaError.
                    handleError(result) {
                        _captchaError.value = true
                        if (result is Result.Error) {
                            val message = result.exception.message
                            if (result.exception is ApiException && (result.exception as ApiException).code == ErrorCode.ERROR_600107.code) {
                                _mobileNumberNotRegistered.value = message
                            } else if (null != message) {
                                _errorData.value = message
                            }
                        }
                    }
                }
            }
        )
    }
}
