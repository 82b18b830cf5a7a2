package com.cyvidex.express.di

import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.NeedBindCardCheckUseCase
import com.cyvidex.pay.domain.NeedPayCheckUseCase
import com.cyvidex.pay.ui.BindCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * BindCardViewModel 的初始化逻辑。
 * 注入检查是否需要绑卡、是否需要支付、绑卡等依赖。
 * 
 * BindCardViewModel initialization.
 * Injects check bind card needed, pay check, bind card and other dependencies.
 */
internal object BindCardViewModelInitializer : (Scope, ParametersHolder) -> BindCardViewModel {

    /**
     * All three use cases come from the pay package and must be registered in this scope. They are
     * passed in constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BindCardViewModel =
        BindCardViewModel(
            scope.get(NeedBindCardCheckUseCase::class),
            scope.get(NeedPayCheckUseCase::class),
            scope.get(BindCardUseCase::class)
        )
}
