package com.cyvidex.more.di

import com.cyvidex.more.domain.ModifyPhoneUseCase
import com.cyvidex.more.viewModel.EditPhoneByEmailStepTwoViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneByEmailStepTwoViewModelFactory: (a_2, gc.a_2) -> EditPhoneByEmailStepTwoViewModel = { scope, params ->
    EditPhoneByEmailStepTwoViewModel(
        scope.i(
            ModifyPhoneUseCase::class, null, null
        ) as ModifyPhoneUseCase,
    )
}
