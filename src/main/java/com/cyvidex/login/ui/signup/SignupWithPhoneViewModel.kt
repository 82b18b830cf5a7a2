/*
 * Backs a phone-number signup screen. It checks the form fields, asks for an SMS captcha and
 * submits the registration, publishing every outcome through read-only LiveData that wraps private
 * mutable fields. formDataChanged is the gate for the sign-up button, while sendCaptcha and
 * registerWithIndividual each pass a suspend-style block and an onFinished callback to
 * BaseViewModel.handleResult. The callbacks turn a Result into flag or value updates, and send
 * failures to handleError or the inherited _errorData.
 */
package com.cyvidex.login.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.message.model.CaptchaType

class SignupWithPhoneViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val registerWithIndividualUseCase: RegisterWithIndividualUseCase
) : BaseViewModel() {


    /**
     * Holds the data returned by a successful captcha send, not text the user typed.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    /**
     * Set to the server's error message only when sending a captcha fails with ERROR_600113. All
     * other send failures go to the shared _errorData instead.
     */
    private val _mobileNumberRegistered = MutableLiveData<String>()
    val mobileNumberRegistered: LiveData<String> = _mobileNumberRegistered

    private val _registerWithIndividualStatus = MutableLiveData<Boolean>()
    val registerWithIndividualStatus: LiveData<Boolean> = _registerWithIndividualStatus


    private val _mobileFormatError = MutableLiveData<Boolean>()
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError

    private val _captchaFormatError = MutableLiveData<Boolean>()
    val captchaFormatError: LiveData<Boolean> = _captchaFormatError

    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    private val _confirmPasswordFormatError = MutableLiveData<Boolean>()
    val confirmPasswordFormatError: LiveData<Boolean> = _confirmPasswordFormatError

    private val _passwordMismatchError = MutableLiveData<Boolean>()
    val passwordMismatchError: LiveData<Boolean> = _passwordMismatchError


    private val _enableSignUpButton = MutableLiveData<Boolean>()
    val enableSignUpButton: LiveData<Boolean> = _enableSignUpButton

    /**
     * Checks phone, captcha, password and confirmation in that order and returns at the first
     * failure. Flags for later fields are left at their previous values. For example, with a valid
     * phone and a bad captcha, mobileFormatError becomes false, captchaFormatError becomes true
     * and the button is disabled, while the password flags keep their old values.
     * privacyCheckState is not read.
     */
    fun formDataChanged(
        phone: String?,
        areaCode: Int?,
        region: String?,
        captcha: String?,
        pwd: String?,
        confirmPwd: String?,
        privacyCheckState: Boolean
    ) {
        // check phone number is empty or valid
        if (phone.isNullOrEmpty()) {
            // A missing phone number raises the same format flag as a malformed one.
            _enableSignUpButton.value = false
            _mobileFormatError.value = true
            return
        } else if (!RegexUtils.isValidPhone(region, phone, areaCode)) {
            _enableSignUpButton.value = false
            _mobileFormatError.value = true
            return
        } else {
            _mobileFormatError.value = false
        }
        // check phone Captcha is empty or valid
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableSignUpButton.value = false
            _captchaFormatError.value = true
            return
        } else {
            _captchaFormatError.value = false
        }
        // check password is empty or valid
        if (pwd.isNullOrEmpty()) {
            _enableSignUpButton.value = false
            _passwordFormatError.value = true
            return
        } else {
            // pwd is known to be non-null here, so the named argument receives a String.
            if (!RegexUtils.checkPassword(password = pwd)) {
                _enableSignUpButton.value = false
                _passwordFormatError.value = true
                return
            } else {
                _passwordFormatError.value = false
            }
        }
        // check confirm password is against to password
        if (pwd != confirmPwd) {
            _enableSignUpButton.value = false
            _passwordMismatchError.value = true
            return
        } else {
            _passwordMismatchError.value = false
        }
        // Reached only when all four checks pass, and it is the only place the button is enabled.
        _enableSignUpButton.value = true
    }

    // 个人前台用户注册
    fun registerWithIndividual(
        orgId: Int? = null,
        capture: String,
        msgToken: String,
        clientName: String? = null,
        mobile: String,
        password: String,
        country: String,
        registerType: String?,
        shipmentCount: String?
    ) {
        // The plain password is encrypted with RSACrypt before it leaves this class. If encryption
        // returns null, an empty string is sent.
        handleResult(
            true,
            block = {
                registerWithIndividualUseCase.registerWithIndividual(
                    orgId,
                    capture,
                    msgToken,
                    clientName,
                    mobile,
                    RSACrypt.encryptByPublicKey(password) ?: "",
                    country,
                    registerType,
                    shipmentCount
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A success whose data is null is reported as a failed registration.
                    _registerWithIndividualStatus.value = result.data ?: false
                } else {
                    // The status is set to false before handleError runs, so observers see the
                    // failure even if handleError shows nothing.
                    _registerWithIndividualStatus.value = false
                    handleError(result)
                }
            }
        )
    }

    // 发送验证码类型
    fun sendCaptcha(captchaType: CaptchaType, mobile: String, countryName: String) {
        handleResult(
            true,
            block = { sendCaptchaUseCase.sendCaptcha(captchaType.code, mobile, countryName)},
            onFinished = { result ->
                if (result is Result.Success) {
                    _captcha.value = result.data
                } else {
                    // captchaError is raised for every error result. The lambda then routes the
                    // message by error code.
                    handleError(result) {
                        _captchaError.value = true
                        if (result is Result.Error) {
                            val errorMsg = result.exception.message
                            // An ApiException carrying the ERROR_600113 code sends its message to
                            // mobileNumberRegistered. For any other error, the message goes to
                            // _errorData only when it is not null.
                            if (result.exception is ApiException && (result.exception as ApiException).code == ErrorCode.ERROR_600113.code) {
                                _mobileNumberRegistered.value = errorMsg
                            } else {
                                errorMsg?.let { _errorData.value = it}
                            }
                        }
                    }

                }
            }
        )
    }
}
