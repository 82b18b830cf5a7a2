/*
 * Creates a MyInfoViewModel for Koin by resolving all six constructor arguments from the provided
 * scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.MyInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyInfoViewModelDefinition : Function2<Scope, ParametersHolder, MyInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyInfoViewModel {
        // A missing definition for any one of them aborts creation.
        return MyInfoViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

}
