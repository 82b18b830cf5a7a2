/*
 * Pairs received and sent tab groups, each defaulting to an empty instance.
 */
package com.cyvidex.oasis.api.home.model

data class MyPackageResponse(
    val receiveInfo: ReceiveInfo? = ReceiveInfo(),
    val sendInfo: SendInfo? = SendInfo()
)
