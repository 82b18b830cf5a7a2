/*
 * Builds a CanNotEditPhoneViewModel for Koin, resolving its single constructor argument by type
 * with get().
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.CanNotEditPhoneViewModel

import org.koin.core.definition.Definition

val CanNotEditPhoneViewModelDefinition: Definition<CanNotEditPhoneViewModel> = {
    CanNotEditPhoneViewModel(
        get()
    )
}
