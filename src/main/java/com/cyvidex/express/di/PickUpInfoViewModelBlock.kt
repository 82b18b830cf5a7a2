package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.express.ui.fillorder.PickUpInfoViewModel
import gc.DefinitionParameters
import jc.Scope

internal object PickUpInfoViewModelBlock : Function2<Scope, DefinitionParameters, PickUpInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PickUpInfoViewModel {
        // Only the dispatcher provider is injected, and each invoke builds a new view model.
        return PickUpInfoViewModel(
            scope.get<CoroutinesDispatcherProvider>()
        )
    }
}
