/*
 * Builds the email sign-up ViewModel for Koin, resolving from the scope the use case that sends an
 * email captcha and the one that registers by email.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterByEmailUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.login.ui.signup.SignupWithEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 邮箱注册ViewModelDefinition
 */
internal object SignupWithEmailViewModelDefinition : Function2<Scope, ParametersHolder, SignupWithEmailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupWithEmailViewModel {
        // Arguments are positional: captcha sender first, then registration, matching the
        // constructor.
        return SignupWithEmailViewModel(
            scope.get(SendEmailCaptchaUseCase::class, null, null),
            scope.get(RegisterByEmailUseCase::class, null, null)
        )
    }
}
