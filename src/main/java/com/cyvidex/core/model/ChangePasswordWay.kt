/*
 * Pairs one way of changing the password with its icon and name.
 */
package com.cyvidex.core.model

data class ChangePasswordWay(
    val logo: Int, // 图标资源
    val name: String   // 方式名称
)
