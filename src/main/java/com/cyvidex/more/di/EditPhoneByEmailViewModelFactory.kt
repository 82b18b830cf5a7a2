package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.more.viewModel.EditPhoneByEmailViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneByEmailViewModelFactory: (a_2, gc.a_2) -> EditPhoneByEmailViewModel = { scope, params ->
    EditPhoneByEmailViewModel(
        scope.i(
            SendEmailCaptchaUseCase::class, null, null
        ) as SendEmailCaptchaUseCase,
        scope.i(
            CheckCaptchaUseCase::class, null, null
        ) as CheckCaptchaUseCase,
        scope.i(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
