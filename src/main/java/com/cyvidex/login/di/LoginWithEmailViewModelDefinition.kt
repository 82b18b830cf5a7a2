package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginByEmailUseCase
import com.cyvidex.login.ui.login.LoginWithEmailViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import jc.a_2

/**
 * 邮箱登录ViewModelDefinition
 */
internal object LoginWithEmailViewModelDefinition : Function2<a_2, gc.a_2, LoginWithEmailViewModel> {
    /**
     * Never reads parameters. Arguments are positional, so their order must match the
     * LoginWithEmailViewModel constructor order.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): LoginWithEmailViewModel {
        // The push token use case is resolved from the push package, not the login domain.
        return LoginWithEmailViewModel(
            scope.i(LoginByEmailUseCase::class, null, null),
            scope.i(SaveFcmTokenUseCase::class, null, null),
            scope.i(IsDeletingUserUseCase::class, null, null),
            scope.i(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
