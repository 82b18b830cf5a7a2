/*
 * Names the analytics events for language choice and sign-in: four per-language settings events,
 * account or phone login, login, register, sending a code and forgot password, plus the register
 * code and password steps.
 */
package com.cyvidex.oasis.statistic

object LoginTracker {

    /**
     * The four language events differ only by the two-letter code in their values (zh, en, es,
     * ar).
     */
    object Events {
        //中文版埋点
        const val E_ZH_LANGUAGE_SETTINGS = "e_zh_language_settings"

        //英文版埋点
        const val E_EN_LANGUAGE_SETTINGS = "e_en_language_settings"

        //西班牙文版埋点
        const val E_ES_LANGUAGE_SETTINGS = "e_es_language_settings"

        //阿拉伯文版埋点
        const val E_AR_LANGUAGE_SETTINGS = "e_ar_language_settings"

        // 账号登录
        const val E_LOGIN_ACCOUNT = "e_login_account"

        // 手机号登录
        const val E_LOGIN_PHONE = "e_login_phone"

        // 登录
        const val E_LOGIN_LOGIN = "e_login_login"

        // 注册
        const val E_LOGIN_REGISTER = "e_login_register"

        // 发送验证码
        const val E_LOGIN_SEND = "e_login_send"

        // 忘记密码
        const val E_LOGIN_FORGOT = "e_login_forgot"

        // 注册-验证码发送
        const val E_REGISTER_PHONE_SEND = "e_register_phone_send"

        // 注册-密码保存
        const val E_REGISTER_PASSWORD_SAVE = "e_register_password_save"

    }
}
