package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneBySmsViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import jc.a_2

/**
 * 手机验证码登录ViewModelDefinition
 */
internal object LoginWithPhoneBySmsViewModelDefinition :
    Function2<a_2, gc.a_2, LoginWithPhoneBySmsViewModel> {
    /**
     * Never reads parameters. Five positional arguments, so their order must track the
     * LoginWithPhoneBySmsViewModel constructor exactly.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): LoginWithPhoneBySmsViewModel {
        // The SMS flow adds SendCaptchaUseCase and uses NoPswLoginUseCase, not LoginUseCase.
        return LoginWithPhoneBySmsViewModel(
            scope.i(SendCaptchaUseCase::class, null, null),
            scope.i(SaveFcmTokenUseCase::class, null, null),
            scope.i(NoPswLoginUseCase::class, null, null),
            scope.i(IsDeletingUserUseCase::class, null, null),
            scope.i(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
