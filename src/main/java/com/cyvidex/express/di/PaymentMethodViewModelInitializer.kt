/*
 * Produces a PaymentMethodViewModel whose only dependency, the payment-method use case, is fetched
 * from the Koin scope when invoke runs.
 */
package com.cyvidex.express.di

import com.cyvidex.express.dialog.PaymentMethodViewModel
import com.cyvidex.express.domain.GetPaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PaymentMethodViewModel 的初始化逻辑。
 * 注入获取支付方式列表的依赖。
 * 
 * PaymentMethodViewModel initialization.
 * Injects get payment method list dependency.
 */
internal object PaymentMethodViewModelInitializer : (Scope, ParametersHolder) -> PaymentMethodViewModel {

    /**
     * If that use case is not defined in the scope, Koin throws here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentMethodViewModel =
        PaymentMethodViewModel(scope.get(GetPaymentMethodUseCase::class))
}
