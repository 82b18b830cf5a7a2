package com.cyvidex.login.di

import com.cyvidex.login.ui.CountryViewModel
import com.cyvidex.login.ui.InputCaptchaViewModel
import com.cyvidex.login.ui.InputPasswordViewModel
import com.cyvidex.login.ui.InputPhoneViewModel
import com.cyvidex.login.ui.LoginViewModel
import com.cyvidex.login.ui.RegisterTypeViewModel
import com.cyvidex.login.ui.RegisterViewModel
import com.cyvidex.login.ui.ShipmentCountViewModel
import com.cyvidex.login.ui.login.LoginWithEmailViewModel
import com.cyvidex.login.ui.login.LoginWithPhoneByPasswordViewModel
import com.cyvidex.login.ui.login.LoginWithPhoneBySmsViewModel
import com.cyvidex.login.ui.login.LoginWithPhoneViewModel
import com.cyvidex.login.ui.password.RetrievePasswordWithEmailViewModel
import com.cyvidex.login.ui.password.RetrievePasswordWithPhoneViewModel
import com.cyvidex.login.ui.signup.SignUpViewModel
import com.cyvidex.login.ui.signup.SignupWithEmailViewModel
import com.cyvidex.login.ui.signup.SignupWithPhoneViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers every view model of the login module as a factory definition (what Koin's
 * `viewModel { }` does), each built by its *ViewModelDefinition object.
 */
internal class ViewModelModuleBlock :
    (Module) -> Unit {
    override fun invoke(module: Module) {
        // viewModel registers a factory, so every lookup builds a new view model. Without a
        // qualifier each class is looked up by its own type only.
        // A second definition for the same class in this module would collide with this one, so
        // each view model class appears here once.
        module.viewModel(definition = RetrievePasswordWithEmailViewModelDefinition)

        // The email and phone password-retrieval screens use separate view model classes, so each
        // needs its own definition.
        module.viewModel(definition = RetrievePasswordWithPhoneViewModelDefinition)

        // The email login is built from the same arguments as the others; only the class and its
        // block differ.
        module.viewModel(definition = LoginWithEmailViewModelDefinition)

        // 登录 - 账号/密码登录
        module.viewModel(definition = LoginWithPhoneByPasswordViewModelDefinition)

        // 登录 - 账号/验证码
        module.viewModel(definition = LoginWithPhoneBySmsViewModelDefinition)

        // 登录 - 手机号
        module.viewModel(definition = LoginWithPhoneViewModelDefinition)

        // 1. 注册 - 手机号注册
        module.viewModel(definition = SignupWithPhoneViewModelDefinition)

        // 1. 注册 - 邮箱注册
        module.viewModel(definition = SignupWithEmailViewModelDefinition)

        // 注册 - 注册类型
        module.viewModel(definition = RegisterTypeViewModelDefinition)

        // Shipment count and register type are registered next to the signup definitions, but
        // order within this method does not affect lookup.
        module.viewModel(definition = ShipmentCountViewModelDefinition)

        module.viewModel(definition = SignUpViewModelDefinition)

        module.viewModel(definition = RegisterViewModelDefinition)

        module.viewModel(definition = InputPasswordViewModelDefinition)

        module.viewModel(definition = InputCaptchaViewModelDefinition)

        module.viewModel(definition = InputPhoneViewModelDefinition)

        module.viewModel(definition = LoginViewModelDefinition)

        // CountryViewModel is registered last; its position in the list carries no meaning.
        module.viewModel(definition = CountryViewModelDefinition)
    }
}
