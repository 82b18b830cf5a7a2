package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.more.domain.ModifyEmailUseCase
import com.cyvidex.more.viewModel.AddEmailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val AddEmailViewModelFactory: (Scope, ParametersHolder) -> AddEmailViewModel = { scope, params ->
    AddEmailViewModel(
        scope.get(
            SendEmailCaptchaUseCase::class, null, null
        ) as SendEmailCaptchaUseCase,
        scope.get(
            ModifyEmailUseCase::class, null, null
        ) as ModifyEmailUseCase,
        scope.get(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase
    )
}
