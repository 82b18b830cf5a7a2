package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.signup.SignUpViewModel
import jc.a_2

internal object SignUpViewModelDefinition : Function2<a_2, gc.a_2, SignUpViewModel> {
    /**
     * Never reads parameters. Named arguments keep the two registration use cases, with and
     * without verification, from being swapped if their types ever coincide.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): SignUpViewModel {
        return SignUpViewModel(
            sendCaptchaUseCase = scope.i(SendCaptchaUseCase::class, null, null),
            registerWithIndividualNoVerificationUseCase = scope.i(RegisterWithIndividualNoVerificationUseCase::class, null, null),
            registerWithIndividualUseCase = scope.i(RegisterWithIndividualUseCase::class, null, null)
        )
    }
}
