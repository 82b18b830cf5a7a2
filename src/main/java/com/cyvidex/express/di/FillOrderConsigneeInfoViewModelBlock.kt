/*
 * Builds a FillOrderConsigneeInfoViewModel for Koin from three use cases resolved by type from the
 * scope; the parameters holder goes unused.
 */
package com.cyvidex.express.di

import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.CalPackageFeeUseCase
import com.cyvidex.express.ui.fillorder.FillOrderConsigneeInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FillOrderConsigneeInfoViewModelBlock : Function2<Scope, ParametersHolder, FillOrderConsigneeInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FillOrderConsigneeInfoViewModel {
        // CalPackageFeeUseCase and IsOpenCODUseCase come from factory definitions in
        // UseCaseModuleBlock, so each built view model gets its own instances.
        return FillOrderConsigneeInfoViewModel(
            scope.get<CalPackageFeeUseCase>(), scope.get<IsOpenCODUseCase>(), scope.get<LoggedUseCase>()
        )
    }
}
