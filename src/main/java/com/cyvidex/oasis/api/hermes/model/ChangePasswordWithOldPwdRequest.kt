package com.cyvidex.oasis.api.hermes.model

/**
 * 使用原密码修改密码的请求实体
 * @param oldPwd 原密码
 * @param newPwd 新密码
 */
data class ChangePasswordWithOldPwdRequest (
   val oldPwd:String,
   val newPwd:String
)
