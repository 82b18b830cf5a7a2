/*
 * Builds an AboutViewModel for Koin, filling its four constructor arguments from the scope by
 * their declared types.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.AboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AboutViewModelDefinition : Function2<Scope, ParametersHolder, AboutViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AboutViewModel {
        // Throws if any of these types has no definition.
        return AboutViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }

}
