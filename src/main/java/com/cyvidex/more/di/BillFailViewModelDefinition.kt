/*
 * Builds a BillFailViewModel for Koin, taking its one constructor argument from the scope by type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BillFailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillFailViewModelDefinition : Function2<Scope, ParametersHolder, BillFailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BillFailViewModel {
        // Fails if no matching definition exists.
        return BillFailViewModel(scope.get())
    }
}
