/*
 * Sends a verification code to a mobile number, checks an entered code against a message token,
 * looks up a country's customer-service phone number, and enables a next-step button when the
 * code's format is valid. Each network operation hands a use-case call to handleResult as its
 * block, and the trailing lambda receives the resulting Result. A Result.Success writes its data
 * into a private MutableLiveData that screens observe through a read-only LiveData; any other
 * result goes to handleError. formDataChanged runs locally, with no use-case call.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class EditPhoneViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val checkCaptchaUseCase: CheckCaptchaUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase,
) : BaseViewModel() {

    /**
     * Set only from a successful send; a failed send leaves it unchanged and raises captchaError
     * instead.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    /**
     * Only ever set to true in this class and never cleared, so observers see the flag from the
     * first failure onward.
     */
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    private val _enableNextStepButton = MutableLiveData<Boolean>()
    val enableNextStepButton: LiveData<Boolean> = _enableNextStepButton

    private val _captchaValid = MutableLiveData<Boolean>()
    val captchaValid: LiveData<Boolean> = _captchaValid

    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel

    fun getCsPhone(countryName: String) {
        handleResult(block = {
            getCountryConfigUseCase.getCountryConfig(countryName)
        }) {
            if (it is Result.Success) {
                // Null config data posts null here rather than skipping the update.
                _csTel.value = it.data?.csTel
            } else {
                handleError(it)
            }
        }
    }

    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(true, block = {
            sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
        }) {
            if (it is Result.Success) {
                _captcha.value = it.data
            } else {
                // Set before handleError so observers get the flag even if handleError also
                // reports the failure.
                _captchaError.value = true
                handleError(it)
            }
        }
    }

    fun checkCaptcha(mobile: String, captcha: String, msgToken: String) {
        handleResult(true, block = {
            checkCaptchaUseCase.checkCaptcha(null, mobile, captcha, msgToken)
        }) {
            if (it is Result.Success) {
                // A success without data counts as an invalid code (false), so observers always
                // receive a definite Boolean.
                _captchaValid.value = it.data ?: false
            } else {
                handleError(it)
            }
        }
    }

    fun formDataChanged(captcha: String?) {
        // The nullable input goes straight to the regex check, and the button state is simply the
        // check's result.
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableNextStepButton.value = false
        } else {
            _enableNextStepButton.value = true
        }
    }
}
