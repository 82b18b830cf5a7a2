/*
 * Koin definition for the phone login ViewModel that pulls four dependencies from the scope: the
 * login use case, the FCM token saver from the push module, and the deleting-user check and cancel
 * use cases.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 手机号登录ViewModelDefinition
 */
internal object LoginWithPhoneViewModelDefinition : Function2<Scope, ParametersHolder, LoginWithPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithPhoneViewModel {
        // A new instance is built on each invocation; arguments are positional and follow the
        // constructor order.
        return LoginWithPhoneViewModel(
            scope.get(LoginUseCase::class, null, null),
            scope.get(SaveFcmTokenUseCase::class, null, null),
            scope.get(IsDeletingUserUseCase::class, null, null),
            scope.get(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
