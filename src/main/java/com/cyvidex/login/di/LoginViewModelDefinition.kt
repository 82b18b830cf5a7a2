package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.LoginViewModel
import jc.a_2

internal object LoginViewModelDefinition : Function2<a_2, gc.a_2, LoginViewModel> {
    /**
     * Never reads parameters. Five positional arguments must follow the LoginViewModel constructor
     * order, covering both password and no-password login.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): LoginViewModel {
        return LoginViewModel(
            scope.i(SendCaptchaUseCase::class, null, null),
            scope.i(NoPswLoginUseCase::class, null, null),
            scope.i(LoginUseCase::class, null, null),
            scope.i(IsDeletingUserUseCase::class, null, null),
            scope.i(CancelDeleteUserUseCase::class, null, null),
        )
    }
}
