/*
 * Builds a DeleteAccountSuccessViewModel for Koin, resolving its one constructor argument by type
 * with get().
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.DeleteAccountSuccessViewModel

import org.koin.core.definition.Definition

val DeleteAccountSuccessViewModelDefinition: Definition<DeleteAccountSuccessViewModel> = {
    DeleteAccountSuccessViewModel(get())
}
