/*
 * Koin definition that constructs an InputCaptchaViewModel from two use cases looked up in the
 * given scope, one that sends a captcha and one that checks the SMS code.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.login.ui.InputCaptchaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InputCaptchaViewModelDefinition : Function2<Scope, ParametersHolder, InputCaptchaViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputCaptchaViewModel {
        return InputCaptchaViewModel(
            scope.get(SendCaptchaUseCase::class, null, null),
            scope.get(SmsCheckUseCase::class, null, null),
        )
    }
}
