/*
 * Gives Koin a way to create a CodRecordListViewModel, resolving its one dependency from the
 * current scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.CodRecordListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CodRecordListViewModelDefinition :
    Function2<Scope, ParametersHolder, CodRecordListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CodRecordListViewModel {
        // A new instance is built on every call.
        return CodRecordListViewModel(scope.get())
    }
}
