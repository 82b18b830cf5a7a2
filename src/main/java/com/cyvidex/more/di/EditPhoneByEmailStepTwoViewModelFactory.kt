package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.more.viewModel.EditPhoneByEmailStepTwoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneByEmailStepTwoViewModelFactory: (Scope, ParametersHolder) -> EditPhoneByEmailStepTwoViewModel = { scope, params ->
    EditPhoneByEmailStepTwoViewModel(
        scope.get(
            ModifyPhoneUseCase::class, null, null
        ) as ModifyPhoneUseCase,
    )
}
