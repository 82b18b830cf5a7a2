/*
 * Koin definition that constructs a BillDetailsViewModel from one dependency resolved in the
 * scope.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BillDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its shape, a scope plus parameters, matches what a Koin definition expects.
 */
object BillDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, BillDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BillDetailsViewModel {
        return BillDetailsViewModel(scope.get())
    }
}
