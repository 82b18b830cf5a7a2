/*
 * Builds a LogoutConfirmViewModel from two scope-resolved dependencies whenever Koin invokes this
 * object as a definition.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.LogoutConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LogoutConfirmViewModelDefinition : Function2<Scope, ParametersHolder, LogoutConfirmViewModel> {
    /**
     * Both lookups are made by parameter type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LogoutConfirmViewModel =
        LogoutConfirmViewModel(scope.get(), scope.get())
}
