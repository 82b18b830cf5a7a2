/*
 * Names status groups, split between the consignor side and the consignee side.
 */
package com.cyvidex.oasis.api.flash.model

/**
 * Each constant's group string equals its own name, so the name and the group value always match.
 */
enum class Group(val group: String) {
    CONSIGNOR_TRANSIT("CONSIGNOR_TRANSIT"),
    CONSIGNOR_DELIVERED("CONSIGNOR_DELIVERED"),
    CONSIGNOR_OTHER("CONSIGNOR_OTHER"),
    CONSIGNEE_TRANSIT("CONSIGNEE_TRANSIT"),
    CONSIGNEE_DELIVERED("CONSIGNEE_DELIVERED"),
    CONSIGNEE_OTHER("CONSIGNEE_OTHER"),
    CONSIGNEE_OFD("CONSIGNEE_OFD"),
    CONSIGNEE_TO_DO_DELIVERED("CONSIGNEE_TO_DO_DELIVERED")
}
