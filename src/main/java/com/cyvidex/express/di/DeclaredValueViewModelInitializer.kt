/*
 * Creates a DeclaredValueViewModel from the login-state use case and the order repository, both
 * resolved from the supplied Koin scope at call time.
 */
package com.cyvidex.express.di

import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.dialog.DeclaredValueViewModel
import com.cyvidex.oasis.api.order.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DeclaredValueViewModel 的初始化逻辑。
 * 注入登录状态、订单仓库等依赖。
 * 
 * DeclaredValueViewModel initialization.
 * Injects login status, order repository and other dependencies.
 */
internal object DeclaredValueViewModelInitializer : (Scope, ParametersHolder) -> DeclaredValueViewModel {

    /**
     * Arguments are positional, so the get calls must follow the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeclaredValueViewModel =
        DeclaredValueViewModel(
            scope.get(LoggedUseCase::class),
            scope.get(OrderRepository::class)
        )
}
