package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.InputPhoneViewModel
import jc.a_2

internal object InputPhoneViewModelDefinition : Function2<a_2, gc.a_2, InputPhoneViewModel> {
    /**
     * Never reads parameters. The single dependency is the captcha sender, passed positionally.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): InputPhoneViewModel {
        return InputPhoneViewModel(
            scope.i(SendCaptchaUseCase::class, null, null)
        )
    }
}
