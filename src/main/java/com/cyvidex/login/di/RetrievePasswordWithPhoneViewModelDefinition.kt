/*
 * Builds the phone password-retrieval ViewModel for Koin from three use cases resolved from the
 * scope. They send the captcha, check the SMS code and set the new password.
 */
package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.login.ui.password.RetrievePasswordWithPhoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 手机密码找回ViewModelDefinition
 */
internal object RetrievePasswordWithPhoneViewModelDefinition :
    Function2<Scope, ParametersHolder, RetrievePasswordWithPhoneViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetrievePasswordWithPhoneViewModel {
        // Named arguments bind each use case to its constructor parameter by name, so the order of
        // these lines does not matter.
        return RetrievePasswordWithPhoneViewModel(
            sendCaptchaUseCase = scope.get(SendCaptchaUseCase::class, null, null),
            smsCheckUseCase = scope.get(SmsCheckUseCase::class, null, null),
            setPasswordUseCase = scope.get(SetPasswordUseCase::class, null, null)
        )
    }
}
