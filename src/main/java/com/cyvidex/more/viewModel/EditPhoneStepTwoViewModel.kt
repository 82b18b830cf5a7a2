/*
 * Validates a new mobile number and an SMS captcha, sends the SMS captcha and submits the phone
 * change with a msgToken. It also looks up a customer-service phone for a country. formDataChanged
 * sets the submit-button and format-error LiveData each time the input changes, and the number's
 * expected length comes from the caller. The server calls run through BaseViewModel.handleResult,
 * and their results go out through LiveData fields or, on failure, to handleError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class EditPhoneStepTwoViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val modifyPhoneBySmsUseCase: ModifyPhoneBySmsUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase
) : BaseViewModel() {

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError
    private val _mobileFormatError = MutableLiveData<Boolean>()
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError
    private val _enableSubmitButton = MutableLiveData<Boolean>()
    val enableSubmitButton: LiveData<Boolean> = _enableSubmitButton
    private val _modifyState = MutableLiveData<Boolean>()
    val modifyState: LiveData<Boolean> = _modifyState
    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel

    /**
     * The checks run in order and stop at the first failure. For example, with phoneLength 10,
     * "12345" sets the error flag and disables the button. A 10-character number with a bad
     * captcha clears the error but still disables the button.
     */
    fun formDataChanged(mobile: String?, phoneLength: Int?, captcha: String?) {
        // An empty field is flagged as a format error at once, not just left with the button
        // disabled.
        if (mobile.isNullOrEmpty()) {
            _enableSubmitButton.value = false
            _mobileFormatError.value = true
            return
        }
        // Only the length is compared, not the characters, and a null phoneLength rejects every
        // number.
        if (phoneLength == null || mobile.length != phoneLength) {
            _enableSubmitButton.value = false
            _mobileFormatError.value = true
            return
        }
        // The error is cleared before the captcha check, so a bad captcha never shows as a mobile
        // error.
        _mobileFormatError.value = false
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableSubmitButton.value = false
            return
        }
        _enableSubmitButton.value = true
    }

    fun getCsPhone(countryName: String) {
        handleResult(
            block = {
                getCountryConfigUseCase.getCountryConfig(countryName)
            },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    _csTel.value = apiResult.data?.csTel
                } else {
                    handleError(apiResult)
                }
            })
    }

    /**
     * On success modifyState becomes true. On failure it keeps its old value and the result goes
     * only to handleError.
     */
    fun modifyPhoneBySms(mobile: String, captcha: String, msgToken: String) {
        handleResult(
            needLoading = true,
            block = { modifyPhoneBySmsUseCase.modifyPhoneBySms(mobile, captcha, msgToken) },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    _modifyState.value = true
                } else {
                    handleError(apiResult)
                }
            })
    }

    /**
     * Sends the captcha type's code with the number and country name, and shows loading while the
     * call runs.
     */
    fun sendCaptcha(
        captchaType: CaptchaType, mobile: String, countryName: String
    ) {
        handleResult(
            needLoading = true,
            block = {
                sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
            },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    _captcha.value = apiResult.data
                } else {
                    // captchaError is only ever set to true, so repeated failures post true again.
                    _captchaError.value = true
                    handleError(apiResult)
                }
            })
    }
}
