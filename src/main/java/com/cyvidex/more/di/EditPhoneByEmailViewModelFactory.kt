package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.CheckCaptchaUseCase
import com.cyvidex.more.viewModel.EditPhoneByEmailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneByEmailViewModelFactory: (Scope, ParametersHolder) -> EditPhoneByEmailViewModel = { scope, params ->
    EditPhoneByEmailViewModel(
        scope.get(
            SendEmailCaptchaUseCase::class, null, null
        ) as SendEmailCaptchaUseCase,
        scope.get(
            CheckCaptchaUseCase::class, null, null
        ) as CheckCaptchaUseCase,
        scope.get(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
