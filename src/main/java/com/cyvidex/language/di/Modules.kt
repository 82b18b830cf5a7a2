/*
 * Declares Koin definitions for the language-switch use case and the language view model, and
 * loads both modules once on demand.
 */
package com.cyvidex.language.di

import com.cyvidex.language.domain.SwitchLanguageUseCase
import com.cyvidex.language.ui.LanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

private val loadModules by lazy {
    loadKoinModules(listOf(viewModelModule, useCaseModule))
}

val useCaseModule = module {
    factory { SwitchLanguageUseCase(get()) }
}

val viewModelModule = module {
    viewModel { LanguageViewModel(get()) }
}

/**
 * Reading the lazy property runs loadKoinModules only on the first call, so later calls register
 * nothing again.
 */
fun injectModulesForLanguage() {
    loadModules
}
