/*
 * Backs the e-mail password-reset form. It turns the current field values into per-field error
 * flags and an enable flag for the submit button. It also requests an e-mail captcha and submits
 * the new password. The screen is expected to call formDataChanged on each edit, sendEmailCaptcha
 * to get a captcha exposed through captcha, and setPassword to submit. The outcome of setPassword
 * is published as true or false on setPasswordStatus, and failures are also passed to the
 * inherited handleError.
 */
package com.cyvidex.login.ui.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RSACrypt
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.login.domain.UpdatePasswordByEmailUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class RetrievePasswordWithEmailViewModel(
    private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase,
    private val updatePasswordByEmailUseCase: UpdatePasswordByEmailUseCase,
) : BaseViewModel() {

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    private val _emailFormatError = MutableLiveData<Boolean>()
    val emailFormatError: LiveData<Boolean> = _emailFormatError

    private val _captchaFormatError = MutableLiveData<Boolean>()
    val captchaFormatError: LiveData<Boolean> = _captchaFormatError

    private val _passwordFormatError = MutableLiveData<Boolean>()
    val passwordFormatError: LiveData<Boolean> = _passwordFormatError

    private val _confirmPasswordFormatError = MutableLiveData<Boolean>()
    val confirmPasswordFormatError: LiveData<Boolean> = _confirmPasswordFormatError

    private val _passwordMismatchError = MutableLiveData<Boolean>()
    val passwordMismatchError: LiveData<Boolean> = _passwordMismatchError

    /**
     * False whenever any check in formDataChanged fails; true only once every check passes.
     */
    private val _enableRetrievePasswordButton = MutableLiveData<Boolean>()
    val enableRetrievePasswordButton: LiveData<Boolean> = _enableRetrievePasswordButton

    private val _setPasswordStatus = MutableLiveData<Boolean>()
    val setPasswordStatus: LiveData<Boolean> = _setPasswordStatus


    /**
     * Checks run in a fixed order: e-mail, captcha, password, then confirmation. Each check stops
     * at the first failure, so flags for later fields keep their previous values. For example, a
     * valid e-mail with a bad captcha sets emailFormatError to false, captchaFormatError to true
     * and the button to false, and leaves the password flags untouched.
     */
    fun formDataChanged(
        email: String?,
        captcha: String?,
        password: String?,
        confirmPassword: String?,
    ) {
        // A null or empty e-mail counts as a format error, and the early return keeps the regex
        // from receiving null.
        if (email.isNullOrEmpty()) {
            _enableRetrievePasswordButton.value = false
            _emailFormatError.value = true
            return
        }
        if (!RegexUtils.isValidEmail(email)) {
            _enableRetrievePasswordButton.value = false
            _emailFormatError.value = true
            return
        } else {
            _emailFormatError.value = false
        }

        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableRetrievePasswordButton.value = false
            _captchaFormatError.value = true
            return
        } else {
            _captchaFormatError.value = false
        }

        if (password.isNullOrEmpty()) {
            _enableRetrievePasswordButton.value = false
            _passwordFormatError.value = true
            return
        }
        if (!RegexUtils.checkPassword(password = password)) {
            _enableRetrievePasswordButton.value = false
            _passwordFormatError.value = true
            return
        } else {
            _passwordFormatError.value = false
        }

        // Runs only after the password passed its format check. A null confirmation never equals
        // it, so a null confirmation reports a mismatch.
        if (password != confirmPassword) {
            _enableRetrievePasswordButton.value = false
            _passwordMismatchError.value = true
            return
        } else {
            _passwordMismatchError.value = false
        }

        _enableRetrievePasswordButton.value = true
    }

    fun sendEmailCaptcha(captchaType: CaptchaType, email: String, countryName: String) {
        handleResult(true, block = {
            sendEmailCaptchaUseCase.sendEmailCaptcha(captchaType.code, email, countryName)
        }, onFinished = { result ->
            if (result is Result.Success) {
                // On success the captcha LiveData carries the returned data. On failure
                // captchaError is set to true instead, and captcha keeps its last value.
                _captcha.value = result.data
            } else {
                handleError(result)
                _captchaError.value = true
            }
        })
    }

    /**
     * capture and msgToken are forwarded in this order without checks. orgId is null unless the
     * caller supplies it.
     */
    fun setPassword(email: String, country: String, capture: String, msgToken: String,
        password: String,
        orgId: Int? = null) {
        handleResult(block = {
            // The password is sent RSA-encrypted
            val encryptedPassword = RSACrypt.encryptByPublicKey(password).orEmpty()
            updatePasswordByEmailUseCase.forgotPasswordWithEmail(
                email,
                country,
                capture,
                msgToken,encryptedPassword,orgId
            )
        }, onFinished = { result ->
            if (result is Result.Success) {
                // Observers get true on success and false on any other result, so every submission
                // ends with a value they can react to.
                _setPasswordStatus.value = true
            } else {
                _setPasswordStatus.value = false
                handleError(result)
            }
        })
    }
}
