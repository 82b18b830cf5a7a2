/*
 * Builds a SuggestionsViewModel for Koin; get() resolves each of its two arguments by type.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.SuggestionsViewModel

import org.koin.core.definition.Definition

val SuggestionsViewModelDefinition: Definition<SuggestionsViewModel> =
    {
        SuggestionsViewModel(get(), get())
    }
