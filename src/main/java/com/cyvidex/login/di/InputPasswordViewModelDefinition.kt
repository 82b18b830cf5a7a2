/*
 * Koin definition that produces an InputPasswordViewModel whose two constructor arguments are
 * resolved from the calling scope in order: a set-password use case, then an
 * individual-registration use case.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.ui.InputPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InputPasswordViewModelDefinition : Function2<Scope, ParametersHolder, InputPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputPasswordViewModel {
        return InputPasswordViewModel(
            scope.get(SetPasswordUseCase::class, null, null),
            scope.get(RegisterWithIndividualUseCase::class, null, null),
        )
    }
}
