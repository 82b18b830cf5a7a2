/*
 * Request to cancel the order with this waybill number, with a required remark.
 */
package com.cyvidex.oasis.api.flash.model

data class CancelOrderRequest( val waybillNo: String,val remark: String)
