/*
 * Builds a DeleteAccountViewModel for Koin; get() resolves each of its two arguments by type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.DeleteAccountViewModel

import org.koin.core.definition.Definition

val DeleteAccountViewModelDefinition: Definition<DeleteAccountViewModel> =
    {
        DeleteAccountViewModel(get(), get())
    }
