package com.cyvidex.express.di

import com.cyvidex.core.dialog.DeliveryFeeViewModel
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.LoggedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * DeliveryFeeViewModel 的初始化逻辑（Core 模块）。
 * 注入登录状态、运费支付方式等依赖。
 * 
 * DeliveryFeeViewModel initialization (Core module).
 * Injects login status, payment methods and other dependencies.
 */
internal object DeliveryFeeViewModelInitializer : (Scope, ParametersHolder) -> DeliveryFeeViewModel {

    /**
     * The view model lives in the core package but is built by this express-module initializer.
     * Both use cases are resolved from the scope by class.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeliveryFeeViewModel =
        DeliveryFeeViewModel(scope.get(LoggedUseCase::class), scope.get(GetFreightPayMethodUseCase::class))
}
