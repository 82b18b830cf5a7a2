/*
 * Carries a need flag plus order and waybill numbers; every field defaults to null.
 */
package com.cyvidex.oasis.api.flash.model

data class NeedPayResponse(
    var need: Boolean? = null,
    var orderNo: String? = null,
    var waybillNo: String? = null,
)
