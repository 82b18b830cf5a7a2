package com.cyvidex.oasis.api.home.model

/**
 * 首页数据
 */
data class HomeDataItem(
    val code: String? = "", //代码字符串
    val data: HomeDataItemFirst? = HomeDataItemFirst(),
    val is_show: Boolean? = false, //是否显示
    val title: String? = "" //标题
)
