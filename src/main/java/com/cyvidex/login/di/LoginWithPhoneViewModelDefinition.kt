package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import jc.a_2

/**
 * 手机号登录ViewModelDefinition
 */
internal object LoginWithPhoneViewModelDefinition : Function2<a_2, gc.a_2, LoginWithPhoneViewModel> {
    /**
     * Never reads parameters. Positional arguments bind in constructor order, and it uses the same
     * four use cases as the password variant.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): LoginWithPhoneViewModel {
        // Each call returns a fresh LoginWithPhoneViewModel and requests every use case by class
        // with both extra arguments null.
        return LoginWithPhoneViewModel(
            scope.i(LoginUseCase::class, null, null),
            scope.i(SaveFcmTokenUseCase::class, null, null),
            scope.i(IsDeletingUserUseCase::class, null, null),
            scope.i(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
