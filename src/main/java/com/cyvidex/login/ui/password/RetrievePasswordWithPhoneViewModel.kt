/*
 * Runs a phone-based password reset screen. It checks the form fields in order and reports the
 * results as error flags and a button-enabled flag. It also sends an SMS captcha, checks the SMS
 * code and submits the new password. Each network call goes through handleResult from
 * BaseViewModel. Its onFinished callback writes the result into a private MutableLiveData, which
 * the screen reads through the matching read-only LiveData.
 */
package com.cyvidex.login.ui.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.hermes.model.Country
import com.cyvidex.oasis.api.message.model.CaptchaType

class RetrievePasswordWithPhoneViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val smsCheckUseCase: SmsCheckUseCase,
    private val setPasswordUseCase: SetPasswordUseCase,
) : BaseViewModel() {
    private val _captcha = MutableLiveData<String>()
    private val _captchaError = MutableLiveData<Boolean>()
    private val _mobileFormatError = MutableLiveData<Boolean>()
    private val _captchaFormatError = MutableLiveData<Boolean>()
    private val _passwordFormatError = MutableLiveData<Boolean>()

    private val _confirmPasswordFormatError = MutableLiveData<Boolean>()
    private val _passwordMismatchError = MutableLiveData<Boolean>()
    private val _enableRetrievePasswordButton = MutableLiveData<Boolean>()
    private val _smsCheckStatus = MutableLiveData<Boolean>()
    private val _setPasswordStatus = MutableLiveData<Boolean>()
    val captcha: LiveData<String> = _captcha
    val captchaError: LiveData<Boolean> = _captchaError
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError
    val captchaFormatError: LiveData<Boolean> = _captchaFormatError
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError
    val confirmPasswordFormatError: LiveData<Boolean> = _confirmPasswordFormatError
    val passwordMismatchError: LiveData<Boolean> = _passwordMismatchError
    val enableRetrievePasswordButton: LiveData<Boolean> = _enableRetrievePasswordButton
    val smsCheckStatus: LiveData<Boolean> = _smsCheckStatus
    val setPasswordStatus: LiveData<Boolean> = _setPasswordStatus
    /**
     * Checks the fields in a fixed order: mobile, captcha, password, then confirmation. It stops
     * at the first failure, which sets that field's flag true and disables the button. Flags for
     * fields after the failing one keep their old values. For example, a valid mobile with a bad
     * captcha sets mobileFormatError false and captchaFormatError true, and leaves the password
     * flags as they were. The button is enabled only when every check passes.
     */
    fun formDataChanged(culture: Country?, mobile: String?, captcha: String?, password: String?, confirmPassword: String?) {
        if (mobile.isNullOrEmpty()) {
            _enableRetrievePasswordButton.value = false
            _mobileFormatError.value = true
            return
        }
        // When culture is null, null is passed for both the country name and the phone length.
        if (!RegexUtils.isValidPhone(culture?.countryName, mobile, culture?.phoneLength)) {
            _enableRetrievePasswordButton.value = false
            _mobileFormatError.value = true
            return
        } else {
            _mobileFormatError.value = false
        }
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableRetrievePasswordButton.value = false
            _captchaFormatError.value = true
            return
        } else {
            _captchaFormatError.value = false
            //将验证码的错误提示隐藏
        }
        // This early return lets password be smart-cast to non-null for the checkPassword call
        // below.
        if (password.isNullOrEmpty()) {
            _enableRetrievePasswordButton.value = false
            _passwordFormatError.value = true
            return
        }
        if (!RegexUtils.checkPassword(password = password)) {
            _enableRetrievePasswordButton.value = false
            _passwordFormatError.value = true
            return
        }else {
            _passwordFormatError.value = false
        }
        // This is an exact string comparison, so a null confirmation with a non-null password
        // counts as a mismatch.
        if (password != confirmPassword) {
            _enableRetrievePasswordButton.value = false
            _passwordMismatchError.value = true
            return
        }else {
            _passwordMismatchError.value = false
        }

        _enableRetrievePasswordButton.value = true

    }


    /**
     * Shows loading while the request runs. On success, the returned data is stored in captcha. On
     * failure, handleError runs and then captchaError is set true. Nothing in this class sets
     * captchaError back to false.
     */
    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(
            needLoading = true,
            block = { sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName) },
            onFinished = { result ->
                if (result is Result.Success) {
                    _captcha.value = result.data
                } else {
                    handleError(result)
                    _captchaError.value = true
                }
            },
        )
    }

    /**
     * The plain password is encrypted with RSACrypt's public key before it is sent. If encryption
     * returns null, an empty string is passed in its place. setPasswordStatus becomes true on
     * success and false on any failure.
     */
    fun setPassword(orgId: Int? = null, capture: String, msgToken: String, mobile: String, password: String, country: String) {
        handleResult(
            block = { setPasswordUseCase.setPassword(orgId,capture,msgToken,mobile, RSACrypt.encryptByPublicKey(password)?:"",country) },
            onFinished = { result ->

                if (result is Result.Success) {
                    _setPasswordStatus.value = true
                } else {
                    _setPasswordStatus.value = false
                    handleError(result)
                }
            },
            )
    }

    /**
     * needLoading is not passed here, so handleResult uses its own default.
     */
    fun smsCheck(captcha: String, token: String, mobile: String) {
        handleResult(
            block = { smsCheckUseCase.smsCheck(captcha, token, mobile) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A successful result with null data is reported as false. A failed call
                    // leaves smsCheckStatus unchanged and only calls handleError.
                    _smsCheckStatus.value = result.data ?: false
                } else {
                    handleError(result)
                }
            },
        )
    }


}
