/*
 * Koin definition for the phone-and-password login ViewModel that resolves four dependencies from
 * the scope. They are the regular login use case, the push module's FCM token saver, and the use
 * cases that detect and cancel a pending account deletion.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordViewModel
import com.cyvidex.oasis.push.domain.SaveFcmTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginWithPhoneByPasswordViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginWithPhoneByPasswordViewModel> {
    /**
     * Each call builds a new ViewModel from positional arguments, so their order must match the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginWithPhoneByPasswordViewModel {
        return LoginWithPhoneByPasswordViewModel(
            scope.get(LoginUseCase::class, null, null),
            scope.get(SaveFcmTokenUseCase::class, null, null),
            scope.get(IsDeletingUserUseCase::class, null, null),
            scope.get(CancelDeleteUserUseCase::class, null, null)
        )
    }
}
