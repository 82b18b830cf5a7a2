/*
 * Registers the uploader's Koin definitions: a new use case per injection, and one shared
 * repository and two shared data sources. injectModulesForUploader loads them once, and each is
 * built on first lookup.
 */
package com.cyvidex.uploader.di

import com.cyvidex.oasis.api.sts.StsRemoteDataSource
import com.cyvidex.oasis.api.sts.StsRepository
import com.cyvidex.oasis.api.sts.StsTokenLocalDataSource
import com.cyvidex.uploader.domain.StsUseCase
import com.tencent.mmkv.MMKV
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

// Evaluated once, so the modules are loaded a single time.
private val loadModules by lazy {
    loadKoinModules(listOf(useCaseModule, repositoryModule, dataSourceModule))
}

val useCaseModule =
    module {
        factory { StsUseCase(stsRepository = get()) }
    }

val repositoryModule =
    module {
        // Both constructor arguments are resolved by type from Koin when this singleton is first
        // requested.
        single { StsRepository(get(), get()) }
    }

val dataSourceModule =
    module {
        // MMKV is not defined here, so another loaded module must provide it, or this lookup
        // throws.
        single { StsTokenLocalDataSource(get<MMKV>()) }
        single { StsRemoteDataSource(get()) }
    }

/**
 * Repeat calls only read the lazy value, so loadKoinModules runs at most once; Koin must already
 * be started.
 */
fun injectModulesForUploader() {
    loadModules
}
