/*
 * Constructs an EditBankViewModel for Koin from four dependencies, each looked up in the scope by
 * its type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.EditBankViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditBankViewModelDefinition :
    Function2<Scope, ParametersHolder, EditBankViewModel> {
    /**
     * The four lookups run left to right.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EditBankViewModel =
        EditBankViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
