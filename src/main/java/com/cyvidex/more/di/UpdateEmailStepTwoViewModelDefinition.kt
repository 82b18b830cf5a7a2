package com.cyvidex.more.di

import com.cyvidex.more.viewModel.UpdateEmailStepTwoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructor dependencies are resolved from the scope by their types.
 */
object UpdateEmailStepTwoViewModelDefinition :
    Function2<Scope, ParametersHolder, UpdateEmailStepTwoViewModel> {
    /**
     * If two of these three parameters share a type, they receive the same kind of resolved
     * instance, whatever order the constructor declares.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateEmailStepTwoViewModel =
        UpdateEmailStepTwoViewModel(scope.get(), scope.get(), scope.get())
}
