/*
 * Creates an InputPhoneViewModel for Koin, resolving only the captcha-sending use case from the
 * scope; if that type has no registration, resolution fails here.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.InputPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InputPhoneViewModelDefinition : Function2<Scope, ParametersHolder, InputPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputPhoneViewModel {
        return InputPhoneViewModel(
            scope.get(SendCaptchaUseCase::class, null, null)
        )
    }
}
