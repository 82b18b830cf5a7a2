/*
 * Carries one validation rule as nullable strings; the min and max bounds stay text, so callers
 * must parse them before comparing.
 */
package com.cyvidex.oasis.api.order.model

data class GetCheckInfoByCodeRes(
    /**
     * 特性代码
     */
    val key: String? = null,

    /**
     * 特性类型描述
     */
    val type: String? = null,
    /**
     * 最小值
     */
    val min_value: String? = null,


    /**
     * 最大值
     */
    val max_value: String? = null,

    /**
     * 特性校验失败提示
     */
    val fail_message: String? = null

)
