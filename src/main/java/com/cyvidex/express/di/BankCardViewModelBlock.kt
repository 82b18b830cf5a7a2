/*
 * Builds a BankCardViewModel for Koin by resolving its two use cases by type from the calling
 * scope; the parameters holder is never read, so injection needs no arguments.
 */
package com.cyvidex.express.di

import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.GetBankCardListUseCase
import com.cyvidex.pay.ui.BankCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BankCardViewModelBlock : Function2<Scope, ParametersHolder, BankCardViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankCardViewModel {
        return BankCardViewModel(
            scope.get<GetBankCardListUseCase>(), scope.get<BindCardUseCase>()
        )
    }
}
