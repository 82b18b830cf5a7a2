package com.cyvidex.oasis.api.hermes.model

/**
 * 国家配置列表项
 */
data class CountryConfig(
    /** 客服电话 */
    val csTel: String? = null,
    /** 默认重量 */
    val fileDefaultWeight: String? = null,
    /** 文件最小重量 */
    val fileMinWeight: String? = null,
    /** 文件最大重量 */
    val fileMaxWeight: String? = null,
    /** 首重 */
    val firstWeight: String? = null,
    /** 最小重量 */
    val minWeight: String? = null,
    /** 最大重量 */
    val maxWeight: String? = null,
)
