/*
 * Declares two Koin dependency modules: one registers data repositories as singletons and the
 * other registers domain use cases as factories. Each constructor argument is filled by get(),
 * which Koin resolves by type from every module loaded into the same container. This is how the
 * use cases receive the shared repository instances. Both modules must be loaded together with the
 * modules that supply their other dependencies, or resolution fails when a type is first
 * requested.
 */
package com.cyvidex.express.di

import com.google.android.libraries.places.api.Places
import com.cyvidex.express.domain.CalPackageFeeUseCase
import com.cyvidex.express.domain.CheckLocationUseCase
import com.cyvidex.express.domain.CheckPrintScanUseCase
import com.cyvidex.express.domain.FetchPlaceUseCase
import com.cyvidex.express.domain.FindAutocompletePredictionsUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.express.domain.GetDicConfigListUseCase
import com.cyvidex.express.domain.GetFromLocationByAddressUseCase
import com.cyvidex.express.domain.GetFromLocationByLatLngUseCase
import com.cyvidex.express.domain.GetGlobalConfigUseCase
import com.cyvidex.express.domain.GetPrintDataUseCase
import com.cyvidex.express.domain.GetPrintLabelListUseCase
import com.cyvidex.express.domain.PrintConfirmUseCase
import com.cyvidex.express.domain.ScheduleAddressUseCase
import com.cyvidex.express.domain.SubmitOrderUseCase
import com.cyvidex.oasis.api.geocoder.GeocoderRepository
import com.cyvidex.oasis.api.geocoder.GoogleGeocoderRepository
import com.cyvidex.oasis.api.order.OrderRepository
import com.cyvidex.oasis.api.places.PlacesRepository
import com.cyvidex.oasis.api.schedule.ScheduleRepository
import com.cyvidex.oasis.api.user.GetInfoRepository
import com.cyvidex.pay.domain.NeedBindCardCheckUseCase
import com.cyvidex.pay.domain.NeedPayCheckUseCase
import org.koin.dsl.module

/**
 * This is a getter, not a stored value, so each read returns a new Module object holding the same
 * definitions.
 */
internal val repositoryModule
    get() = module {
        // Each single keeps one instance per Koin container, created lazily on first request, so
        // every consumer shares the same repository object.
        single {
            GetInfoRepository(
                businessApi = get(),
                sessionCache = get(),
                authRepository = get(),
                originStrategy = get(),
                userSessionCache = get(),
                baseUrlRepository = get(),
                userApi = get()
            )
        }
        single {
            ScheduleRepository(localApi = get(), businessApi = get())
        }
        single {
            OrderRepository(
                businessApi = get(),
                userSessionCache = get(),
                binRegionCache = get(),
                fastDoorPrintConfigStrategy = get()
            )
        }
        single {
            // This takes the same four dependencies as GoogleGeocoderRepository below, but the two
            // are registered under different types and stay separate singletons.
            GeocoderRepository(
                billingApi = get(),
                baseUrlRepository = get(),
                originStrategy = get(),
                googleMap = get()
            )
        }
        single {
            GoogleGeocoderRepository(
                billingApi = get(),
                baseUrlRepository = get(),
                originStrategy = get(),
                googleMap = get()
            )
        }
        single {
            // Here client resolves to the PlacesClient singleton registered at the end of this
            // module.
            PlacesRepository(
                scope = get(),
                client = get(),
                storageCountryInfo = get(),
                googlePlacesSession = get()
            )
        }
        // The argument resolves to the Android Context. The Places SDK must already be initialized
        // when this single is first requested, because createClient is only called at that moment.
        single { Places.createClient(get()) }
    }

/**
 * This is also a getter, so the module is rebuilt on each read.
 */
internal val useCaseModule
    get() = module {
        // Each factory builds a new use case on every request, so no use-case instance is shared
        // between callers. Every instance still wraps the singleton repositories resolved from the
        // container.
        factory {
            NeedBindCardCheckUseCase(
                flashRepository = get()
            )
        }
        factory {
            NeedPayCheckUseCase(
                flashRepository = get()
            )
        }
        factory {
            CheckLocationUseCase(
                addressRepository = get()
            )
        }
        factory {
            ScheduleAddressUseCase(
                addressRepository = get()
            )
        }
        factory {
            GetFromLocationByAddressUseCase(
                repository = get()
            )
        }
        factory {
            GetFromLocationByLatLngUseCase(
                repository = get()
            )
        }
        factory {
            FindAutocompletePredictionsUseCase(
                placesRepository = get()
            )
        }
        factory {
            FetchPlaceUseCase(
                placesRepository = get()
            )
        }
        factory {
            SubmitOrderUseCase(repository = get())
        }
        factory {
            GetDicConfigListUseCase(hermesRepository = get())
        }
        factory {
            GetCountryConfigUseCase(hermesRepository = get())
        }
        factory {
            CalPackageFeeUseCase(
                orderRepository = get()
            )
        }
        factory {
            GetGlobalConfigUseCase(
                repository = get()
            )
        }
        factory {
            GetPrintLabelListUseCase(
                orderRepository = get()
            )
        }
        factory {
            CheckPrintScanUseCase(
                orderRepository = get()
            )
        }
        factory {
            GetPrintDataUseCase(orderRepository = get())
        }
        factory { PrintConfirmUseCase(orderRepository = get()) }
    }
