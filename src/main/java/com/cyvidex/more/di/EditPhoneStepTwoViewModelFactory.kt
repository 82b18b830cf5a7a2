package com.cyvidex.more.di

import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.more.domain.ModifyPhoneBySmsUseCase
import com.cyvidex.more.viewModel.EditPhoneStepTwoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val EditPhoneStepTwoViewModelFactory: (Scope, ParametersHolder) -> EditPhoneStepTwoViewModel = { scope, params ->
    EditPhoneStepTwoViewModel(
        scope.get(
            SendCaptchaUseCase::class, null, null
        ) as SendCaptchaUseCase,
        scope.get(
            ModifyPhoneBySmsUseCase::class, null, null
        ) as ModifyPhoneBySmsUseCase,
        scope.get(
            GetCountryConfigUseCase::class, null, null
        ) as GetCountryConfigUseCase,
    )
}
