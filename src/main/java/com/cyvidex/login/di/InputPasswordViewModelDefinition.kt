package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.ui.InputPasswordViewModel
import jc.a_2

internal object InputPasswordViewModelDefinition : Function2<a_2, gc.a_2, InputPasswordViewModel> {
    /**
     * Never reads parameters. Positional order is password setter first, then individual
     * registration, matching the constructor.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): InputPasswordViewModel {
        return InputPasswordViewModel(
            scope.i(SetPasswordUseCase::class, null, null),
            scope.i(RegisterWithIndividualUseCase::class, null, null),
        )
    }
}
