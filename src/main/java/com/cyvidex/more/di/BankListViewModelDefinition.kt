/*
 * Creates a BankListViewModel whenever Koin invokes this definition, pulling its single dependency
 * from the given scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BankListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankListViewModelDefinition : Function2<Scope, ParametersHolder, BankListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BankListViewModel {
        // Each call returns a new instance.
        return BankListViewModel(scope.get())
    }

}
