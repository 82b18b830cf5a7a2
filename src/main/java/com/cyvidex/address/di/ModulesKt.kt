/*
 * Registers the address feature with Koin: view models are built from the use cases, each use case
 * from a repository, and the repository from a remote data source over ApiService. Nothing is
 * registered until injectModulesForAddress is first called. ApiService and HermesRepository are
 * not defined here, so other definitions must supply them before they are resolved.
 */
@file:JvmName("ModulesKt")

package com.cyvidex.address.di

import com.cyvidex.address.domain.AddAddressUseCase
import com.cyvidex.address.domain.DeleteAddressUseCase
import com.cyvidex.address.domain.FetchAreaByCityUseCase
import com.cyvidex.address.domain.FetchCityByCountryUseCase
import com.cyvidex.address.domain.GetAddressListUseCase
import com.cyvidex.address.domain.GetInfoByZipCodeUseCase
import com.cyvidex.address.domain.UpdateAddressUseCase
import com.cyvidex.address.ui.AddressViewModel
import com.cyvidex.address.ui.EditAddressViewModel
import com.cyvidex.address.ui.EditMasAddressViewModel
import com.cyvidex.address.ui.EditMexicoAddressViewModel
import com.cyvidex.address.ui.area.AreaViewModel
import com.cyvidex.address.ui.city.CityViewModel
import com.cyvidex.address.ui.zipcode.ZipcodeViewModel
import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.address.AddressRemoteDataSource
import com.cyvidex.oasis.api.address.AddressRepository
import com.cyvidex.oasis.api.hermes.HermesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

val viewModelModule = module {
    // Each get() is resolved by the constructor's parameter type, so every parameter needs a
    // matching definition.
    viewModel { AddressViewModel(get(), get(),get()) }
    viewModel { EditMexicoAddressViewModel(get(),get(),get(),get(),get()) }
    viewModel { EditAddressViewModel(get(),get(),get(),get()) }
    viewModel { EditMasAddressViewModel(get(),get(),get(),get(),get()) }
    viewModel { CityViewModel(get(), get()) }
    viewModel { AreaViewModel(get(), get()) }
    viewModel { ZipcodeViewModel(get(), get()) }
}

/**
 * A factory builds a new use case on each injection.
 */
val useCaseModule = module {
    factory { GetInfoByZipCodeUseCase(get<HermesRepository>()) }
    factory { GetAddressListUseCase(get<AddressRepository>()) }
    factory { FetchCityByCountryUseCase(get<AddressRepository>()) }
    factory { FetchAreaByCityUseCase(get<AddressRepository>()) }
    factory { AddAddressUseCase(get<AddressRepository>()) }
    factory { UpdateAddressUseCase(get<AddressRepository>()) }
    factory { DeleteAddressUseCase(get<AddressRepository>()) }
}

/**
 * A single gives every use case the same AddressRepository instance.
 */
val repositoryModule = module {
    single { AddressRepository(get()) }
}

val dataSourceModule = module {
    single { AddressRemoteDataSource(get<ApiService>()) }
}

// Loaded once; later calls reuse the lazy result
private val loadModules by lazy { loadKoinModules(listOf(viewModelModule, useCaseModule, repositoryModule, dataSourceModule)) }

/**
 * Koin must already be started, because loadKoinModules adds to the running global context; the
 * default lazy delegate is synchronized, so concurrent first calls still load the modules once.
 */
fun injectModulesForAddress() = loadModules
