/*
 * Registers the Home feature's Koin definitions and loads them into the running Koin context the
 * first time injectModulesForHome is called. Resolution flows from view model to use case to
 * repository to data source to MMKV, so an MMKV definition must already exist before any of these
 * are resolved.
 */
package com.cyvidex.home.di

import com.cyvidex.home.domain.GetHistoriesUseCase
import com.cyvidex.home.domain.GetMsgCountUseCase
import com.cyvidex.home.domain.GetOrderListUseCase
import com.cyvidex.home.ui.viewmodel.CustomerServiceViewModel
import com.cyvidex.home.ui.viewmodel.EstimatedCostViewModel
import com.cyvidex.home.ui.viewmodel.OrderViewModel
import com.cyvidex.home.ui.viewmodel.SearchHistoryViewModel
import com.cyvidex.oasis.api.order.OrderHistoryDataSource
import com.cyvidex.oasis.api.order.OrderHistoryRepository
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * desc   : Home模块依赖注入
 */

private val loadModules by lazy {
    // The lazy delegate runs loadKoinModules only on its first read, so repeated calls to
    // injectModulesForHome never register the definitions twice.
    loadKoinModules(listOf(viewModelModule, useCaseModule, repositoryModule, dataSourceModule))
}

/** support for ViewModels */
val viewModelModule = module {
    viewModel {
        EstimatedCostViewModel(
            getApprovalInfoUseCase = get(),
            getCountryConfigUseCase = get(),
            loginUseCase = get(),
            calPackageFeeUseCase = get(),
            isBookingUseCase = get(),
        )
    }
    viewModel {
        OrderViewModel(
            loggedUseCase = get(),
            getApprovalInfoUseCase = get(),
            getOrderListUseCase = get(),
            getMsgCountUseCase = get()
        )
    }
    viewModel {
        CustomerServiceViewModel(
            loggedUseCase = get(), getOrderListUseCase = get()
        )
    }
    viewModel {
        SearchHistoryViewModel(
            getTrackDetailsUseCase = get(), getHistoriesUseCase = get()
        )
    }
}

val useCaseModule = module {
    // A factory creates a new use case on every injection, while the repository below is one
    // shared instance.
    factory { GetOrderListUseCase(flashRepository = get()) }
    factory { GetHistoriesUseCase(orderHistoryRepository = get()) }
    factory { GetMsgCountUseCase(messageRepository = get()) }
}

val repositoryModule = module {
    single { OrderHistoryRepository(orderHistoryDataSource = get()) }
}

val dataSourceModule = module {
    // Resolved as MMKV and handed over as SharedPreferences
    single { OrderHistoryDataSource(prefs = get<MMKV>()) }
}


fun injectModulesForHome() {
    // Reading the property triggers the one-time module load.
    loadModules
}
