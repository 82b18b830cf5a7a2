/*
 * Checks that a new password and its confirmation agree and pass the password rule, and sends a
 * password update request, publishing each outcome as LiveData for a screen to observe. The two
 * calls are independent: nothing in updatePassword reads passwordValid, so the caller must consult
 * the validation result before submitting.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.UpdatePasswordUseCase
import com.cyvidex.oasis.api.Result

class InputPasswordViewModel (
    private val updatePasswordUseCase: UpdatePasswordUseCase,
) : BaseViewModel() {


    private val _updatePasswordStatus = MutableLiveData<Boolean>()
    val updatePasswordStatus: LiveData<Boolean> get() = _updatePasswordStatus


    private val _passwordValid = MutableLiveData<Boolean>()
    val passwordValid: LiveData<Boolean> get() = _passwordValid


    fun checkPassword(password: String, confirmPassword: String) {
        // All five conditions must hold; the empty checks short-circuit before RegexUtils is
        // called, and both fields are run through the rule even though the final equality check
        // would make the second check repeat the first.
        _passwordValid.value = password.isNotEmpty()
                && confirmPassword.isNotEmpty()
                && RegexUtils.checkPassword(password = password)
                && RegexUtils.checkPassword(password = confirmPassword)
                && password == confirmPassword
    }


    fun updatePassword(orgId: Int?=null,capture:String,msgToken:String,mobile:String,password:String,country:String) {
        handleResult(
            block = { updatePasswordUseCase.updatePassword(orgId = orgId,capture = capture,msgToken = msgToken,mobile = mobile,password = password,country = country) },
            onFinished = { userResult ->
                if (userResult is Result.Success) {
                    _updatePasswordStatus.value = true
                } else {
                    // The status is set to false before handleError runs, so observers see the
                    // failure whatever handleError does with the result.
                    _updatePasswordStatus.value = false
                    handleError(userResult)
                }
            }
        )
    }
}
