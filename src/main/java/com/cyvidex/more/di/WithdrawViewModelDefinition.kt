/*
 * Builds a WithdrawViewModel for Koin with five dependencies, each taken from the scope by its
 * declared type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.WithdrawViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WithdrawViewModelDefinition :
    Function2<Scope, ParametersHolder, WithdrawViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): WithdrawViewModel {
        // The lookups run left to right.
        return WithdrawViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
