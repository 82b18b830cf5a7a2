/*
 * Request values for a batch package fee calculation: cities, countries, weight and whole-number
 * dimensions are required, while scene, waybill number and battery type are optional.
 */
package com.cyvidex.oasis.api.order.model

class BatchCalPackageFeeParam (
    val senderCity:String,
    val receiveCity:String,
    val weight:Float,
    val length:Int,
    val width:Int,
    val height:Int,
    val senderCountry:String,
    val receiveCountry:String,
    val scene: String? = null,
    val waybillNo: String? = null,
    val batteryType: String? = null
        )
