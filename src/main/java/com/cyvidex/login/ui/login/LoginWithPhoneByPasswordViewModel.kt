/*
 * Runs the phone-and-password login screen's logic and exposes its outcome as LiveData.
 * loginByUsername sends the credentials through handleResult, and a successful login triggers two
 * independent steps: a pending-deletion check and an FCM token upload. If the account is pending
 * deletion, deleteUserUiState is emitted and the UI must call cancelDeleteUser before loggedInUser
 * is published. Otherwise loggedInUser is published right away.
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
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import com.cyvidex.oasis.resource.ResourceMessageManager
import java.util.Calendar

class LoginWithPhoneByPasswordViewModel(
    private val loginUseCase: LoginUseCase,
    private val saveFcmTokenUseCase: SaveFcmTokenUseCase,
    private val isDeletingUserUseCase: IsDeletingUserUseCase,
    private val cancelDeleteUserUseCase: CancelDeleteUserUseCase,
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so every login request from this instance sends the
     * same zone id, even if the device zone changes later.
     */
    private val timeZone = Calendar.getInstance().timeZone.id

    private val _enableLoginButton = MutableLiveData<Boolean>()
    val enableLoginButton: LiveData<Boolean> = _enableLoginButton

    /**
     * Holds both the deletion info and the logged-in user, so cancelDeleteUser can later finish
     * the login with that same user.
     */
    private val _deleteUserUiState = MutableLiveData<LoginViewModel.DeleteUserUiState>()
    val deleteUserUiState: LiveData<LoginViewModel.DeleteUserUiState> = _deleteUserUiState

    /**
     * Set only once login is complete: either the deletion check found nothing pending or the
     * deletion was cancelled.
     */
    private val _loggedInUser = MutableLiveData<LoggedInUser>()
    val loggedInUser: LiveData<LoggedInUser> = _loggedInUser

    /**
     * Because country follows the defaulted isKa, callers must pass isKa explicitly or name the
     * country argument.
     */
    fun loginByUsername(
        username: String,
        password: String,
        isKa: Boolean = false,
        country: String
    ) {
        handleResult(
            needLoading = true,
            block = {
                // The password is sent RSA-encrypted; an empty string is used if encryption fails
                loginUseCase.login(
                    username,
                    RSACrypt.encryptByPublicKey(password) ?: "",
                    isKa,
                    ResourceMessageManager.getInstance().getCurrentLocaleString(),
                    timeZone,
                    country,
                )
            },
        ) { result ->
            if (result is Result.Success) {
                val data = result.data
                // The token save starts right after the check is launched and does not wait for
                // its result.
                isDeletingUser(data)
                saveFcmToken()
            } else {
                handleError(result)
            }
        }
    }

    /**
     * Only the username is checked: null or "" disables the button, while any non-empty value such
     * as "5" enables it, whatever the password is.
     */
    fun formDataChanged(username: String?) {
        if (username.isNullOrEmpty()) {
            _enableLoginButton.value = false
            return
        }
        _enableLoginButton.value = true
    }

    private fun isDeletingUser(loggedInUser: LoggedInUser?) {
        handleResult(
            needLoading = true,
            block = { isDeletingUserUseCase.isDeletingUser() },
        ) { result ->
            if (result is Result.Success) {
                val data = result.data
                // Comparing with true treats null data or a null flag as not deleting, so login
                // proceeds.
                if (data?.isDeletingUser == true) {
                    _deleteUserUiState.value =
                        LoginViewModel.DeleteUserUiState(data, loggedInUser)
                } else {
                    _loggedInUser.value = loggedInUser
                }
            } else {
                handleError(result)
            }
        }
    }

    fun cancelDeleteUser(loggedInUser: LoggedInUser?) {
        handleResult(
            needLoading = true,
            block = { cancelDeleteUserUseCase.cancelDeleteUser() },
        ) { result ->
            if (result is Result.Success) {
                _loggedInUser.value = loggedInUser
            } else {
                // On failure loggedInUser stays unset, so the login is not completed.
                handleError(result)
            }
        }
    }

    private fun saveFcmToken() {
        Firebase.messaging.token.addOnCompleteListener(
            OnCompleteListener<String?> { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch is only logged and does not affect the login result.
                    Log.w("App", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                // The save result is ignored by the empty callback.
                handleResult(
                    block = { saveFcmTokenUseCase.saveFcmToken(token) },
                ) { _ -> }
            },
        )
    }

}
