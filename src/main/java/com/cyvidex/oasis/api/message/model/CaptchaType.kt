/*
 * Lists captcha purposes, each with a string code. The declaration order differs from the code
 * order, so look values up by code, not by ordinal.
 */
package com.cyvidex.oasis.api.message.model

import java.io.Serializable

enum class CaptchaType(val code: String) : Serializable {
    REGISTER("1000"),
    UPDATE_PASSWORD("1001"),
    WEB_REGISTER("1002"),
    LOGIN("1003"),
    EMAIL_REGISTER("3000"),
    EMAIL_CHANGE_PASSWORD("3001"),
    CHANGE_PHONE_BY_PHONE("1004"),
    CHANGE_PHONE_BY_NEW_PHONE("1005"),
    CHANGE_PHONE_BY_EMAIL("3002"),
    CHANGE_EMAIL_BY_EMAIL("3003"),
    CHANGE_EMAIL_BY_OLD_EMAIL("3004"),
}
