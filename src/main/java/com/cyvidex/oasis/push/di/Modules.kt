/*
 * Declares Koin definitions for the push feature and loads them on demand. View models are built
 * per owner, use cases anew on every lookup, and the repository and remote data source once each,
 * with get() resolving each constructor argument down that chain. injectModulesForPush triggers
 * the load.
 */
package com.cyvidex.oasis.push.di

import com.cyvidex.oasis.api.push.PushRemoteDataSource
import com.cyvidex.oasis.api.push.PushRepository
import com.cyvidex.oasis.push.domain.ClearReadStateUseCase
import com.cyvidex.oasis.push.domain.GetMsgCountUseCase
import com.cyvidex.oasis.push.domain.GetMsgListUseCase
import com.cyvidex.oasis.push.domain.GetPushSettingUseCase
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import com.cyvidex.oasis.push.domain.SavePushSettingUseCase
import com.cyvidex.oasis.push.ui.MessagePushSettingViewModel
import com.cyvidex.oasis.push.vm.MessageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

val viewModelModule = module {
    // Both view models take their constructor arguments by type from the loaded definitions.
    viewModel { MessageViewModel(get(), get(), get()) }
    viewModel { MessagePushSettingViewModel(get(), get()) }
}

val useCaseModule = module {
    factory { SaveFcmTokenUseCase(get()) }
    factory { GetMsgCountUseCase(get()) }
    factory { GetMsgListUseCase(get()) }
    factory { ClearReadStateUseCase(get()) }
    factory { GetPushSettingUseCase(get()) }
    factory { SavePushSettingUseCase(get()) }
}

val repositoryModule = module {
    single {
        PushRepository(get())
    }
}

val dataSourceModule = module {
    single {
        PushRemoteDataSource(get())
    }
}


// Loads the push modules into Koin once, on first access
private val loadModules by lazy {
    loadKoinModules(
        listOf(
            viewModelModule, useCaseModule, repositoryModule, dataSourceModule
        ),
    )
}

/**
 * Call after Koin has been started and before a push view model is requested; repeat calls do
 * nothing.
 */
fun injectModulesForPush() {
    loadModules
}
