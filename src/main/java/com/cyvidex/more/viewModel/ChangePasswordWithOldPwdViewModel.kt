/*
 * Checks a change-password form and submits the change. formDataChanged checks the old password,
 * then the new one, then the confirmation, and stops at the first failure: it raises that step's
 * error flag and disables the button. Flags for later steps keep whatever value they last had.
 * changePasswordWithOldPwd encrypts both passwords with RSACrypt's public key before the use case
 * sees them, then posts true or false to changePasswordStatus.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.more.domain.ChangePasswordWithOldPwdUseCase
import com.cyvidex.oasis.api.Result

class ChangePasswordWithOldPwdViewModel(private val changePasswordWithOldPwdUseCase: ChangePasswordWithOldPwdUseCase) :
    BaseViewModel() {
    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    private val _newPasswordFormatError = MutableLiveData<Boolean>()
    val newPasswordFormatError: LiveData<Boolean> = _newPasswordFormatError

    private val _confirmPasswordFormatError = MutableLiveData<Boolean>()
    val confirmPasswordFormatError: LiveData<Boolean> = _confirmPasswordFormatError

    private val _passwordMismatchError = MutableLiveData<Boolean>()
    val passwordMismatchError: LiveData<Boolean> = _passwordMismatchError

    private val _enableChangePasswordButton = MutableLiveData<Boolean>()
    val enableChangePasswordButton: LiveData<Boolean> = _enableChangePasswordButton

    private val _changePasswordStatus = MutableLiveData<Boolean>()
    val changePasswordStatus: LiveData<Boolean> = _changePasswordStatus

    /**
     * Both passwords are RSA-encrypted before the use-case call, so the use case never receives
     * the plain text. Success posts true. Any other result posts false first, then goes to
     * handleError, so observers see the failure status before the shared error handling runs.
     */
    fun changePasswordWithOldPwd(oldPwd: String, newPwd: String) {
        handleResult(true,
            block = { changePasswordWithOldPwdUseCase.changePasswordWithOldPwd(RSACrypt.encryptByPublicKey(oldPwd) ?: "", RSACrypt.encryptByPublicKey(newPwd) ?: "") },
            onFinished = { result ->
                if (result is Result.Success) {
                    _changePasswordStatus.value = true
                } else {
                    _changePasswordStatus.value = false
                    handleError(result)
                }
            })
    }

    /**
     * Call this on every edit; the checks run in a fixed order. For example, if the old password
     * fails RegexUtils, the method returns straight away and neither the new-password check nor
     * the mismatch check runs.
     */
    fun formDataChanged(oldPassword: String?,newPassword: String?,confirmPassword: String?){
        if (oldPassword.isNullOrEmpty() || !RegexUtils.checkPassword(password = oldPassword)) {
            _enableChangePasswordButton.value = false
            _passwordFormatError.value = true
            return
        } else {
            _passwordFormatError.value = false
        }

        // This runs only after the old password has passed, so at most one step's flag is newly
        // raised per call.
        if (newPassword.isNullOrEmpty() || !RegexUtils.checkPassword(password = newPassword)) {
            _enableChangePasswordButton.value = false
            _newPasswordFormatError.value = true
            return
        } else {
            _newPasswordFormatError.value = false
        }

        // The confirmation gets no format check of its own; it only has to equal the new password,
        // which has already passed the format check. A null confirmation counts as a mismatch
        // here.
        if (newPassword != confirmPassword) {
            _enableChangePasswordButton.value = false
            _passwordMismatchError.value = true
            return
        } else {
            _passwordMismatchError.value = false
        }

        // The button is enabled only when all three checks pass in the same call.
        _enableChangePasswordButton.value = true
    }
}
