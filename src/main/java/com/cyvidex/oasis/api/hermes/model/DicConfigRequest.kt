/*
 * Carries an optional typeCode and two required paging values, currentPage and showCount.
 */
package com.cyvidex.oasis.api.hermes.model

data class DicConfigRequest(
    val typeCode:String? = null,
    val currentPage:Int,
    val showCount: Int
)
