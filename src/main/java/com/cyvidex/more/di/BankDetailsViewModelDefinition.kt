/*
 * Builds a BankDetailsViewModel for Koin, resolving both constructor arguments by inferred type
 * with get().
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.BankDetailsViewModel

import org.koin.core.definition.Definition

val BankDetailsViewModelDefinition: Definition<BankDetailsViewModel> =
    {
        BankDetailsViewModel(get(), get())
    }
