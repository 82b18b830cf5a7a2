package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import jc.a_2

/**
 * Same dependency set and order as LoginWithPhoneViewModelDefinition.
 */
internal object LoginWithPhoneByPasswordViewModelDefinition :
    Function2<a_2, gc.a_2, LoginWithPhoneByPasswordViewModel> {
    /**
     * Never reads parameters. The four arguments are positional, so reordering the constructor
     * without updating this list either fails to compile or, for matching types, silently swaps
     * them.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): LoginWithPhoneByPasswordViewModel {
        return LoginWithPhoneByPasswordViewModel(
            scope.i(LoginUseCase::class, null, null),
            scope.i(SaveFcmTokenUseCase::class, null, null),
            scope.i(IsDeletingUserUseCase::class, null, null),
            scope.i(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
