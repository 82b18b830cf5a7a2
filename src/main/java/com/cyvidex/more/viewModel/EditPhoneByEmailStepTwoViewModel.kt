/*
 * Validates a new mobile number and submits it for the second step of changing the phone via
 * email. formDataChanged is meant to run on each input change and always sets mobileFormatError
 * and enableSubmitButton to opposite values. modifyPhone sends the number with loading shown.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.oasis.api.Result

class EditPhoneByEmailStepTwoViewModel(
    private val modifyPhoneUseCase: ModifyPhoneUseCase
) :
    BaseViewModel() {
    private val _mobileFormatError = MutableLiveData<Boolean>()
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError

    private val _enableSubmitButton = MutableLiveData<Boolean>()
    val enableSubmitButton: LiveData<Boolean> = _enableSubmitButton
    private val _modifyState = MutableLiveData<Boolean>()
    val modifyState: LiveData<Boolean> = _modifyState

    fun formDataChanged(mobile: String?, mobileLength: Int?) {
        if (mobile.isNullOrEmpty()) {
            _enableSubmitButton.value = false
            _mobileFormatError.value = true
            return
        }
        // Only length is checked, not the characters. For example, "12345" with mobileLength 11 is
        // rejected, while any 11-character string passes. A null length always fails.
        if (mobileLength == null || mobile.length != mobileLength) {
            _enableSubmitButton.value = false
            _mobileFormatError.value = true
            return
        }
        _mobileFormatError.value = false
        _enableSubmitButton.value = true
    }

    //修改手机号
    fun modifyPhone(mobile: String) {
        handleResult(needLoading = true, block = {
            modifyPhoneUseCase.modifyPhone(mobile)
        }, onFinished = { result ->
            if (result is Result.Success) {
                _modifyState.value = true
            } else {
                // modifyState is never set to false here, so a failure is signalled only through
                // handleError.
                handleError(result = result)
            }
        })
    }
}
