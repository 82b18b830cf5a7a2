/*
 * Builds a PaymentSettingsViewModel for Koin; get() resolves each of its two arguments by type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.PaymentSettingsViewModel

import org.koin.core.definition.Definition

val PaymentSettingsViewModelDefinition: Definition<PaymentSettingsViewModel> = {
    PaymentSettingsViewModel(get(), get())
}
