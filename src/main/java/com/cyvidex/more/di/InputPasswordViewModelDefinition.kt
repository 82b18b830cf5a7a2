/*
 * Koin factory for an InputPasswordViewModel, whose one constructor argument comes from the scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.InputPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InputPasswordViewModelDefinition :
    Function2<Scope, ParametersHolder, InputPasswordViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InputPasswordViewModel {
        // Throws if that type has no definition in the scope.
        return InputPasswordViewModel(scope.get())
    }

}
