package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.login.ui.InputCaptchaViewModel
import jc.a_2

internal object InputCaptchaViewModelDefinition : Function2<a_2, gc.a_2, InputCaptchaViewModel> {
    /**
     * Never reads parameters. Captcha sending and SMS checking are passed positionally, so their
     * order must follow the constructor.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): InputCaptchaViewModel {
        return InputCaptchaViewModel(
            scope.i(SendCaptchaUseCase::class, null, null),
            scope.i(SmsCheckUseCase::class, null, null),
        )
    }
}
