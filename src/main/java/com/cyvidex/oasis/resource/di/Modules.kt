/*
 * Wires the resource feature into Koin so each use case reaches a shared ResourceRepository, which
 * depends on a remote source over ApiService and a local source over DeliveryDb. Use cases are
 * built fresh on every injection; the repository, both data sources and the database are single
 * instances. Calling injectModulesForResource loads all four modules at most once per process, and
 * this needs Koin already started.
 */
package com.cyvidex.oasis.resource.di

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.resource.ResourceLocalDataSource
import com.cyvidex.oasis.api.resource.ResourceRemoteDataSource
import com.cyvidex.oasis.api.resource.ResourceRepository
import com.cyvidex.oasis.db.DeliveryDb
import com.cyvidex.oasis.resource.domain.DeleteLastVersionResourceUseCase
import com.cyvidex.oasis.resource.domain.GetLanguageUseCase
import com.cyvidex.oasis.resource.domain.InsertResourceConfigUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceConfigUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceLanguageByLangTypeUseCase
import com.cyvidex.oasis.resource.domain.QueryResourceLanguageCountUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

// Registers the resource modules once, on first access.
private val loadModules by lazy {
    loadKoinModules(
        listOf(
            useCaseModule,
            repositoryModule,
            dataSourceModule,
            databaseModule
        )
    )
}

fun injectModulesForResource() {
    // Reading the lazy property runs loadKoinModules only on the first call; later calls return at
    // once, so definitions are never registered twice.
    loadModules
}

val useCaseModule = module {
    // A factory builds a new use case on each request, and get() fills its one argument by its
    // declared type.
    factory {
        GetLanguageUseCase(get())
    }
    factory {
        DeleteLastVersionResourceUseCase(get())
    }
    factory {
        InsertResourceConfigUseCase(get())
    }
    factory {
        QueryResourceConfigUseCase(get())
    }
    factory {
        QueryResourceLanguageCountUseCase(get())
    }
    factory {
        QueryResourceLanguageByLangTypeUseCase(get())
    }
}

val repositoryModule = module {
    single {
        ResourceRepository(get<ResourceRemoteDataSource>(), get<ResourceLocalDataSource>())
    }
}

val dataSourceModule = module {
    single {
        // ApiService is not defined in these modules, so resolving this needs another loaded
        // module that provides it.
        ResourceRemoteDataSource(get<ApiService>())
    }
    single {
        ResourceLocalDataSource(get<DeliveryDb>())
    }
}

val databaseModule = module {
    single {
        // androidContext() works only if the Android context was registered when Koin started;
        // otherwise resolving the database fails.
        DeliveryDb.getInstance(androidContext())
    }
}
