package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.more.viewModel.EditPhoneViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneViewModelFactory: (Scope, ParametersHolder) -> EditPhoneViewModel = { scope, params ->
    EditPhoneViewModel(
        scope.get(
            SendCaptchaUseCase::class, null, null
        ) as SendCaptchaUseCase,
        scope.get(
            CheckCaptchaUseCase::class, null, null
        ) as CheckCaptchaUseCase,
        scope.get(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
