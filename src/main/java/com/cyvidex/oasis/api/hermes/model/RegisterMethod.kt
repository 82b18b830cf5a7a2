/*
 * Each registration verification choice carries a fixed desc string.
 */
package com.cyvidex.oasis.api.hermes.model

enum class RegisterMethod(val desc: String) {
    // 通过短信验证
    SMS("SMSVerification"),

    // 非短信验证
    NON_SMS("NoRegistrationVerification")
}
