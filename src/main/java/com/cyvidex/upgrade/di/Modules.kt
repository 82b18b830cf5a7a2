/*
 * Registers the upgrade view model with Koin. The lazy delegate runs loadKoinModules once, however
 * often injectModulesForUpgrade is called.
 */
package com.cyvidex.upgrade.di

import com.cyvidex.upgrade.ui.ForceAppUpgradeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * DI模块
 */
val viewModelModule = module {
    viewModel {
        ForceAppUpgradeViewModel(get())
    }
}

private val loadModules by lazy { loadKoinModules(listOf(viewModelModule)) }

fun injectModulesForUpgrade() = loadModules
