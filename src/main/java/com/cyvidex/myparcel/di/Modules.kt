/*
 * Declares the Koin definitions for the parcel screens and loads them on demand: the view models
 * take use cases, which need a FlashRepository that none of these modules define, and
 * injectModulesForMyParcel triggers the one-time load.
 */
package com.cyvidex.myparcel.di

import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.myparcel.domain.GetMyPackageCountUseCase
import com.cyvidex.myparcel.domain.GetMyPackageListUseCase
import com.cyvidex.myparcel.ui.ParcelListViewModel
import com.cyvidex.myparcel.ui.ParcelStatusViewModel
import com.cyvidex.oasis.api.flash.FlashRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers this feature's modules with Koin only once, on first access.
private val loadModules by lazy {
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule
        )
    )
}

val viewModelModule: Module = module {
    viewModel {
        ParcelStatusViewModel(
            get<GetMyPackageCountUseCase>()
        )
    }
    viewModel {
        ParcelListViewModel(
            get<LoggedUseCase>(),
            get<GetApprovalInfoUseCase>(),
            get<GetMyPackageListUseCase>(),
            get<GetTrackDetailsUseCase>()
        )
    }
}

val useCaseModule: Module = module {
    // factory builds a fresh use case on every resolution, so each view model gets its own
    // instance.
    factory {
        GetMyPackageCountUseCase(get<FlashRepository>())
    }
    factory {
        GetMyPackageListUseCase(get<FlashRepository>())
    }
}

val repositoryModule: Module = module {

}

val dataSourceModule: Module = module { }

/**
 * Reading the lazy value runs loadKoinModules on the first call only; later calls do nothing and
 * return Unit.
 */
fun injectModulesForMyParcel() = loadModules
