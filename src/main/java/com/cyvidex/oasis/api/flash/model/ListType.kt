package com.cyvidex.oasis.api.flash.model

/**   list的标识 */
enum class ListType(val type: String) {
    /**   寄件人 */
    CONSIGNOR("consignor"),

    /**   收件人 */
    CONSIGNEE("consignee")
}
