/*
 * A single entry in DataX's list, holding image and link URLs, a jump code, a redirect type, a
 * sort number and two nested objects, with empty or zero defaults.
 */
package com.cyvidex.oasis.api.home.model

data class DataXX(
    val MO1SM002001: MO1SM002001? = MO1SM002001(),
    val code: String? = "",
    val data: DataXXXX? = DataXXXX(),
    val img_url: String? = "",
    val is_show: Boolean? = false,
    val jump_code: String? = "",
    val link_url: String? = "",
    val redirect_type: Int? = 0,
    val sort_no: Int? = 0
)
