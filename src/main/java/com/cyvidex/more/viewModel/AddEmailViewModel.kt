/*
 * Backs a screen for adding or changing an account email: it checks the form, sends an email
 * captcha, submits the new email and looks up a customer-service phone for a country. Each network
 * action runs its use case through the base class's handleResult. The outcome goes into a private
 * MutableLiveData that is exposed read-only, and failures are passed to handleError.
 * formDataChanged runs synchronously and drives the button and format-error flags from the current
 * inputs.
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
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.message.model.CaptchaType

class AddEmailViewModel(
    private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase,
    private val modifyEmailUseCase: ModifyEmailUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase,
) : BaseViewModel() {

    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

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
     * Checks run in a fixed order: empty email, email format, then captcha format. The first
     * failure clears the button flag and returns. For example, a valid email with a bad captcha
     * sets emailFormatError to false and enableAddButton to false.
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
        }
        // Reached only after the email passes, so a bad captcha never shows as an email format
        // error.
        _emailFormatError.value = false
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableAddButton.value = false
            return
        }
        _enableAddButton.value = true
    }

    /** 获取服务电话 */
    fun getCsPhone(countryName: String) {
        handleResult(
            block = { getCountryConfigUseCase.getCountryConfig(countryName) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // 更新界面或对服务电话做进一步处理
                    _csTel.value = result.data?.csTel
                } else {
                    // On failure csTel keeps its previous value.
                    handleError(result)
                }
            }
        )
    }

    fun modifyEmail(email: String, captcha: String, msgToken: String) {
        handleResult(
            needLoading = true,
            block = { modifyEmailUseCase.modifyEmail(email, captcha, msgToken) },
            onFinished = { result ->
                if (result is Result.Success) {
                    // Only true is ever posted, so observers react to success alone; a failure
                    // leaves the value unchanged.
                    _modifyEmailState.value = true
                } else {
                    handleError(result)
                }
            }
        )
    }

    /**
     * The enum is sent as its code, together with the email and country name.
     */
    fun sendEmailCaptcha(captchaType: CaptchaType, email: String, countryName: String) {
        handleResult(
            needLoading = true,
            block = {
                sendEmailCaptchaUseCase.sendEmailCaptcha(
                    captchaType.code,
                    email,
                    countryName
                )
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _captcha.value = result.data
                } else {
                    // captchaError is only ever set to true here and is never reset in this class.
                    _captchaError.value = true
                    handleError(result)
                }
            }
        )
    }
}
