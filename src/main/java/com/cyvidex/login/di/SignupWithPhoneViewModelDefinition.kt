package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.signup.SignupWithPhoneViewModel
import jc.a_2

/**
 * 手机注册ViewModelDefinition
 */
internal object SignupWithPhoneViewModelDefinition : Function2<a_2, gc.a_2, SignupWithPhoneViewModel> {
    /**
     * Never reads parameters. Two positional arguments, captcha sender then individual
     * registration, must match the constructor order.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): SignupWithPhoneViewModel {
        return SignupWithPhoneViewModel(
            scope.i(SendCaptchaUseCase::class, null, null),
            scope.i(RegisterWithIndividualUseCase::class, null, null),
        )
    }
}
