/*
 * Wires a ModifyOrderViewModel with nine dependencies resolved from the scope. Apart from the
 * first and fourth arguments (track details and the modify-order use case), the list matches the
 * one FillOrderViewModelInitializer passes. Both screens therefore request the same fee, payment,
 * contract, COD, login and dispatcher types.
 */
package com.cyvidex.express.di

import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.GetTrackDetailsUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.BatchCalPackageFeeUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.express.domain.ModifyOrderUseCase
import com.cyvidex.express.ui.modify_order.ModifyOrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ModifyOrderViewModel 的初始化逻辑。
 * 注入获取轨迹详情、运费支付方式、修改订单、合同等依赖。
 * 
 * ModifyOrderViewModel initialization.
 * Injects get track details, freight pay methods, modify order, contract and other dependencies.
 */
internal object ModifyOrderViewModelInitializer : (Scope, ParametersHolder) -> ModifyOrderViewModel {

    /**
     * A new view model is built on each call, and the get calls run left to right in constructor
     * parameter order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModifyOrderViewModel =
        ModifyOrderViewModel(
            scope.get(GetTrackDetailsUseCase::class),
            scope.get(GetFreightPayMethodUseCase::class),
            scope.get(GetPaymentMethodUseCase::class),
            scope.get(ModifyOrderUseCase::class),
            scope.get(BatchCalPackageFeeUseCase::class),
            scope.get(GetFillOrderAgreeContractUseCase::class),
            scope.get(IsOpenCODUseCase::class),
            scope.get(LoggedUseCase::class),
            scope.get(CoroutinesDispatcherProvider::class)
        )
}
