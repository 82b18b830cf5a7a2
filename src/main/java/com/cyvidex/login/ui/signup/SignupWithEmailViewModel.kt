/*
 * ViewModel behind an email sign-up form: it checks the form fields in a fixed order and publishes
 * one error flag per field, plus a sign-up button flag, through LiveData pairs. formDataChanged is
 * meant to run on each input change and stops at the first failing field. Two network calls run
 * through handleResult from BaseViewModel with a loading indicator. registerByEmail encrypts the
 * password before handing it to its use case, and sendEmailCaptcha publishes the returned code or
 * sorts the failure into an error stream.
 */
package com.cyvidex.login.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.RegisterByEmailUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.oasis.api.ErrorCode
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.exception.ApiException
import com.cyvidex.oasis.api.message.model.CaptchaType

class SignupWithEmailViewModel(private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase, private val registerByEmailUseCase: RegisterByEmailUseCase) :
    BaseViewModel() {


    private val _emailFormatError = MutableLiveData<Boolean>()
    val emailFormatError: LiveData<Boolean> = _emailFormatError

    private val _captchaFormatError = MutableLiveData<Boolean>()
    val captchaFormatError: LiveData<Boolean> = _captchaFormatError

    private val _mobileFormatError = MutableLiveData<Boolean>()
    val mobileFormatError: LiveData<Boolean> = _mobileFormatError

    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    private val _confirmPasswordFormatError = MutableLiveData<Boolean>()
    val confirmPasswordFormatError: LiveData<Boolean> = _confirmPasswordFormatError

    private val _passwordMismatchError = MutableLiveData<Boolean>()
    val passwordMismatchError: LiveData<Boolean> = _passwordMismatchError

    /**
     * Holds the data of a successful captcha send, as returned by the use case.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    /**
     * Holds the server's message when a captcha send fails with ERROR_600119, so the screen can
     * treat that case apart from general errors.
     */
    private val _emailRegistered = MutableLiveData<String>()
    val emailRegistered: LiveData<String> = _emailRegistered


    /**
     * True only when registration succeeds and returns a non-null true; any failure sets false.
     */
    private val _registerWithIndividualStatus = MutableLiveData<Boolean>()
    val registerWithIndividualStatus: LiveData<Boolean> = _registerWithIndividualStatus

    private val _enableSignUpButton = MutableLiveData<Boolean>()
    val enableSignUpButton: LiveData<Boolean> = _enableSignUpButton

    /**
     * Each check runs only if the one before it passed, so flags of later fields keep their
     * previous values. For example, a valid email with a bad captcha sets emailFormatError false,
     * captchaFormatError true and the button false, and leaves the mobile and password flags as
     * they were.
     */
    fun formDataChanged(
        country: String?, email: String?, captcha: String?, mobile: String?, areaCode: Int?, password: String?, confirmPassword: String?, isAgreeTerm: Boolean
    ) {
        // Null and empty input are flagged the same way as input the email pattern rejects.
        if (email.isNullOrEmpty()) {
            _enableSignUpButton.value = false
            _emailFormatError.value = true
            return
        } else if (!RegexUtils.isValidEmail(email)) {
            _enableSignUpButton.value = false
            _emailFormatError.value = true
            return
        } else {
            _emailFormatError.value = false
        }
        // 校验签发码
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableSignUpButton.value = false
            _captchaFormatError.value = true
            return
        } else {
            _captchaFormatError.value = false
        }
        // 校验手机号
        if (mobile.isNullOrEmpty()) {
            _enableSignUpButton.value = false
            _mobileFormatError.value = true
            return
        } else if (!RegexUtils.isValidPhone(country, mobile, areaCode)) {
            _enableSignUpButton.value = false
            _mobileFormatError.value = true
            return
        } else {
            _mobileFormatError.value = false
        }
        // 校验密码
        if (password.isNullOrEmpty()) {
            _enableSignUpButton.value = false
            _passwordFormatError.value = true
            return
        } else if (!RegexUtils.checkPassword(password = password)) {
            _enableSignUpButton.value = false
            _passwordFormatError.value = true
            return
        } else {
            _passwordFormatError.value = false
        }
        // 检验确认密码
        if (password != confirmPassword) {
            _enableSignUpButton.value = false
            _passwordMismatchError.value = true
            return
        } else {
            _passwordMismatchError.value = false
        }

        // Reached only when every check above has passed.
        _enableSignUpButton.value = true
    }


    fun registerByEmail(
        capture: String,
        msgToken: String,
        country: String,
        mobile: String,
        password: String,
        email: String,
        registerType: String?,
        shipmentCount: String?
    ) {
        handleResult(
            needLoading = true, block = {
                val pwd = RSACrypt.encryptByPublicKey(password) ?: ""
                registerByEmailUseCase.registerByEmail(
                    capture, msgToken, country, mobile, pwd, email, registerType, shipmentCount
                )
            }, onFinished = {
                if (it is Result.Success<*>) {
                    // Unchecked cast of the success payload; a null payload counts as false.
                    val data = it.data as Boolean?
                    _registerWithIndividualStatus.value = data ?: false
                } else {
                    // Set before handleError so observers see the failure even if handleError
                    // publishes nothing else.
                    _registerWithIndividualStatus.value = false
                    handleError(it)
                }
            }
        )

    }

    fun sendEmailCaptcha(captchaType: CaptchaType, email: String, countryName: String) {
        handleResult(
            needLoading = true, block = {
                sendEmailCaptchaUseCase.sendEmailCaptcha(captchaType.code, email, countryName)
            }, onFinished = { result ->
                if (result is Result.Success) {
                    // Success data is passed straight to observers of captcha.
                    _captcha.value = result.data
                } else {
                    // The lambda given to handleError raises captchaError and then chooses where
                    // the error message goes.
                    handleError(result) {
                        _captchaError.value = true
                        if (result is Result.Error) {
                            val exception = result.exception
                            val message = exception.message

                            // Only an ApiException carrying ERROR_600119 goes to emailRegistered;
                            // any other error with a non-null message goes to the shared
                            // _errorData stream, and a null message is dropped.
                            if (exception is ApiException && exception.code == ErrorCode.ERROR_600119.code) {
                                _emailRegistered.value = message
                            } else {
                                message?.let { error -> _errorData.value = error }
                            }
                        }

                    }
                }
            }
        )
    }

}
