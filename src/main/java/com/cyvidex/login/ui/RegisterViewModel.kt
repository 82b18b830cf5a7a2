/*
 * Backs the registration screen with a local password check and the individual no-verification
 * registration call. Each exposes its outcome as a Boolean LiveData. checkPassword runs
 * synchronously. Registration runs through handleResult and reports false both on failure and on a
 * success with null data.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.oasis.api.Result

class RegisterViewModel(
    private val registerWithIndividualNoVerificationUseCase: RegisterWithIndividualNoVerificationUseCase
) : BaseViewModel() {
    private val _passwordValid = MutableLiveData<Boolean>()
    val passwordValid: LiveData<Boolean> = _passwordValid

    private val _registerWithIndividualStatus = MutableLiveData<Boolean>()
    val registerWithIndividualStatus: LiveData<Boolean> = _registerWithIndividualStatus

    fun checkPassword(password: String, confirmPassword: String) {
        // This is true only if both fields are non-empty, each passes RegexUtils.checkPassword,
        // and the two are exactly equal. Two strings that each pass the regex but differ by one
        // character still give false.
        _passwordValid.value = password.isNotEmpty() && confirmPassword.isNotEmpty() &&
                RegexUtils.checkPassword(password = password) && RegexUtils.checkPassword(
            password = confirmPassword
        ) && password == confirmPassword
    }

    /**
     * Individual no verification registration
     * @param mobile Mobile number
     * @param password Password
     * @param country Country
     */
    fun registerWithIndividualNoVerification(
        mobile: String,
        password: String,
        country: String
    ) {
        handleResult(
            block = { registerWithIndividualNoVerificationUseCase.registerWithIndividualNoVerification(mobile, password,country) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A success carrying null data counts as an unsuccessful registration.
                    _registerWithIndividualStatus.value = result.data ?: false
                } else {
                    // The status is set to false before handleError, so observers of the status
                    // LiveData also see the failure.
                    _registerWithIndividualStatus.value = false
                    handleError(result)
                }
            },
        )
    }

}
