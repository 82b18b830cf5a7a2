package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.ModifyEmailUseCase
import com.cyvidex.more.viewModel.AddEmailViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val AddEmailViewModelFactory: (a_2, gc.a_2) -> AddEmailViewModel = { scope, params ->
    AddEmailViewModel(
        scope.i(
            SendEmailCaptchaUseCase::class, null, null
        ) as SendEmailCaptchaUseCase,
        scope.i(
            ModifyEmailUseCase::class, null, null
        ) as ModifyEmailUseCase,
        scope.i(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase
    )
}
