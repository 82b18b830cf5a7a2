package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BillFailViewModel
import functions.Function2
import parameter.ParametersHolder
import scope.Scope

object BillFailViewModelDefinition : Function2<Scope, ParametersHolder, BillFailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BillFailViewModel {
        // A fresh view model is built on every invocation, with its one dependency taken from the
        // scope.
        return BillFailViewModel(scope.get())
    }
}
