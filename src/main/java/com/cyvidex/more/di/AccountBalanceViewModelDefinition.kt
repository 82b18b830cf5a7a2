/*
 * Supplies Koin with a factory that creates an AccountBalanceViewModel from one dependency held in
 * the scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.AccountBalanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountBalanceViewModelDefinition :
    Function2<Scope, ParametersHolder, AccountBalanceViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountBalanceViewModel {
        // The lookup type is inferred from the parameter.
        return AccountBalanceViewModel(scope.get())
    }
}
