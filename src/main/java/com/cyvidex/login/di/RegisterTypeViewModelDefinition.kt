package com.cyvidex.login.di

import com.cyvidex.login.domain.GetC2CRegisterTypeUseCase
import com.cyvidex.login.ui.RegisterTypeViewModel
import jc.a_2

internal object RegisterTypeViewModelDefinition : Function2<a_2, gc.a_2, RegisterTypeViewModel> {
    /**
     * Never reads parameters. The named argument fixes the binding, and each call creates a new
     * RegisterTypeViewModel.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): RegisterTypeViewModel {
        return RegisterTypeViewModel(
            getRegisterTypeUseCase = scope.i(GetC2CRegisterTypeUseCase::class, null, null)
        )
    }
}
