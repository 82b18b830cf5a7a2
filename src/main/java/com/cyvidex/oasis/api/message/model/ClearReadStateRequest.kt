/*
 * Request body for clearing read state, either by listed ids or by readAll, for one msgType.
 */
package com.cyvidex.oasis.api.message.model

data class ClearReadStateRequest(
    val ids:List<String>? = null,
    val readAll: Boolean? = null,
    val msgType:Int,
)
