package com.cyvidex.more.di

import com.cyvidex.more.viewModel.QuestionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructor dependencies are resolved from the scope by their types.
 */
object QuestionViewModelDefinition :
    Function2<Scope, ParametersHolder, QuestionViewModel> {
    /**
     * Reordering the constructor's parameters needs no change here, because each get() is
     * re-inferred from its position.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QuestionViewModel =
        QuestionViewModel(scope.get(), scope.get())
}
