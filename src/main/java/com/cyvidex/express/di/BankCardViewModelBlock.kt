package com.cyvidex.express.di

import com.cyvidex.pay.domain.BindCardUseCase
import com.cyvidex.pay.domain.GetBankCardListUseCase
import com.cyvidex.pay.ui.BankCardViewModel
import gc.DefinitionParameters
import jc.Scope

/**
 * Implemented as Function2 so the object itself serves as the definition, taking the scope and
 * parameters.
 */
internal object BankCardViewModelBlock : Function2<Scope, DefinitionParameters, BankCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankCardViewModel {
        // Both use cases are looked up in scope by type; BindCardUseCase comes from
        // UseCaseModuleBlock.
        return BankCardViewModel(
            scope.get<GetBankCardListUseCase>(), scope.get<BindCardUseCase>()
        )
    }
}
