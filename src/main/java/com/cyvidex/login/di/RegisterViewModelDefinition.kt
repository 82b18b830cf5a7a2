/*
 * Koin definition that builds a RegisterViewModel from one dependency, the individual registration
 * use case without verification, resolved from the given scope.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.ui.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterViewModelDefinition : Function2<Scope, ParametersHolder, RegisterViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterViewModel {
        return RegisterViewModel(
            scope.get(RegisterWithIndividualNoVerificationUseCase::class, null, null),
        )
    }
}
