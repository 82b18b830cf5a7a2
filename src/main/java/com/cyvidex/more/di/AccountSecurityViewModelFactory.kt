package com.cyvidex.more.di

import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.more.viewModel.AccountSecurityViewModel

import jc.a_2

/**
 *  @des DI工程组装器
 *
 */
val AccountSecurityViewModelFactory: (a_2, gc.a_2) -> AccountSecurityViewModel = { scope, params ->
    AccountSecurityViewModel(
        scope.i(
            LoggedUseCase::class, null, null
        ) as LoggedUseCase,
        scope.i(
            QueryCountryListUseCase::class, null, null
        ) as QueryCountryListUseCase
    )
}
