/*
 * Requests an SMS verification code and checks an entered code. Each use-case call goes through
 * the inherited handleResult, and successful results are published as read-only LiveData. Each
 * failed result goes to handleError instead, and the earlier LiveData value stays as it was.
 */
package com.cyvidex.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class InputCaptchaViewModel constructor(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val smsCheckUseCase: SmsCheckUseCase
) : BaseViewModel() {

    /**
     * Set only in sendCaptcha's success branch, to the string the send use case returns.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    /**
     * Written only by smsCheck, so observers see nothing until the first successful check.
     */
    private val _smsCheckStatus = MutableLiveData<Boolean>()
    val smsCheckStatus: LiveData<Boolean> = _smsCheckStatus

    /**
     * The use case receives the CaptchaType's code, not the enum value itself.
     */
    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(block = {
            sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
        }, onFinished = { result ->
            if (result is Result.Success) {
                _captcha.value = result.data
            } else {
                handleError(result)
            }
        })
    }

    fun smsCheck(captcha: String, token: String, mobile: String) {
        handleResult(block = {
            smsCheckUseCase.smsCheck(
                captcha = captcha, token = token, mobile = mobile
            )
        }, onFinished = { result ->
            if (result is Result.Success) {
                // A missing check result counts as a failed check
                _smsCheckStatus.value = result.data ?: false
            } else {
                handleError(result)
            }
        })
    }
}
