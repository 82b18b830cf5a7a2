/*
 * Has the same fields as the change-password request; only orgId is optional and defaults to null.
 */
package com.cyvidex.oasis.api.hermes.model

data class EmailForgotPasswordRequest(
    /**邮箱 **/
    val email: String,
    /**国家编码**/
    val country: String,
    /**验证图形校验值**/
    val capture: String,
    /**图形验证token**/
    val msgToken: String,
    /** 密码 **/
    val password: String,
    /** 组织ID **/
    val orgId:Int? = null,
)
