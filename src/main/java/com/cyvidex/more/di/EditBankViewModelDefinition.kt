package com.cyvidex.more.di

import com.cyvidex.more.viewModel.EditBankViewModel
import functions.Function2
import parameter.ParametersHolder
import scope.Scope

object EditBankViewModelDefinition :
    Function2<Scope, ParametersHolder, EditBankViewModel> {
    /**
     * All four arguments are resolved eagerly here, so a missing registration fails when this
     * definition is invoked.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EditBankViewModel =
        EditBankViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
