package com.cyvidex.login.di

import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.login.ui.password.RetrievePasswordWithPhoneViewModel
import jc.a_2

/**
 * 手机密码找回ViewModelDefinition
 */
internal object RetrievePasswordWithPhoneViewModelDefinition :
    Function2<a_2, gc.a_2, RetrievePasswordWithPhoneViewModel> {
    /**
     * Builds a new view model on every call and never reads parameters. Named arguments keep each
     * use case bound to its constructor parameter even if that parameter order changes.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): RetrievePasswordWithPhoneViewModel {
        // All three dependencies come from the same scope, requested by class with both extra
        // arguments null.
        return RetrievePasswordWithPhoneViewModel(
            sendCaptchaUseCase = scope.i(SendCaptchaUseCase::class, null, null),
            smsCheckUseCase = scope.i(SmsCheckUseCase::class, null, null),
            setPasswordUseCase = scope.i(SetPasswordUseCase::class, null, null)
        )
    }
}
