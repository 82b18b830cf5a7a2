/*
 * Builds the email login ViewModel for Koin from four dependencies resolved out of the scope.
 * These are the email login use case, the FCM token saver from the push module, and the two
 * account-deletion use cases.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginByEmailUseCase
import com.cyvidex.login.ui.login.LoginWithEmailViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 邮箱登录ViewModelDefinition
 */
internal object LoginWithEmailViewModelDefinition : Function2<Scope, ParametersHolder, LoginWithEmailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithEmailViewModel {
        // Each lookup passes no qualifier and no parameters, so the unqualified binding for each
        // type is used.
        return LoginWithEmailViewModel(
            scope.get(LoginByEmailUseCase::class, null, null),
            scope.get(SaveFcmTokenUseCase::class, null, null),
            scope.get(IsDeletingUserUseCase::class, null, null),
            scope.get(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
