/*
 * Declares the Koin modules for the express screens and loads them into the running global Koin
 * context, together with the API_KEY property. View models and use cases sit on repositories,
 * which sit on remote and local data sources, the Places client and the Android Geocoder. Every
 * definition is a single, built on first resolution, so the Places client and the Google geocoder
 * data source must not be resolved before injectModulesForExpress has set API_KEY.
 */
package com.cyvidex.express.di

import android.content.Context
import android.location.Geocoder
import com.cyvidex.express.R
import com.google.android.libraries.places.api.Places
import com.cyvidex.oasis.api.geocoder.AndroidGeocoderRemoteDataSource
import com.cyvidex.oasis.api.geocoder.GeocoderRepository
import com.cyvidex.oasis.api.geocoder.GoogleGeocoderRemoteDataSource
import com.cyvidex.oasis.api.geocoder.GoogleGeocoderRepository
import com.cyvidex.oasis.api.order.OrderLocalDataSource
import com.cyvidex.oasis.api.order.OrderRemoteDataSource
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.places.PlacesRepository
import com.cyvidex.oasis.api.schedule.ScheduleRemoteDataSource
import com.cyvidex.oasis.api.schedule.ScheduleRepository
import com.cyvidex.oasis.api.user.GetInfoRemoteDataSource
import com.cyvidex.oasis.api.user.GetInfoRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

// Modules are loaded into the global Koin context only once, on first access.
private val loadModules by lazy {
    // Koin must already be started with an Android context, since GlobalContext.get() and
    // get<Context>() are read here. Setting the property after loading works because singles are
    // not built at load.
    loadKoinModules(
        listOf(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
            geocoderModule
        )
    )
    // The Maps key that the Places client and the geocoder below read as the Koin property API_KEY.
    GlobalContext.get().setProperty("API_KEY", GlobalContext.get().get<Context>().getString(R.string.google_maps_key))
}

/**
 * The view models and use cases of the express screens, registered by ViewModelModuleInit and
 * UseCaseModuleBlock.
 */
val viewModelModule = module {
    ViewModelModuleInit(this)
}
val useCaseModule = module {
    UseCaseModuleBlock(this)
}
val repositoryModule = module {
    single { GetInfoRepository(get()) }
    single { ScheduleRepository(get()) }
    single { OrderRepository(get(), get()) }
    single { GeocoderRepository(get(), get()) }
    single { GoogleGeocoderRepository(get()) }
    single { PlacesRepository(get()) }

    // Places.initialize has to run before createClient. As a single, both run once, on the first
    // request for the client.
    single {
        val apiKey = getProperty<String>("API_KEY")
        Places.initialize(androidContext(), apiKey)
        Places.createClient(androidContext())
    }
}

val dataSourceModule = module {
    single { GetInfoRemoteDataSource(get()) }
    single { ScheduleRemoteDataSource(get()) }
    single { AndroidGeocoderRemoteDataSource(get()) }
    // The key is read when this single is first built, not when the module loads.
    single { GoogleGeocoderRemoteDataSource(getProperty<String>("API_KEY"), get(), get()) }
    single { OrderRemoteDataSource(get()) }

    // Built without dependencies; as a single, every resolution returns this one instance.
    single { OrderLocalDataSource() }
}
val geocoderModule = module {
    single { Geocoder(androidContext()) }
}

/**
 * Repeated calls are harmless: only the first evaluates the lazy block, and later calls just read
 * its cached Unit.
 */
fun injectModulesForExpress() {
    loadModules
}
