package com.cyvidex.login.di

import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.hermes.HermesRemoteDataSource
import com.cyvidex.oasis.api.hermes.HermesRepository
import com.cyvidex.oasis.api.login.AuthTokenLocalDataSource
import com.cyvidex.oasis.api.login.LoginLocalDataSource
import com.cyvidex.oasis.api.login.LoginRemoteDataSource
import com.cyvidex.oasis.api.login.LoginRepository
import com.cyvidex.oasis.api.message.MessageRemoteDataSource
import com.cyvidex.oasis.api.message.MessageRepository
import com.tencent.mmkv.MMKV
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Every login view model, built by ViewModelModuleBlock.
 */
val viewModelModule =
    module {
        ViewModelModuleBlock()(this)
    }

val useCaseModule =
    module {
        // Factories give a fresh use case per injection, while the repositories they wrap are
        // singletons shared across all use cases. UseCaseModuleDefinition holds the whole list.
        UseCaseModuleDefinition(this)
    }

val repositoryModule =
    module {
        single { MessageRepository(get<MessageRemoteDataSource>()) }
        single { HermesRepository(get<HermesRemoteDataSource>()) }
        single {
            LoginRepository(
                get<AuthTokenLocalDataSource>(),
                get<LoginLocalDataSource>(),
                get<LoginRemoteDataSource>(),
            )
        }
    }

val dataSourceModule =
    module {
        single { MessageRemoteDataSource(get<ApiService>()) }
        single { HermesRemoteDataSource(get<ApiService>()) }
        // The MMKV instance is used as the SharedPreferences backing store
        single { LoginLocalDataSource(get<MMKV>()) }
        single { AuthTokenLocalDataSource(get<MMKV>()) }
        // This receives the same AuthTokenLocalDataSource singleton that LoginRepository gets, so
        // both see one token store.
        single { LoginRemoteDataSource(get<AuthTokenLocalDataSource>(), get<ApiService>()) }
    }

// Loads the modules only once, on first access
private val loadModules by lazy {
    // Koin resolves lazily, so list order does not matter here; ApiService and MMKV are not
    // declared in these modules and must already be registered before any login definition is
    // resolved.
    loadKoinModules(listOf(viewModelModule, useCaseModule, repositoryModule, dataSourceModule))
}

/**
 * Calling this again returns the same cached result and never re-registers the modules, so
 * repeated calls from several entry points are harmless.
 */
fun injectModulesForLogin() = loadModules
