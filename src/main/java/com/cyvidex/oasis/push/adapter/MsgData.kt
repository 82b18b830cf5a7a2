/*
 * Fields read from a message's msgData JSON to fill row detail text.
 */
package com.cyvidex.oasis.push.adapter

data class MsgData(
  val date: String?,
  val waybillNo: String?,
  val consignee_address: String?,
  val da_phone: String?,
  val complaintNo: String?
)
