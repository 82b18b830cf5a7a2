/*
 * Koin definition that builds the phone sign-up ViewModel from two use cases in the scope: one
 * sends the SMS captcha and the other registers an individual.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.signup.SignupWithPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 手机注册ViewModelDefinition
 */
internal object SignupWithPhoneViewModelDefinition : Function2<Scope, ParametersHolder, SignupWithPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupWithPhoneViewModel {
        // A new ViewModel is created per call, with positional arguments in constructor order.
        return SignupWithPhoneViewModel(
            scope.get(SendCaptchaUseCase::class, null, null),
            scope.get(RegisterWithIndividualUseCase::class, null, null),
        )
    }
}
