/*
 * Assembles a FillOrderViewModel from nine dependencies looked up in the Koin scope each time
 * invoke runs. The object itself holds no state, so every call goes straight to the scope. The
 * view model it returns receives address, fee, payment, contract, COD, login and dispatcher
 * collaborators.
 */
package com.cyvidex.express.di

import com.cyvidex.address.domain.GetAddressListUseCase
import com.cyvidex.core.CoroutinesDispatcherProvider
import com.cyvidex.core.domain.GetFreightPayMethodUseCase
import com.cyvidex.core.domain.IsOpenCODUseCase
import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.express.domain.BatchCalPackageFeeUseCase
import com.cyvidex.express.domain.GetFillOrderAgreeContractUseCase
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import com.cyvidex.express.domain.SubmitOrderUseCase
import com.cyvidex.express.ui.fillorder.FillOrderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FillOrderViewModel 的初始化逻辑。
 * 注入地址列表、运费支付方式、支付方式、提交下单、批量计算运费、合同、COD 等依赖。
 * 
 * FillOrderViewModel initialization.
 * Injects address list, freight pay methods, pay methods, submit order, batch pkg fee, contract, COD and other dependencies.
 */
internal object FillOrderViewModelInitializer : (Scope, ParametersHolder) -> FillOrderViewModel {

    /**
     * Kotlin evaluates the get calls left to right, so a missing definition fails at the first
     * type that cannot be resolved. The order must also match the constructor's positional
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FillOrderViewModel =
        FillOrderViewModel(
            scope.get(GetAddressListUseCase::class),
            scope.get(GetFreightPayMethodUseCase::class),
            scope.get(GetPaymentMethodUseCase::class),
            scope.get(SubmitOrderUseCase::class),
            scope.get(BatchCalPackageFeeUseCase::class),
            scope.get(GetFillOrderAgreeContractUseCase::class),
            scope.get(IsOpenCODUseCase::class),
            scope.get(LoggedUseCase::class),
            scope.get(CoroutinesDispatcherProvider::class)
        )
}
