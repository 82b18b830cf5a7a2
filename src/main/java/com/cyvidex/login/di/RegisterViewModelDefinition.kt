package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.ui.RegisterViewModel
import jc.a_2

internal object RegisterViewModelDefinition : Function2<a_2, gc.a_2, RegisterViewModel> {
    /**
     * Never reads parameters. Only the no-verification registration use case is passed,
     * positionally.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): RegisterViewModel {
        return RegisterViewModel(
            scope.i(RegisterWithIndividualNoVerificationUseCase::class, null, null),
        )
    }
}
