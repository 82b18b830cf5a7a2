/*
 * Builds the phone SMS-code login ViewModel for Koin by resolving five dependencies from the
 * scope. These are captcha sending, FCM token saving, password-free login, and checking and
 * cancelling a pending user deletion.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneBySmsViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 手机验证码登录ViewModelDefinition
 */
internal object LoginWithPhoneBySmsViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginWithPhoneBySmsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithPhoneBySmsViewModel {
        // Positional arguments: the order here has to match the ViewModel constructor. Every
        // lookup uses no qualifier and no parameters, so the unqualified binding of each type is
        // taken.
        return LoginWithPhoneBySmsViewModel(
            scope.get(SendCaptchaUseCase::class, null, null),
            scope.get(SaveFcmTokenUseCase::class, null, null),
            scope.get(NoPswLoginUseCase::class, null, null),
            scope.get(IsDeletingUserUseCase::class, null, null),
            scope.get(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
