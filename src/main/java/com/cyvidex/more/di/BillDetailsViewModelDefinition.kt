package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BillDetailsViewModel
import functions.Function2
import parameter.ParametersHolder
import scope.Scope

object BillDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, BillDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BillDetailsViewModel {
        // The single get() takes its type from the constructor parameter, and it fails if nothing
        // of that type is registered.
        return BillDetailsViewModel(scope.get())
    }
}
