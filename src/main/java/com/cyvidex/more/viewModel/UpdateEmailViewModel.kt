/*
 * Backs an email-change screen. It sends a captcha to an email address, checks a typed captcha
 * against the server, enables the next-step button when the captcha format is valid, and loads the
 * customer-service phone number for a country. Each result goes into a private MutableLiveData
 * that only this class writes. The UI observes it through a read-only LiveData view. Failed calls
 * are passed to the base class's handleError.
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
import com.cyvidex.oasis.api.hermes.model.CountryConfig
import com.cyvidex.oasis.api.message.model.CaptchaType

/**
 * <pre>
 *     desc   ： 更新邮箱
 * </pre>
 */

class UpdateEmailViewModel(
    private val sendEmailCaptchaUseCase: SendEmailCaptchaUseCase,
    private val checkCaptchaUseCase: CheckCaptchaUseCase,
    private val getCountryConfigUseCase: GetCountryConfigUseCase,
) : BaseViewModel() {
    /**
     * 获取到的验证码
     */
    private val _captcha = MutableLiveData<String>()
    /**
     * Updated only after a successful send, with the data that call returns.
     */
    val captcha: LiveData<String> = _captcha

    /**
     * 验证码错误
     */
    private val _captchaError = MutableLiveData<Boolean>()
    val captchaError: LiveData<Boolean> = _captchaError

    /**
     * 是否可以点击下一步登录事件
     */
    private val _enableNextStepButton = MutableLiveData<Boolean>()
    val enableNextStepButton: LiveData<Boolean> = _enableNextStepButton

    /**
     * 验证码是否校验成功
     */
    private val _captchaValid = MutableLiveData<Boolean>()
    val captchaValid: LiveData<Boolean> = _captchaValid

    /**
     * 获取客服电话
     */
    private val _csTel = MutableLiveData<String>()
    val csTel: LiveData<String> = _csTel

    /**
     * 验证验证码
     *
     * @param email 邮箱
     * @param captcha 验证码
     * @param msgToken 消息令牌
     */
    fun checkCaptcha(email: String, captcha: String, msgToken: String) {
        handleResult(
            true,
            block = { checkCaptchaUseCase.checkCaptcha(email, null, captcha, msgToken) },
        ) { result: Result<Boolean> ->
            if (result is Result.Success) {
                // A null result is stored as false, so observers always get a Boolean and never
                // null.
                _captchaValid.value = result.data ?: false
            } else {
                handleError(result)
            }
        }
    }

    /**
     * 表单数据改变时调用
     *
     * @param captcha 验证码
     */
    fun formDataChanged(captcha: String?) {
        // The button state comes only from the captcha format. A null captcha goes straight to
        // RegexUtils.isValidCaptcha, which decides how it is treated.
        _enableNextStepButton.value = if (!RegexUtils.isValidCaptcha(captcha)) {
            false
        } else {
            true
        }
    }

    /**
     * 获取客服电话
     */
    fun getCsPhone(countryName: String) {
        handleResult(
            block = { getCountryConfigUseCase.getCountryConfig(countryName) },
        ) { result: Result<CountryConfig?> ->
            if (result is Result.Success) {
                // A null config or a missing csTel posts null, so observers must handle an empty
                // phone number.
                _csTel.value = result.data?.csTel
            } else {
                handleError(result)
            }
        }
    }

    /**
     * 发送邮箱验证码
     *
     * @param email
     */
    fun sendEmailCaptcha(captchaType:CaptchaType,email: String, countryName: String) {
        // The request takes the enum's code, not the enum itself.
        handleResult(
            true,
            block = { sendEmailCaptchaUseCase.sendEmailCaptcha(captchaType.code,email, countryName) },
        ) { result: Result<String> ->
            if (result is Result.Success) {
                _captcha.value = result.data
            } else {
                // This class only ever sets the flag to true, so a later successful send does not
                // clear it.
                _captchaError.value = true
                handleError(result)
            }
        }
    }
}
