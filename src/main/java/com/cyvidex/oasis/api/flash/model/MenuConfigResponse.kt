package com.cyvidex.oasis.api.flash.model

/**
 * 菜单配置
 */
data class MenuConfigResponse(
    /**   菜单编码 */
    var menuCode: String?,
    /**   菜单名称 */
    var menuName: String?,
    /**   菜单是否启用: true启用，false禁用 */
    var enabled: Boolean? = false,
    /**   禁用原因 */
    var reason: String?
)
