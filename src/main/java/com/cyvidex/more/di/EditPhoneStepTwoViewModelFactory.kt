package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.more.viewModel.EditPhoneStepTwoViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneStepTwoViewModelFactory: (a_2, gc.a_2) -> EditPhoneStepTwoViewModel = { scope, params ->
    EditPhoneStepTwoViewModel(
        scope.i(
            SendCaptchaUseCase::class, null, null
        ) as SendCaptchaUseCase,
        scope.i(
            ModifyPhoneBySmsUseCase::class, null, null
        ) as ModifyPhoneBySmsUseCase,
        scope.i(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
