/*
 * Sends an SMS verification code and then checks a user-entered code with a token and mobile
 * number, exposing the sent code and the check outcome as LiveData. Both calls go through
 * handleResult, with successes posted to private MutableLiveData and failures passed to
 * handleError. It also holds the logged-in user, read once from loggedUseCase.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.login.model.LoggedInUser
import com.cyvidex.oasis.api.message.model.CaptchaType

class InputCaptchaViewModel(
    private val loggedUseCase: LoggedUseCase,
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val smsCheckUseCase: SmsCheckUseCase,
) : BaseViewModel() {
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    private val _smsCheckStatus = MutableLiveData<Boolean>()
    val smsCheckStatus: LiveData<Boolean> = _smsCheckStatus

    /**
     * Read once at construction and not refreshed later; it is a public var, so callers may
     * replace it.
     */
    var loggedInUser: LoggedInUser? = loggedUseCase.getLoggedInUser()


    fun sendCaptcha(
        captchaType: CaptchaType,
        mobile: String,
        countryName: String
    ) {
        handleResult(true, block = {
            sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)
        }) {
            if (it is Result.Success) {
                // Unlike EditPhoneViewModel, a failed send sets no error flag here and only calls
                // handleError.
                _captcha.value = it.data
            } else {
                handleError(it)
            }
        }
    }

    fun smsCheck(captcha: String, token: String, mobile: String) {
            handleResult(true, block = {
                smsCheckUseCase.smsCheck(captcha, token, mobile)
            }) {

                if (it is Result.Success) {
                    // A success with null data is reported as a failed check (false).
                    _smsCheckStatus.value = it.data ?: false
                } else {
                    handleError(it)
                }
            }
    }

}
