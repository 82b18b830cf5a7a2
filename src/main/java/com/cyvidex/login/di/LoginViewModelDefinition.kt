/*
 * Koin definition that assembles a LoginViewModel from five use cases pulled from the scope:
 * captcha sending, password-free login, regular login, and the pair that checks and cancels a
 * pending user deletion.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        // Arguments are positional, so their order must follow the constructor's parameter order.
        return LoginViewModel(
            scope.get(SendCaptchaUseCase::class, null, null),
            scope.get(NoPswLoginUseCase::class, null, null),
            scope.get(LoginUseCase::class, null, null),
            scope.get(IsDeletingUserUseCase::class, null, null),
            scope.get(CancelDeleteUserUseCase::class, null, null),
        )
    }
}
