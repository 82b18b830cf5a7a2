/*
 * Koin definition producing an UpdateEmailViewModel, whose three constructor arguments are
 * resolved from the scope by type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.UpdateEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateEmailViewModelDefinition :Function2<Scope, ParametersHolder, UpdateEmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateEmailViewModel {
        // A fresh instance is returned per call.
        return UpdateEmailViewModel(scope.get(), scope.get(), scope.get())
    }
}
