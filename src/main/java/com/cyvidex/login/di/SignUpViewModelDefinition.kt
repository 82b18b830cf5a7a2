/*
 * Koin definition for SignUpViewModel that resolves three use cases from the scope. One sends
 * captchas, and the other two register an individual with and without verification.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.signup.SignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpViewModelDefinition : Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViewModel {
        // Named arguments keep the two similarly typed registration use cases attached to the
        // right parameters.
        return SignUpViewModel(
            sendCaptchaUseCase = scope.get(SendCaptchaUseCase::class, null, null),
            registerWithIndividualNoVerificationUseCase = scope.get(RegisterWithIndividualNoVerificationUseCase::class, null, null),
            registerWithIndividualUseCase = scope.get(RegisterWithIndividualUseCase::class, null, null)
        )
    }
}
