package com.cyvidex.login.di

import bc.e_2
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
import fc.a_2
import fc.b_2

/**
 * Registers every view model of the login module as a factory definition.
 */
internal class ViewModelModuleBlock :
    (a_2) -> Unit {
    /**
     * Each definition below follows the same three steps: build it, register it in the module,
     * then pass it to sb.a_2.a. Keep that order when adding a view model so no definition is left
     * half registered.
     */
    override fun invoke(module: a_2) {
        // The kind is always e_2.Factory, so every lookup builds a new view model. The null
        // qualifier and the empty secondary-type list mean each class is looked up by its own type
        // only.
        val retrievePasswordWithEmailDefinition = bc.a_2(
            module.b(),
            RetrievePasswordWithEmailViewModel::class,
            null,
            retrievePasswordWithEmailBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        // A second definition for the same class in this module would collide with this one, so
        // each view model class appears here once.
        b_2.a(module.a(), retrievePasswordWithEmailDefinition)
        // Every definition goes through this call right after being added to the module. Skipping
        // it for one class would make that view model behave differently from the rest.
        sb.a_2.a(retrievePasswordWithEmailDefinition)

        // The email and phone password-retrieval screens use separate view model classes, so each
        // needs its own definition.
        val retrievePasswordWithPhoneDefinition = bc.a_2(
            module.b(),
            RetrievePasswordWithPhoneViewModel::class,
            null,
            retrievePasswordWithPhoneBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), retrievePasswordWithPhoneDefinition)
        sb.a_2.a(retrievePasswordWithPhoneDefinition)

        // The email login is built from the same arguments as the others; only the class and its
        // block differ.
        val loginWithEmailDefinition = bc.a_2(
            module.b(),
            LoginWithEmailViewModel::class,
            null,
            loginWithEmailBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), loginWithEmailDefinition)
        sb.a_2.a(loginWithEmailDefinition)

        // 登录 - 账号/密码登录
        val loginWithPhoneByPasswordDefinition = bc.a_2(
            module.b(),
            LoginWithPhoneByPasswordViewModel::class,
            null,
            loginWithPhoneByPasswordBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), loginWithPhoneByPasswordDefinition)
        sb.a_2.a(loginWithPhoneByPasswordDefinition)

        // 登录 - 账号/验证码
        val loginWithPhoneBySmsDefinition = bc.a_2(
            module.b(),
            LoginWithPhoneBySmsViewModel::class,
            null,
            loginWithPhoneBySmsBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), loginWithPhoneBySmsDefinition)
        sb.a_2.a(loginWithPhoneBySmsDefinition)

        // 登录 - 手机号
        val loginWithPhoneDefinition = bc.a_2(
            module.b(),
            LoginWithPhoneViewModel::class,
            null,
            loginWithPhoneBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), loginWithPhoneDefinition)
        sb.a_2.a(loginWithPhoneDefinition)

        // 1. 注册 - 手机号注册
        val signupWithPhoneDefinition = bc.a_2(
            module.b(),
            SignupWithPhoneViewModel::class,
            null,
            signupWithPhoneBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), signupWithPhoneDefinition)
        sb.a_2.a(signupWithPhoneDefinition)

        // 1. 注册 - 邮箱注册
        val signupWithEmailDefinition = bc.a_2(
            module.b(),
            SignupWithEmailViewModel::class,
            null,
            signupWithEmailBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), signupWithEmailDefinition)
        sb.a_2.a(signupWithEmailDefinition)

        // 注册 - 注册类型
        val registerTypeDefinition = bc.a_2(
            module.b(),
            RegisterTypeViewModel::class,
            null,
            registerTypeBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), registerTypeDefinition)
        sb.a_2.a(registerTypeDefinition)

        // Shipment count and register type are registered next to the signup definitions, but
        // order within this method does not affect lookup.
        val shipmentCountDefinition = bc.a_2(
            module.b(),
            ShipmentCountViewModel::class,
            null,
            shipmentCountBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), shipmentCountDefinition)
        sb.a_2.a(shipmentCountDefinition)

        val signUpDefinition = bc.a_2(
            module.b(),
            SignUpViewModel::class,
            null,
            signUpBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), signUpDefinition)
        sb.a_2.a(signUpDefinition)

        val registerDefinition = bc.a_2(
            module.b(),
            RegisterViewModel::class,
            null,
            registerBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), registerDefinition)
        sb.a_2.a(registerDefinition)

        val inputPasswordDefinition = bc.a_2(
            module.b(),
            InputPasswordViewModel::class,
            null,
            inputPasswordBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), inputPasswordDefinition)
        sb.a_2.a(inputPasswordDefinition)

        val inputCaptchaDefinition = bc.a_2(
            module.b(),
            InputCaptchaViewModel::class,
            null,
            inputCaptchaBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), inputCaptchaDefinition)
        sb.a_2.a(inputCaptchaDefinition)

        val inputPhoneDefinition = bc.a_2(
            module.b(),
            InputPhoneViewModel::class,
            null,
            inputPhoneBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), inputPhoneDefinition)
        sb.a_2.a(inputPhoneDefinition)

        val loginDefinition = bc.a_2(
            module.b(),
            LoginViewModel::class,
            null,
            loginBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), loginDefinition)
        sb.a_2.a(loginDefinition)

        // CountryViewModel is registered last; its position in the list carries no meaning.
        val countryDefinition = bc.a_2(
            module.b(),
            CountryViewModel::class,
            null,
            countryBlock,
            e_2.Factory,
            emptyList(),
            module.f(false),
        )
        b_2.a(module.a(), countryDefinition)
        sb.a_2.a(countryDefinition)
    }
}
