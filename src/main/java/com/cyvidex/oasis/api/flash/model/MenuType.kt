package com.cyvidex.oasis.api.flash.model

/** 首页的标识 */
enum class MenuType(val type: String) {
    /**
     * The KDoc after each constant describes the next constant, not the one on its own line.
     */
    WRITEWAYBILL("1001"),   /** 写运单 */
    PRINT("1002"),          /** 打印 */
    AMOUNT("1003"),         /** 运费试算 */
}
