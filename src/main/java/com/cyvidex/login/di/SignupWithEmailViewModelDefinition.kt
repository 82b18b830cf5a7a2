package com.cyvidex.login.di

import com.cyvidex.login.domain.RegisterByEmailUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.login.ui.signup.SignupWithEmailViewModel
import jc.a_2

/**
 * 邮箱注册ViewModelDefinition
 */
internal object SignupWithEmailViewModelDefinition : Function2<a_2, gc.a_2, SignupWithEmailViewModel> {
    /**
     * Never reads parameters. Uses the email captcha and email registration use cases, passed
     * positionally in constructor order.
     */
    override fun invoke(scope: a_2, parameters: gc.a_2): SignupWithEmailViewModel {
        return SignupWithEmailViewModel(
            scope.i(SendEmailCaptchaUseCase::class, null, null),
            scope.i(RegisterByEmailUseCase::class, null, null)
        )
    }
}
