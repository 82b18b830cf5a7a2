/*
 * Registers the booking feature's Koin modules. Calling injectModulesForBooking triggers a lazy
 * load of four modules, and only the view model module declares a binding.
 */
package com.cyvidex.booking.di

import com.cyvidex.booking.ui.BookingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Booking 模块注入
 */
fun injectModulesForBooking() = loadModules

private val loadModules by lazy {
    // 使用 lazy，托管模块仅在首次访问时执行
    loadKoinModules(
        mutableListOf<Module>(
            viewModelModule,
            useCaseModule,
            repositoryModule,
            dataSourceModule,
        )
    )
}

val viewModelModule = module {
    // get() resolves the constructor argument from the loaded Koin modules when the view model is
    // created.
    viewModel { BookingViewModel(get()) }


}

val useCaseModule = module {

}

val repositoryModule = module {

}

val dataSourceModule = module {

}
