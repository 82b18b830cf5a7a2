/*
 * Makes this feature's view models and use cases available through Koin, adding them to the
 * running container on the first call to injectModulesForDataReview. View models get their
 * collaborators from the container, and each use case wraps a FlashRepository. Neither
 * FlashRepository nor the shared use cases and FileUploader are declared here.
 */
package com.cyvidex.datareview.di

import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.IsBookingUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.datareview.domain.GetKaApprovalInfoUseCase
import com.cyvidex.datareview.domain.SubmitApprovalInfoUseCase
import com.cyvidex.datareview.domain.SubmitKaApprovalInfoUseCase
import com.cyvidex.datareview.ui.ContrabandViewModel
import com.cyvidex.datareview.ui.DataReviewViewModel
import com.cyvidex.datareview.ui.EnterpriseFormViewModel
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.uploader.FileUploader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

fun injectModulesForDataReview() {
    // Reading the lazy property runs its initializer once; later calls return the cached result
    // without reloading. This must run before any view model below is requested.
    loadModules
}

// Registers this feature's modules with Koin only once.
private val loadModules by lazy {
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
    // Koin builds view models through the Android ViewModel machinery, so an instance survives
    // configuration changes.
    viewModel {
        EnterpriseFormViewModel(
            loggedUseCase = get<LoggedUseCase>(),
            getKaApprovalInfoUseCase = get<GetKaApprovalInfoUseCase>(),
            submitKaApprovalInfoUseCase = get<SubmitKaApprovalInfoUseCase>(),
            fileUploader = get<FileUploader>()
        )
    }
    viewModel {
        ContrabandViewModel(
            loggedUseCase = get<LoggedUseCase>(),
            getApprovalInfoUseCase = get<GetApprovalInfoUseCase>()
        )
    }
    viewModel {
        DataReviewViewModel(
            loggedUseCase = get<LoggedUseCase>(),
            getApprovalInfoUseCase = get<GetApprovalInfoUseCase>(),
            submitApprovalInfoUseCase = get<SubmitApprovalInfoUseCase>(),
            fileUploader = get<FileUploader>(),
            isBookingUseCase = get<IsBookingUseCase>()
        )
    }
}

val useCaseModule = module {

    // factory builds a new instance on every lookup, so nothing is shared between view models.
    factory {
        GetKaApprovalInfoUseCase(
            flashRepository = get<FlashRepository>()
        )
    }
    factory {
        SubmitKaApprovalInfoUseCase(
            flashRepository = get<FlashRepository>()
        )
    }
    factory {
        SubmitApprovalInfoUseCase(
            flashRepository = get<FlashRepository>()
        )
    }
}

/**
 * These modules declare nothing yet, so loading them adds no definitions.
 */
val repositoryModule = module {

}

val dataSourceModule = module {

}
