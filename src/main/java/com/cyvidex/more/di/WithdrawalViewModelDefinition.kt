/*
 * Lets Koin create a WithdrawalViewModel, filling its single constructor argument from the scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.WithdrawalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WithdrawalViewModelDefinition : Function2<Scope, ParametersHolder, WithdrawalViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WithdrawalViewModel {
        // Throws if that type is not registered.
        return WithdrawalViewModel(scope.get())
    }
}
