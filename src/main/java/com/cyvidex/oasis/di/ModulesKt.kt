/*
 * Registers the app's dependency graph with Koin. The modules are gathered in a lazy list that is
 * loaded when injectModules is first called, which must happen after Koin has been started with an
 * Android context. Koin resolves each get() by type when an instance is first requested, so the
 * order of the list does not decide creation order. Preferences, data sources, repositories and
 * use cases feed the view models, and the uploader takes its credential provider from another
 * module.
 */
package com.cyvidex.oasis.di

import com.cyvidex.core.di.dispatcherProviderModule
import com.cyvidex.core.di.networkModule
import com.cyvidex.core.di.statisticModule
import com.cyvidex.core.domain.GetApprovalInfoUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.core.domain.LogoutUseCase
import com.cyvidex.oasis.api.flash.FlashRemoteSource
import com.cyvidex.oasis.api.flash.FlashRepository
import com.cyvidex.oasis.api.upgrade.UpgradeLocalDataSource
import com.cyvidex.oasis.api.upgrade.UpgradeRemoteDataSource
import com.cyvidex.oasis.api.upgrade.UpgradeRepository
import com.cyvidex.oasis.ui.MainViewModel
import com.cyvidex.oasis.ui.SplashViewModel
import com.cyvidex.upgrade.domain.UpgradeUseCase
import com.cyvidex.upgrade.manager.AppUpgradeManager
import com.cyvidex.uploader.FileUploader
import com.cyvidex.uploader.provider.CustomOSSFederationCredentialProvider
import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Because the property is lazy, loadKoinModules runs only on the first read, and later reads
 * return the cached Unit, so the same definitions are never loaded twice.
 */
private val loadModules by lazy {
    loadKoinModules(
        listOf(
            preferencesModule,
            statisticModule,
            viewModelModule,
            useCaseModule,
            dispatcherProviderModule,
            repositoryModule,
            dataSourceModule,
            networkModule,
            fileUploaderModule,
            credentialProvider,
            appUpgradeManager,
        ),
    )
}

val viewModelModule = module {
    // A viewModel definition gives each ViewModelStoreOwner its own instance, which survives
    // configuration changes.
    viewModel {
        SplashViewModel(
            loggedUseCase = get(),
            logoutUseCase = get(),
            dispatcherProvider = get(),
        )
    }
    viewModel {
        // Koin resolves each positional get() by the declared type of that constructor parameter.
        MainViewModel(
            get(),
            get(),
            get()
        )
    }
}

val useCaseModule = module {
    // A factory builds a new use case for every injection, whereas each single below is shared
    // app-wide.
    factory { LogoutUseCase(get()) }
    factory { UpgradeUseCase(get()) }
    factory { GetApprovalInfoUseCase(get()) }
    factory { LoggedUseCase(get()) }
}

val repositoryModule = module {
    single { UpgradeRepository(get(), get()) }
    single { FlashRepository(get()) }
}

val dataSourceModule = module {
    single { UpgradeRemoteDataSource(get()) }
    // The MMKV instance is registered under its own type and passed on as SharedPreferences
    single { UpgradeLocalDataSource(get<MMKV>()) }
    single { FlashRemoteSource(get()) }
}

/**
 * The system property "oasis.baseUrl", when set, points the app at another server (tests use it).
 */
val baseUrlModule = module {
    // The property is read once, when this single is first created, so it must be set before then.
    single { System.getProperty("oasis.baseUrl", "https://app.example/") }
}

val appUpgradeManager = module {
    single {
        AppUpgradeManager.getInstance(
            androidContext()
        )
    }
}

/**
 * The system property "oasis.ossEndpoint", when set, points the uploader at another storage (tests use it).
 */
val fileUploaderModule = module {
    single {
        FileUploader(
            androidContext(),
            System.getProperty("oasis.ossEndpoint", "oss-accelerate.aliyuncs.com"),
            "eu-app-storage",
            get<CustomOSSFederationCredentialProvider>()
        )
    }
}

val credentialProvider = module {
    single { CustomOSSFederationCredentialProvider(get()) }
}

val preferencesModule = module {
    single {
        // MMKV must be initialized before defaultMMKV is called, and because this is a single,
        // both calls run once, on the first request.
        MMKV.initialize(androidApplication())
        MMKV.defaultMMKV()
    }
}

fun injectModules() {
    // Reading the property triggers the one-time load, and its value is not used.
    loadModules
}
