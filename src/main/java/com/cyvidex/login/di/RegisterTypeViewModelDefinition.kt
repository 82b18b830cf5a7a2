/*
 * Creates a RegisterTypeViewModel for Koin, handing it the C2C register-type use case resolved
 * from the scope without a qualifier or parameters.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.GetC2CRegisterTypeUseCase
import com.cyvidex.login.ui.RegisterTypeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterTypeViewModelDefinition : Function2<Scope, ParametersHolder, RegisterTypeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterTypeViewModel {
        // The named argument keeps the binding correct even if the constructor's parameters are
        // reordered.
        return RegisterTypeViewModel(
            getC2CRegisterTypeUseCase = scope.get(GetC2CRegisterTypeUseCase::class, null, null)
        )
    }
}
