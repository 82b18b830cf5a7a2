/*
 * Holds two integer codes and two flags as an immutable value.
 */
package com.cyvidex.oasis.api.push.model

data class PushSetting(
    val consignorCode: Int,
    val consigneeCode: Int,
    val doNotDisturb: Boolean,
    val complaintOffset: Boolean
)
