/*
 * Pairs receive and send info, each defaulting to a no-argument instance rather than null.
 */
package com.cyvidex.oasis.api.flash.model

data class MyOrderCountResponse(
    val receiveInfo: ReceiveInfo? = ReceiveInfo(),
    val sendInfo: SendInfo? = SendInfo()
)
