/*
 * Registers the login feature's use cases into a Koin module when it is invoked with that module.
 * Every registration is a factory, so each lookup builds a new use case and resolves its
 * repository from the scope at that moment, not at registration time. Two constructions are kept
 * as stored Definition values, and their factories call them with the current scope and
 * parameters. This keeps both paths building the same way. A matching repository must be
 * resolvable before any of these use cases is requested, or its get() fails at lookup.
 */
package com.cyvidex.login.di

import com.cyvidex.core.domain.LoggedUseCase
import com.cyvidex.login.domain.CancelDeleteUserUseCase
import com.cyvidex.login.domain.GetC2CRegisterTypeUseCase
import com.cyvidex.login.domain.GetC2CShipmentCountUseCase
import com.cyvidex.login.domain.IsDeletingUserUseCase
import com.cyvidex.login.domain.LoginByEmailUseCase
import com.cyvidex.login.domain.LoginUseCase
import com.cyvidex.login.domain.NoPswLoginUseCase
import com.cyvidex.login.domain.QueryCountryListUseCase
import com.cyvidex.login.domain.RegisterByEmailUseCase
import com.cyvidex.login.domain.RegisterWithIndividualNoVerificationUseCase
import com.cyvidex.login.domain.RegisterWithIndividualUseCase
import com.cyvidex.login.domain.SendCaptchaUseCase
import com.cyvidex.login.domain.SendEmailCaptchaUseCase
import com.cyvidex.login.domain.SetPasswordUseCase
import com.cyvidex.login.domain.SmsCheckUseCase
import com.cyvidex.login.domain.UpdatePasswordByEmailUseCase

import org.koin.core.definition.Definition
import org.koin.core.module.Module

internal object UseCaseModuleDefinition : Function1<Module, Unit> {

    /**
     * Kept as a named Definition so the same construction can be reused outside this module. Its
     * get() call needs LoginRepository, which login/di/Modules.kt registers.
     */
    val loginDefinition: Definition<LoginUseCase> = {
        LoginUseCase(
            loginRepository = get()
        )
    }

    /**
     * Follows the same pattern as loginDefinition, and the country-list factory at the end invokes
     * it.
     */
    val queryCountryListDefinition: Definition<QueryCountryListUseCase> = {
        QueryCountryListUseCase(hermesRepository = get())
    }

    override fun invoke(module: Module) {
        // apply makes the passed module the receiver, so each factory call below adds a
        // registration to it.
        module.apply {
            /*
            获取配置业务类型
             */
            factory {
                GetC2CRegisterTypeUseCase(hermesRepository = get())
            }

            /*
            获取c2c多领域的账号数量
             */
            factory {
                GetC2CShipmentCountUseCase(hermesRepository = get())
            }

            /*
            执行注册流程
             */
            factory {
                RegisterWithIndividualUseCase(hermesRepository = get())
            }

            /*
            无验证注册类
             */
            factory {
                RegisterWithIndividualNoVerificationUseCase(hermesRepository = get())
            }

            /*
            设置登录密码接口
             */
            factory {
                SetPasswordUseCase(hermesRepository = get())
            }

            factory {
                SendCaptchaUseCase(messageRepository = get())
            }

            factory {
                SmsCheckUseCase(messageRepository = get())
            }

            /*
            登录
             */
            factory {
                LoginByEmailUseCase(loginRepository = get())
            }
            factory {
                NoPswLoginUseCase(loginRepository = get())
            }
            factory {
                // Calls the stored lambda with this factory's Scope as its receiver and its
                // ParametersHolder as its argument, so LoginUseCase resolves its repository from
                // the requesting scope.
                loginDefinition(this, it)
            }

            factory {
                SendEmailCaptchaUseCase(messageRepository = get())
            }

            factory {
                UpdatePasswordByEmailUseCase(hermesRepository = get())
            }

            /*
      注册
       */
            factory {
                RegisterByEmailUseCase(hermesRepository = get())
            }
            /*
            取消删除用户
             */
            factory {
                CancelDeleteUserUseCase(flashRepository = get())
            }

            factory {
                IsDeletingUserUseCase(flashRepository = get())
            }
            //用户是否登录
            factory {
                // LoggedUseCase comes from the core domain package but is registered here with the
                // login use cases. Like the others, its loginRepository argument is resolved by
                // type.
                LoggedUseCase(loginRepository = get())
            }

            //国家列表
            factory {
                // Delegates to queryCountryListDefinition in the same way the LoginUseCase factory
                // delegates to loginDefinition.
                queryCountryListDefinition(this, it)
            }
        }
    }

}
