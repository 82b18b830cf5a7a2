/*
 * Builds a PickUpInfoViewModel for Koin whose only dependency, the coroutine dispatcher provider,
 * is resolved by type from the scope; the parameters holder is not read.
 */
package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.express.ui.fillorder.PickUpInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickUpInfoViewModelBlock : Function2<Scope, ParametersHolder, PickUpInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PickUpInfoViewModel {
        return PickUpInfoViewModel(
            scope.get<CoroutinesDispatcherProvider>()
        )
    }
}
