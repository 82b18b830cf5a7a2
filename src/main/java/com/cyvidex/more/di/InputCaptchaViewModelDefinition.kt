/*
 * Creates an InputCaptchaViewModel when Koin calls this definition, supplying three constructor
 * arguments from the scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.InputCaptchaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InputCaptchaViewModelDefinition :
    Function2<Scope, ParametersHolder, InputCaptchaViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InputCaptchaViewModel {
        // Each get infers its type from the parameter position.
        return InputCaptchaViewModel(scope.get(), scope.get(), scope.get())
    }

}
