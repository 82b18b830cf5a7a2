/*
 * Drives the email login screen by turning form input into LiveData flags, submitting the login,
 * and checking whether the account is pending deletion before publishing the user. loginByEmail
 * runs the use case through handleResult. On success it calls isDeletingUser, which either posts a
 * DeleteUserUiState carrying the user or sets loggedInUser directly. cancelDeleteUser later
 * publishes that same user once cancellation succeeds. The FCM token fetch and save start right
 * after the deletion check begins, and their outcome does not affect login.
 */
package com.cyvidex.login.ui.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginByEmailUseCase
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase

class LoginWithEmailViewModel(
    private val loginByEmailUseCase: LoginByEmailUseCase,
    internal val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val isDeletingUserUseCase: IsDeletingUserUseCase,
    private val cancelDeleteUserUseCase: CancelDeleteUserUseCase
) : BaseViewModel() { // 继承BaseViewModel，包含handleResult和handleError

    private val _emailFormatError = MutableLiveData<Boolean>()
    val emailFormatError: LiveData<Boolean> = _emailFormatError

    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    // 登录按钮是否可用
    private val _enabledLoginButton = MutableLiveData<Boolean>()
    val enabledLoginButton: LiveData<Boolean> = _enabledLoginButton

    /**
     * Set only when the server reports the account is being deleted; it holds both the response
     * and the user so the UI can offer cancellation and hand the user back to cancelDeleteUser.
     */
    private val _deleteUserUiState = MutableLiveData<LoginViewModel.DeleteUserUiState?>()
    val deleteUserUiState: LiveData<LoginViewModel.DeleteUserUiState?> = _deleteUserUiState

    // 登录结果处理：LoggedInUser或错误
    private val _loggedInUser = MutableLiveData<LoggedInUser?>()
    val loggedInUser: LiveData<LoggedInUser?> = _loggedInUser


    /**
     * The user is carried in the closure rather than stored, and this check decides which LiveData
     * receives it: a null response, or an isDeletingUser of false or null, falls through to
     * _loggedInUser.
     */
    private fun isDeletingUser(loggedInUser: LoggedInUser?) {
        handleResult(needLoading = true, block = {
            isDeletingUserUseCase.isDeletingUser()
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    val isDeleteUserResponse = result.data
                    if (isDeleteUserResponse?.isDeletingUser == true) {
                        _deleteUserUiState.value =
                            LoginViewModel.DeleteUserUiState(isDeleteUserResponse, loggedInUser)
                    } else {
                        _loggedInUser.value = loggedInUser
                    }
                }
                else -> handleError(result)
            }
        })
    }

    /**
     * A failed token fetch is only logged and returns early, so no save is attempted; a failed
     * save is also ignored in onFinished.
     */
    private fun saveFcmToken() {
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("App", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get the token
            val token = task.result

            handleResult(block = {
                saveFcmTokenUseCase.saveFcmToken(token)
            }, onFinished = { _ ->
                /* result is ignored */
            })
        }
    }

    /**
     * The user is published only on success, which completes the login that the deletion state
     * paused; on failure the user stays unpublished.
     */
    fun cancelDeleteUser(loggedInUser: LoggedInUser?) {
        handleResult(needLoading = true, block = {
            cancelDeleteUserUseCase.cancelDeleteUser()
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    _loggedInUser.value = loggedInUser
                }

                else -> handleError(result)
            }
        })
    }

    // 表单验证（邮箱格式+非空）
    fun formDataChanged(email: String?, password: String?) {
        // Checks run in order and stop at the first failure, so with an empty or invalid email the
        // password flag keeps whatever value it had before.
        if (email == null || email.isEmpty()) {
            _enabledLoginButton.value = false
            _emailFormatError.value = true
            return
        }

        if (!RegexUtils.isValidEmail(email)) {
            _enabledLoginButton.value = false
            _emailFormatError.value = true
            return
        } else {
            _emailFormatError.value = false
        }

        // The password only has to be non-empty here; no length or character rule is applied.
        if (password == null || password.isEmpty()) {
            _enabledLoginButton.value = false
            _passwordFormatError.value = true
            return
        } else {
            _passwordFormatError.value = false
        }

        // This line is reached only when both fields pass, so the button is enabled exactly when
        // both error flags have just been set to false.
        _enabledLoginButton.value = true
    }

    // 邮箱登录实现
    fun loginByEmail(email: String, password: String) {
        handleResult(needLoading = true, block = {
            // password is sent RSA-encrypted, or empty if encryption yields null
            val enPass = RSACrypt.encryptByPublicKey(password) ?: ""
            loginByEmailUseCase.loginByEmail(email, enPass)
        }, onFinished = { result ->
            when (result) {
                is Result.Success -> {
                    // The user is not published here; it reaches loggedInUser only through
                    // isDeletingUser or, after a pending deletion, cancelDeleteUser.
                    isDeletingUser(result.data)
                    saveFcmToken()
                }
                else -> handleError(result)
            }
        })
    }
}
