package com.cyvidex.more.di

import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.more.viewModel.AccountSecurityViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 *  @des DI工程组装器
 *
 */
val AccountSecurityViewModelFactory: (Scope, ParametersHolder) -> AccountSecurityViewModel = { scope, params ->
    AccountSecurityViewModel(
        scope.get(
            LoggedUseCase::class, null, null
        ) as LoggedUseCase,
        scope.get(
            QueryCountryListUseCase::class, null, null
        ) as QueryCountryListUseCase
    )
}
