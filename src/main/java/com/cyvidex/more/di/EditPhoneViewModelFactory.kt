package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.more.viewModel.EditPhoneViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneViewModelFactory: (a_2, gc.a_2) -> EditPhoneViewModel = { scope, params ->
    EditPhoneViewModel(
        scope.i(
            SendCaptchaUseCase::class, null, null
        ) as SendCaptchaUseCase,
        scope.i(
            CheckCaptchaUseCase::class, null, null
        ) as CheckCaptchaUseCase,
        scope.i(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
