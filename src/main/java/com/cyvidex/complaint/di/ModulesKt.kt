/*
 * Registers the complaint feature's view models and use cases with Koin, where constructor
 * arguments come from get() and loading happens once on the first call to
 * injectModulesForComplaint.
 */
package com.cyvidex.complaint.di

import org.koin.core.context.loadKoinModules
import com.cyvidex.complaint.domain.CreateWaybillComplaintUseCase
import com.cyvidex.complaint.domain.GetComplaintListUseCase
import com.cyvidex.complaint.domain.GetComplaintTypeUseCase
import com.cyvidex.complaint.domain.GetReasonByCodeUseCase
import com.cyvidex.complaint.domain.GetWaybillComplaintInfoUseCase
import com.cyvidex.complaint.domain.GetWaybillComplaintListUseCase
import com.cyvidex.complaint.domain.GetWaybillContactInfoUseCase
import com.cyvidex.complaint.ui.ComplaintDetailsViewModel
import com.cyvidex.complaint.ui.ComplaintOrderListViewModel
import com.cyvidex.complaint.ui.ComplaintRecordViewModel
import com.cyvidex.complaint.ui.CreateComplaintViewModel
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

/**
 * The lazy delegate runs loadKoinModules on first access only, so repeated calls to
 * injectModulesForComplaint do not register the modules again.
 */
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

/**
 * Each get() is resolved by the expected constructor parameter type from whatever definitions Koin
 * has loaded.
 */
val viewModelModule = module {
    viewModel { CreateComplaintViewModel(get(), get(), get(), get(), get()) }
    viewModel { ComplaintOrderListViewModel(get()) }
    viewModel { ComplaintRecordViewModel(get()) }
    viewModel { ComplaintDetailsViewModel(get(), get()) }
}

/**
 * A factory builds a new use case instance on every resolution rather than sharing one.
 */
val useCaseModule = module {
    factory { GetWaybillContactInfoUseCase(get()) }
    factory { GetComplaintTypeUseCase(get()) }
    factory { GetReasonByCodeUseCase(get()) }
    factory { GetComplaintListUseCase(get()) }
    factory { CreateWaybillComplaintUseCase(get()) }
    factory { GetWaybillComplaintListUseCase(get()) }
    factory { GetWaybillComplaintInfoUseCase(get()) }
}

/**
 * Both modules contain no definitions, so the use cases' dependencies must be defined in some
 * other loaded module or resolution fails at runtime.
 */
val repositoryModule = module {}

val dataSourceModule = module {}

/**
 * Loading goes through the global Koin context, so call this only after Koin has been started.
 */
fun injectModulesForComplaint() = loadModules
