/*
 * Lets a user confirm an email captcha and look up a customer-service phone number, with every
 * result published as LiveData for the screen to observe. sendEmailCaptcha requests a code,
 * formDataChanged turns the button on or off as the user types, and checkCaptcha asks the server
 * whether the entered code and msgToken are correct. All three server calls go through
 * BaseViewModel.handleResult, and every non-success result is passed to handleError. The one
 * exception is a failed send, which also raises captchaError.
 */
package com.cyvidex.more.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.core.utils.RegexUtils
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class EditPhoneByEmailViewModel(
    private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase,
    private val checkCaptchaUseCase: CheckCaptchaUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase
) : BaseViewModel() {

    /**
     * Holds the string the send call returns on success, exactly as the server gives it.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha
    /**
     * Only ever set to true, after a failed send, and never cleared in this class.
     */
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError
    private val _enableNextStepButton = MutableLiveData<Boolean>()
    val enableNextStepButton: LiveData<Boolean> = _enableNextStepButton
    /**
     * Holds the server's answer from checkCaptcha, and a null answer counts as false.
     */
    private val _captchaValid = MutableLiveData<Boolean>()
    val captchaValid: LiveData<Boolean> = _captchaValid
    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel
    /**
     * Passes null as the use case's second argument and asks handleResult to show loading.
     */
    fun checkCaptcha(email: String, captcha: String, msgToken: String) {
        handleResult(
            needLoading = true,
            block = { checkCaptchaUseCase.checkCaptcha(email, null, captcha, msgToken) },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    // A success with null data becomes false, so observers always get a Boolean
                    // and never null.
                    val valid = apiResult.data ?: false
                    _captchaValid.value = valid
                } else {
                    handleError(apiResult)
                }
            })
    }

    fun formDataChanged(captcha: String?) {
        // The button follows RegexUtils.isValidCaptcha alone, and a null captcha goes through the
        // same check.
        if (!RegexUtils.isValidCaptcha(captcha)) {
            _enableNextStepButton.value = false
        } else {
            _enableNextStepButton.value = true
        }
    }


    /**
     * No needLoading is passed, so this lookup uses handleResult's default for that flag.
     */
    fun getCsPhone(countryName: String) {
        handleResult(
            block = {
                getCountryConfigUseCase.getCountryConfig(countryName)
            },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    // If the data or its csTel is null, null is published here and the failure
                    // path is not used.
                    _csTel.value = apiResult.data?.csTel
                } else {
                    handleError(apiResult)
                }
            })
    }

    /**
     * The enum's code is sent, not the enum itself.
     */
    fun sendEmailCaptcha(captchaType: CaptchaType, email: String, countryName: String) {
        handleResult(
            needLoading = true,
            block = {
                sendEmailCaptchaUseCase.sendEmailCaptcha(
                    captchaType.code, email, countryName
                )
            },
            onFinished = { apiResult ->
                if (apiResult is Result.Success) {
                    _captcha.value = apiResult.data
                } else {
                    // A failure both raises the flag for the screen and hands the result to the
                    // shared error handler.
                    _captchaError.value = true
                    handleError(apiResult)
                }
            })
    }
}
