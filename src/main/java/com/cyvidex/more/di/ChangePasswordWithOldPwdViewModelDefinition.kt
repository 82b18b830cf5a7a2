/*
 * Koin definition that creates a ChangePasswordWithOldPwdViewModel; get() resolves its one
 * argument from the parameter type and fails if that type has no binding.
 */
package com.cyvidex.more.di

import com.cyvidex.more.viewModel.ChangePasswordWithOldPwdViewModel

import org.koin.core.definition.Definition

val ChangePasswordWithOldPwdViewModelDefinition: Definition<ChangePasswordWithOldPwdViewModel> =
    {
        ChangePasswordWithOldPwdViewModel(
            get()
        )
    }
