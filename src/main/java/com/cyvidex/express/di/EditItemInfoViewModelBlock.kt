/*
 * Builds an EditItemInfoViewModel for Koin by resolving its five constructor dependencies by type
 * from the scope, in constructor order, and ignoring the parameters holder.
 */
package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.ui.fillorder.EditItemInfoViewModel
import com.cyvidex.uploader.FileUploader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditItemInfoViewModelBlock : Function2<Scope, ParametersHolder, EditItemInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditItemInfoViewModel {
        // Each scope.get throws if no loaded module defines that type, so all five types must be
        // registered before this view model is requested.
        return EditItemInfoViewModel(
            scope.get<GetCountryConfigUseCase>(),
            scope.get<GetFillOrderAgreeContractUseCase>(),
            scope.get<LoggedUseCase>(),
            scope.get<FileUploader>(),
            scope.get<CoroutinesDispatcherProvider>()
        )
    }
}
