/*
 * Wires the track screens' view models and use cases into Koin; calling injectModulesForTrack
 * loads all four modules into the already running container.
 */
package com.cyvidex.track.di

import org.koin.core.context.loadKoinModules
import com.cyvidex.core.domain.CancelOrderUseCase
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.track.domain.GetCancelReasonUseCase
import com.cyvidex.track.ui.CancelReasonViewModel
import com.cyvidex.track.ui.OrderDetailsViewModel
import com.cyvidex.track.ui.OrderTrackViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

// Registers the track modules only once, on first access
private val loadModules by lazy {
    // loadKoinModules adds to the global Koin context, so startKoin must run before the first
    // call.
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
        )
    )
}

val viewModelModule = module {
    viewModel {
        OrderTrackViewModel(get(), get())
    }
    viewModel {
        OrderDetailsViewModel(get(), get(), get())
    }
    viewModel {
        CancelReasonViewModel(get(), get())
    }
}

val useCaseModule = module {
    // factory builds a new use case for every request.
    factory {
        GetTrackDetailsUseCase(get())
    }
    factory {
        GetCancelReasonUseCase(get())
    }
    factory {
        CancelOrderUseCase(get())
    }
}

val repositoryModule = module {

}

val dataSourceModule = module {

}

/**
 * Reading the lazy value triggers the load; the result is Unit.
 */
fun injectModulesForTrack() = loadModules
