/*
 * Supplies Koin with a MoreViewModel built from five dependencies, each fetched from the scope by
 * type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.MoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MoreViewModelDefinition : Function2<Scope, ParametersHolder, MoreViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MoreViewModel {
        // Arguments are resolved in their listed order.
        return MoreViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
