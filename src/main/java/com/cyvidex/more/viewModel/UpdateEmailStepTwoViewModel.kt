/*
 * Handles changing the account email address. formDataChanged validates the typed email and
 * captcha to toggle the submit button and the format-error flag. sendEmailCaptcha requests a code,
 * modifyEmail submits the email, code and msgToken, and getCsPhone loads a customer-service phone
 * number for a country. All three network calls run through BaseViewModel.handleResult, and every
 * failure is passed to handleError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.ModifyEmailUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class UpdateEmailStepTwoViewModel(
    private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase,
    private val modifyEmailUseCase: ModifyEmailUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase
) : BaseViewModel() {
    private val _captcha = MutableLiveData<String?>()
    val captcha: LiveData<String?> = _captcha

    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    private val _emailFormatError = MutableLiveData<Boolean>()
    val emailFormatError: LiveData<Boolean> = _emailFormatError

    private val _enableAddButton = MutableLiveData<Boolean>()
    val enableAddButton: LiveData<Boolean> = _enableAddButton

    private val _modifyEmailState = MutableLiveData<Boolean>()
    val modifyEmailState: LiveData<Boolean> = _modifyEmailState

    private val _csTel = MutableLiveData<String?>()
    val csTel: LiveData<String?> = _csTel

    /**
     * Checks run in the order email presence, email format, captcha, and the first failure
     * disables the button and returns. For example, a valid email with a bad captcha gives
     * emailFormatError false and enableAddButton false.
     */
    fun formDataChanged(email: String?, captcha: String?) {
        if (email.isNullOrEmpty()) {
            _enableAddButton.value = false
            _emailFormatError.value = true
            return
        }
        if (!RegexUtils.isValidEmail(email)) {
            _enableAddButton.value = false
            _emailFormatError.value = true
            return
        } else {
            _emailFormatError.value = false
        }
        // A captcha failure disables the button but leaves emailFormatError as just set, so a
        // valid email never shows a format error here.
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableAddButton.value = false
            return
        }
        _enableAddButton.value = true
    }

    fun getCsPhone(countryName: String) {
        handleResult(block = {
            getCountryConfigUseCase.getCountryConfig(countryName)
        }) {
            if (it is Result.Success) {
                // If data is null, csTel is posted as null.
                _csTel.value = it.data?.csTel
            } else {
                handleError(it)
            }
        }
    }

    /**
     * msgToken is sent as the ticket, and failures leave modifyEmailState untouched rather than
     * posting false.
     */
    fun modifyEmail(email: String, captcha: String, msgToken: String) {
        handleResult(true, block = {
            modifyEmailUseCase.modifyEmail(
                email = email,
                verifyCode = captcha,
                ticket = msgToken
            )
        }) {
            if (it is Result.Success) {
                _modifyEmailState.value = true
            } else {
                handleError(it)
            }
        }
    }

    fun sendEmailCaptcha(captchaType: CaptchaType, email: String, countryName: String) {
        handleResult(true, block = {
            sendEmailCaptchaUseCase.sendEmailCaptcha(
                captchaType = captchaType.code,
                email = email,
                countryName = countryName
            )
        }) {
            if (it is Result.Success) {
                // The returned data is posted to captcha as it is.
                _captcha.value = it.data
            } else {
                // captchaError is only ever set to true here and never reset within this class.
                _captchaError.value = true
                handleError(it)
            }
        }
    }
}
