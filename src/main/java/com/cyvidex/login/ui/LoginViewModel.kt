/*
 * Drives the login screen. It checks that the form fields are filled in, requests captchas, and
 * signs a user in either by password or by phone captcha, publishing each outcome through
 * LiveData. Both login paths go through handleResult and, on success, hand the returned user to
 * isDeletingUser, which asks whether the account has a pending deletion. If it does,
 * deleteUserUiState carries the response and the user so the screen can offer cancelDeleteUser;
 * otherwise the user goes straight to loggedInUser. Failures go to handleError.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.flash.model.IsDeletingUserResponse
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaType
import com.cyvidex.oasis.resource.ResourceMessageManager
import java.util.Calendar

class LoginViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val noPswLoginUseCase: NoPswLoginUseCase,
    private val loginUseCase: LoginUseCase,
    private val isDeletingUserUseCase: IsDeletingUserUseCase,
    private val cancelDeleteUserUseCase: CancelDeleteUserUseCase
) : BaseViewModel() {

    /**
     * The time zone ID is read once, when the view model is created, and sent with both kinds of
     * login, so a zone change made while it is alive is not picked up.
     */
    private val timeZone = Calendar.getInstance().timeZone.id
    private val _loggedInUser = MutableLiveData<LoggedInUser>()
    val loggedInUser: LiveData<LoggedInUser> = _loggedInUser

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError


    private val _deleteUserUiState = MutableLiveData<DeleteUserUiState>()
    val deleteUserUiState: LiveData<DeleteUserUiState> = _deleteUserUiState

    /**
     * Pairs the deletion-status response with the user who just logged in, so that user can later
     * be passed to cancelDeleteUser and published from there.
     */
    data class DeleteUserUiState(
        val deletingUserResponse: IsDeletingUserResponse?,
        val loggedInUser: LoggedInUser?
    )

    private fun isDeletingUser(user: LoggedInUser) {
        handleResult(
            true,
            block = {
                isDeletingUserUseCase.isDeletingUser()
            },
            onFinished = { result ->
                when (result) {
                    is Result.Success -> {
                        val data = result.data
                        // The response is nullable. Only a flag that is exactly true diverts to
                        // deleteUserUiState; null data, or a false or null flag, publishes the
                        // user as logged in.
                        if (data?.isDeletingUser == true) {
                            _deleteUserUiState.value = DeleteUserUiState(data, user)
                        } else {
                            _loggedInUser.value = user
                        }
                    }

                    else -> {
                        handleError(result)
                    }
                }
            }
        )
    }

    /**
     * Blank means empty or whitespace only, so both "" and "   " fail.
     */
    private fun isPasswordValid(password: String): Boolean {
        return !password.isBlank()
    }

    private fun isUserNameValid(username: String): Boolean {
        return !username.isBlank()
    }

    fun loginByUsername(
        username: String,
        password: String,
        isKa: Boolean = false,
        countryName: String
    ) {
        // The password is RSA-encrypted with a public key before it is sent. If encryption yields
        // null, an empty string is sent in its place. The locale string and time zone travel with
        // the credentials.
        handleResult(
            true,
            block = {
                val pswEncrypt = RSACrypt.encryptByPublicKey(password) ?: ""
                loginUseCase.login(
                    username,
                    pswEncrypt,
                    isKa,
                    ResourceMessageManager.getInstance().getCurrentLocaleString(),
                    timeZone,
                    countryName
                )
            },
            onFinished = {
                when (it) {
                    is Result.Success -> {
                        // Success does not publish the user directly; the deletion check decides
                        // whether the user lands in loggedInUser or in deleteUserUiState.
                        isDeletingUser(it.data)
                    }

                    else -> {
                        handleError(it)
                    }
                }
            }
        )
    }

    /**
     * The given user, which may be null, is published to loggedInUser only after the cancel
     * request succeeds. A failed cancel leaves loggedInUser unchanged.
     */
    fun cancelDeleteUser(user: LoggedInUser?) {
        handleResult(
            true,
            block = {
                cancelDeleteUserUseCase.cancelDeleteUser()
            },
            onFinished = { result ->
                when (result) {
                    is Result.Success -> {
                        _loggedInUser.value = user
                    }

                    else -> {
                        handleError(result)
                    }
                }
            }
        )
    }

    /**
     * Logs in without a password, using the captcha and msgToken, and sends the same locale, time
     * zone and country fields as loginByUsername.
     */
    fun loginByPhone(
        username: String,
        captcha: String,
        msgToken: String,
        countryName: String
    ) {
        handleResult(
            true,
            block = {
                noPswLoginUseCase.noPswLogin(
                    username, captcha, msgToken,
                    ResourceMessageManager.getInstance().getCurrentLocaleString(), timeZone, countryName
                )
            },
            onFinished = {
                when (it) {
                    is Result.Success -> {
                        isDeletingUser(it.data)
                    }

                    else -> {
                        handleError(it)
                    }
                }
            }
        )
    }

    /**
     * The form is valid only when both fields are non-blank. For example, ("bob", "") and ("",
     * "x") both give isDataValid = false, while ("bob", "x") gives true.
     */
    fun loginDataChanged(username: String, password: String) {
        if (!isUserNameValid(username)) {
            _loginForm.value = LoginFormState(isDataValid = false)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(isDataValid = false)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    /**
     * Sends the numeric code of captchaType. On success the returned string goes to captcha; on
     * failure handleError receives a block that sets captchaError to true.
     */
    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(
            true,
            block = {
                sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
            },
            onFinished = {
                when (it) {
                    is Result.Success -> _captcha.value = it.data
                    else -> handleError(it) {
                        _captchaError.value = true
                    }
                }
            }
        )
    }


}
