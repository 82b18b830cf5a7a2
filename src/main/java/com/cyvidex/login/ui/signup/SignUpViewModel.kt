/*
 * Drives a sign-up screen: it requests a captcha code and registers an individual account either
 * with or without that code, publishing each outcome as LiveData for the screen to observe. Every
 * action runs its use case through the inherited handleResult with loading enabled, then maps the
 * Result in onFinished onto a private MutableLiveData. Both registration paths write the same
 * status stream, so an observer cannot tell which one produced a value. Failures are passed to the
 * inherited handleError.
 */
package com.cyvidex.login.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvidex.core.BaseViewModel
import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.oasis.api.Result
import com.cyvidex.oasis.api.message.model.CaptchaType

class SignUpViewModel(
    private val sendCaptchaUseCase: SendCaptchaUseCase,
    private val registerWithIndividualNoVerificationUseCase: RegisterWithIndividualNoVerificationUseCase,
    private val registerWithIndividualUseCase: RegisterWithIndividualUseCase
) : BaseViewModel() {
    /**
     * Receives the data of a successful sendCaptcha result; the screen reads it through the
     * read-only captcha view.
     */
    private val _captcha = MutableLiveData<String>()
    val captcha: LiveData<String> = _captcha

    /**
     * Set to true only through the block given to handleError when sending a captcha fails;
     * nothing here ever resets it to false.
     */
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    /**
     * Shared by both registration methods: it becomes true only for a Success whose data is true,
     * while a failure or a Success with null data yields false.
     */
    private val _registerWithIndividualStatus = MutableLiveData<Boolean>()
    val registerWithIndividualStatus: LiveData<Boolean> = _registerWithIndividualStatus
    fun registerWithIndividual(
        orgId: Int? = null,
        capture: String,
        msgToken : String,
        clientName : String? = null,
        mobile : String,
        password:String,
        country:String,
        registerType: String?,
        shipmentCount: String?
    ) {
        handleResult(
            needLoading = true,
            block = {
                registerWithIndividualUseCase.registerWithIndividual(orgId,capture,msgToken,clientName,mobile,password,country, registerType = registerType, shipmentCount = shipmentCount)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    // A Success carrying null data counts as not registered, so it sets false.
                    _registerWithIndividualStatus.value = result.data ?: false
                } else {
                    _registerWithIndividualStatus.value = false
                    handleError(result)
                }
            }
        )
    }
    /**
     * Unlike registerWithIndividual, this path sends no capture or msgToken and passes no orgId or
     * clientName.
     */
    fun registerWithIndividualNoVerification(
        mobile : String,
        password:String,
        country:String,
        registerType: String?,
        shipmentCount: String?
    ) {
        handleResult(
            needLoading = true,
            block = {
                registerWithIndividualNoVerificationUseCase.registerWithIndividualNoVerification(mobile,password,country, registerType = registerType, shipmentCount = shipmentCount)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _registerWithIndividualStatus.value = result.data ?: false
                } else {
                    _registerWithIndividualStatus.value = false
                    handleError(result)
                }
            }
        )
    }
    fun sendCaptcha(
        captchaType : CaptchaType,
        mobile: String,
        countryName: String
    ) {
        handleResult(
            needLoading = true,
            block = {
                sendCaptchaUseCase.sendCaptcha(captchaType.code,mobile, countryName)
            },
            onFinished = { result ->
                if (result is Result.Success) {
                    _captcha.value = result.data
                } else {
                    // A failure leaves captcha untouched, so any earlier captcha value stays
                    // visible.
                    handleError(result) {
                        _captchaError.value = true
                    }
                }
            }
        )
    }
}
