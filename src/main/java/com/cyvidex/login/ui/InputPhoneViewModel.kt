/*
 * Sends a captcha request through SendCaptchaUseCase and publishes the returned string in captcha;
 * the activity observes it and moves on.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class InputPhoneViewModel(private val sendCaptchaUseCase: SendCaptchaUseCase) :
    BaseViewModel() {

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    fun sendCaptcha(
        captchaType: CaptchaType,
        mobile: String,
        countryName: String,
    ) {
        handleResult(
            true,
            block = { sendCaptchaUseCase.sendCaptcha(
                captchaType.code,
                mobile,
                countryName
            ) }) {
                // Only a success updates captcha; any other result goes to the base class's
                // handleError.
                when(it) {
                    is Result.Success -> _captcha.value = it.data
                    else -> handleError(it)
                }
            }
    }
}
