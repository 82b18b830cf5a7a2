package com.cyvidex.more.di

import com.cyvidex.more.viewModel.UpdateEmailViewModel
import functions.Function2
import parameter.ParametersHolder
import scope.Scope

object UpdateEmailViewModelDefinition :Function2<Scope, ParametersHolder, UpdateEmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateEmailViewModel {
        // The lookup types follow the constructor, so adding a parameter there needs another get()
        // call here.
        return UpdateEmailViewModel(scope.get(), scope.get(), scope.get())
    }
}
