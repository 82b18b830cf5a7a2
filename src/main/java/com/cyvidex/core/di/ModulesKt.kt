/*
 * Koin modules that provide coroutine dispatchers, a statistics SDK and the HTTP stack. Gson,
 * interceptors, an OkHttpClient, a Retrofit instance and two service interfaces are built from
 * each other through get(). Retrofit takes its base URL from whatever String the container
 * resolves.
 */
@file:JvmName("ModulesKt")

package com.cyvidex.core.di

import com.google.gson.Gson
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.interceptor.ClientAuthInterceptor
import com.cyvidex.core.interceptor.CommonHeadersInterceptor
import com.cyvidex.core.interceptor.NetworkConnectionInterceptor
import com.cyvidex.oasis.api.ApiService
import com.cyvidex.oasis.api.GeocodeService
import com.cyvidex.oasis.statistic.StatisticSdk
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val TIMEOUT = 60L

val dispatcherProviderModule = module {
    single { CoroutinesDispatcherProvider() }
}

val statisticModule = module {
    single { StatisticSdk(androidApplication()) }
}

val networkModule = module {
    single { Gson() }
    single { NetworkConnectionInterceptor(androidContext()) }
    // Registered as a factory, but the single OkHttpClient resolves it only once. Its second
    // argument is resolved by type.
    factory { ClientAuthInterceptor(androidContext(), get()) }
    factory { CommonHeadersInterceptor(androidApplication()) }
    single {
        HttpLoggingInterceptor().apply {
            // NONE makes this interceptor log nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
    // Three client timeouts, each set to TIMEOUT seconds
    single {
        // Application interceptors run in the order added: connection check, then auth, then
        // common headers. The network-level logger sees the request only after all three.
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(get<NetworkConnectionInterceptor>())
            .addInterceptor(get<ClientAuthInterceptor>())
            .addInterceptor(get<CommonHeadersInterceptor>())
            .addNetworkInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(get<String>())
            .client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
    }
    // Both services share one Retrofit, so they share the same base URL, client and Gson.
    single { get<Retrofit>().create(ApiService::class.java) }
    single { get<Retrofit>().create(GeocodeService::class.java) }
}
