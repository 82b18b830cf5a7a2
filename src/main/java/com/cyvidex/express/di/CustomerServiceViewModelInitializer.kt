/*
 * Builds a CustomerServiceViewModel by resolving its two dependencies from a Koin scope. As a
 * function object, it can be passed wherever a (Scope, ParametersHolder) factory is expected.
 */
package com.cyvidex.express.di

import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.GetCountryConfigUseCase
import com.cyvidex.express.ui.cs.CustomerServiceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CustomerServiceViewModel 的初始化逻辑。
 * 注入登录状态、获取国家配置等依赖。
 * 
 * CustomerServiceViewModel initialization.
 * Injects login status, get country config and other dependencies.
 */
internal object CustomerServiceViewModelInitializer : (Scope, ParametersHolder) -> CustomerServiceViewModel {

    /**
     * Resolution fails if either use case has no definition in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerServiceViewModel =
        CustomerServiceViewModel(
            scope.get(LoggedUseCase::class),
            scope.get(GetCountryConfigUseCase::class)
        )
}
